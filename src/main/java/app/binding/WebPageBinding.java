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

import base.BaseViewModel;
import tags.BindingTagKeys;

/**
 * Binds a page with a close button, a title, a web view and an edit field. No values are bound, so
 * g() only clears the dirty flags.
 */
public final class WebPageBinding
  extends WebChatBindingBase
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
    this(root, bindingComponent, ViewDataBinding.p(root, 5, sViewsWithIds));
  }

  // The views are mapped once and shared by the super call and the tag setup
  private WebPageBinding(View root, DataBindingComponent bindingComponent, Object[] bindings)
  {
    // Indices 1 to 4 match sViewsWithIds. Index 0 is the root RelativeLayout.
    super(bindingComponent, root, (AppCompatImageButton)bindings[1], (EditText)bindings[4], (TextView)bindings[2], (WebView)bindings[3]);
    ((RelativeLayout)bindings[0]).setTag(null);
    root.setTag(BindingTagKeys.dataBinding, this);
    synchronized (this)
    {
      // Bit 1 is the only flag. It marks the first pass, and k() reports false once g() has
      // cleared it.
      this.dirtyFlags = 1L;
    }
    s();
  }
  
  @Override
  public final void g()
  {
    synchronized (this)
    {
      this.dirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public final boolean k()
  {
    synchronized (this)
    {
      return this.dirtyFlags != 0L;
    }
  }
  
  @Override
  public final boolean q(int localFieldId, int fieldId, Object observable)
  {
    return false;
  }
  
  @Override
  public final boolean u(int variableId, BaseViewModel value)
  {
    return true;
  }
}
