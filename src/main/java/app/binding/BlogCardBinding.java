package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.fendator.R;
import com.fendator.data.model.Blog;
import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;

import app.ui.helpers.ImageLoader;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds one Blog into a card. Indices 0 to 4 of the bindings array are the views passed to the
 * parent, and sViewsWithIds maps the remaining layout ids to 5, 6 and 7.
 */
public final class BlogCardBinding extends BlogBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_start, 5);
    sViewsWithIds.put(R.id.content_end, 6);
    sViewsWithIds.put(R.id.ll_info, 7);
  }

  // Bit 0x1: blog changed; bit 0x2: full rebind.
  public long dirtyFlags = -1L;

  public BlogCardBinding(View root, DataBindingComponent bindingComponent) {
    // 8 is one past the highest index in sViewsWithIds, which is 7.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private BlogCardBinding(
      View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (MaterialCardView) bindings[0]
        , (RoundedImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        );
    // The bound views have their tags cleared before the root is tagged with this binding.
    this.cardView.setTag(null);
    this.imageView.setTag(null);
    this.dateText.setTag(null);
    this.descriptionText.setTag(null);
    this.nameText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
      // Replaces the initial -1 with only the full-rebind bit. The 0x3 mask in executeBindings() still covers
      // that bit, so the first pass writes every view.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (1 == variableId) {
      // Only variable id 1 is accepted. A variable that is not a Blog throws
      // ClassCastException.
      setBlog((Blog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setBlog(Blog blog) {
    this.blog = blog;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true until executeBindings() clears the bits, including right after construction.
      return dirtyFlags != 0;
    }
  }

  @Override
  public final boolean onFieldChange(int sourceId, Object data, int fieldId) {
    // There are no observed sources, so a field change is never reported.
    switch (sourceId) {
      default: return false;
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are read and cleared under the lock. A change that arrives during the view
      // updates sets fresh bits for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String blogCreatedAt = null;
    java.lang.String blogDesc = null;
    java.lang.String blogName = null;
    java.lang.String blogImage = null;
    Blog blog = this.blog;
    // 0x3 = blog bit 0x1 | full-rebind bit 0x2. With a null blog the strings stay null, and the
    // views are still written with those nulls.
    if (((dirtyFlags & 0x3L) != 0)
        && (blog!=null)) {
      blogCreatedAt = blog.getCreatedAt();
      blogDesc = blog.getDescription();
      blogName = blog.getName();
      blogImage = blog.getImage();
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ImageLoader.loadImage(this.imageView, blogImage);
      TextViewBindingAdapter.setText(this.dateText, blogCreatedAt);
      TextViewBindingAdapter.setText(this.descriptionText, blogDesc);
      TextViewBindingAdapter.setText(this.nameText, blogName);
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
