package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import com.fendator.R;

import app.ui.base.BaseViewModel;
import home.HomeMenuItem;
import tags.BindingTagKeys;

/**
 * Binding with no bound data. g() only clears the dirty bits, so this binding never writes to its
 * views.
 */
public final class HomeMenuBinding extends CardsBinding {
  public static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.top_start, 1);
    viewIds.put(R.id.top_end, 2);
    viewIds.put(R.id.start, 3);
    viewIds.put(R.id.end, 4);
    viewIds.put(R.id.center_end, 5);
    viewIds.put(R.id.center_start, 6);
    viewIds.put(R.id.ll_static_pages, 7);
    viewIds.put(R.id.cv_all_app, 8);
    viewIds.put(R.id.cv_home, 9);
    viewIds.put(R.id.cv_how_to_pay, 10);
    viewIds.put(R.id.cv_acc_info, 11);
    viewIds.put(R.id.cv_schedule_info, 12);
  }

  public long dirtyFlags = -1L;

  public HomeMenuBinding(View root, f_2 bindingComponent) {
    // 13 is one past the highest index in viewIds, which is 12.
    this(root, bindingComponent, ViewDataBinding.p(root, 13, viewIds));
  }

  private HomeMenuBinding(
      View root, f_2 bindingComponent, Object[] bindings) {
    // The cards follow the parent parameter order. Indices 11, 8, 9, 10 and 12 are cv_acc_info,
    // cv_all_app, cv_home, cv_how_to_pay and cv_schedule_info.
    super(bindingComponent, root, (CardView) bindings[11]
        , (CardView) bindings[8]
        , (CardView) bindings[9]
        , (CardView) bindings[10]
        , (CardView) bindings[12]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(BindingTagKeys.dataBinding, this);
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    s();
  }

  @Override
  public final boolean u(int localFieldId, BaseViewModel variable) {
    boolean variableSet;
    if (2 == localFieldId) {
      // The item is not bound to any view; only its type is checked.
      HomeMenuItem item = (HomeMenuItem) variable;
      // Only local field id 2 is accepted, and any other id returns false.
      variableSet = true;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean k() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final boolean q(int sourceId, int fieldId, Object data) {
    switch (sourceId) {
      default: return false;
    }
  }

  @Override
  public final void g() {
    synchronized(this) {
      // No view reads any field, so dropping all bits, including the initial 0x2, is the whole
      // pass.
      this.dirtyFlags = 0;
    }
  }
}
