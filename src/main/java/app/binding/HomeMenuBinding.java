/*
 * Binds a menu layout whose five CardViews are handed to the parent. It accepts a GuideViewModel
 * variable but stores nothing and writes no view. The dirty bits therefore only drive
 * hasPendingBindings(), which is true from construction or invalidateAll() until the next
 * executeBindings() pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.fendator.R;

import app.guide.GuideViewModel;

/**
 * Binding with no bound data. executeBindings() only clears the dirty bits, so this binding never writes to its
 * views.
 */
public final class HomeMenuBinding extends CardsBinding {
  /**
   * Maps twelve layout ids to slots 1 to 12. Slot 0 is the root ConstraintLayout, which gives the
   * 13 slots passed to mapBindings.
   */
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

  public HomeMenuBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIds));
  }

  private HomeMenuBinding(
      View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The parent gets the five cards from slots 8 to 12 in its own parameter order, not in slot
    // order.
    super(bindingComponent, root, (CardView) bindings[11]
        , (CardView) bindings[8]
        , (CardView) bindings[9]
        , (CardView) bindings[10]
        , (CardView) bindings[12]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
      // The bit is set so that a first pass runs and hasPendingBindings() reports true until it
      // does.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet;
    if (2 == variableId) {
      // The view model is not bound to any view; only its type is checked.
      GuideViewModel viewModel = (GuideViewModel) variable;
      // Only variable id 2 is accepted, and any other id returns false.
      variableSet = true;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final boolean onFieldChange(int sourceId, Object data, int fieldId) {
    switch (sourceId) {
      // No observable is ever registered, so no source id can match.
      default: return false;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
