package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendator.R;


/**
 * Binds a page with a close button, a title, a web view and an edit field. No values are bound, so
 * executeBindings() only clears the dirty flags.
 */
public final class WebPageBinding
  extends WebPageBindingBase
{
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long dirtyFlags = -1L;
  
  static
  {
    sViewsWithIds.put(R.id.btn_close, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.web_view, 3);
    sViewsWithIds.put(R.id.edit, 4);
  }
  
  public WebPageBinding(View root, DataBindingComponent bindingComponent)
  {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  // The views are mapped once and shared by the super call and the tag setup
  private WebPageBinding(View root, DataBindingComponent bindingComponent, Object[] bindings)
  {
    // Indices 1 to 4 match sViewsWithIds. Index 0 is the root RelativeLayout.
    super(bindingComponent, root, (AppCompatImageButton)bindings[1], (EditText)bindings[4], (TextView)bindings[2], (WebView)bindings[3]);
    ((RelativeLayout)bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized (this)
    {
      // Bit 1 is the only flag. It marks the first pass, and hasPendingBindings() reports false once executeBindings() has
      // cleared it.
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      this.dirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      return this.dirtyFlags != 0L;
    }
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object observable, int fieldId)
  {
    return false;
  }
  
  @Override
  public final boolean setVariable(int variableId, Object value)
  {
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }
}
