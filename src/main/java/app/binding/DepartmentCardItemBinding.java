/*
 * Binds one Department to a card layout. setDepartment stores it, sets dirty bit 0x1 and requests
 * a rebind. executeBindings() later loads the department icon into iconView and writes its name
 * into nameText. Bit 0x2 is the full-rebind bit set at construction and by invalidateAll(), and
 * either bit triggers both writes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.fendator.R;
import com.fendator.data.model.Department;
import com.google.android.material.card.MaterialCardView;

import app.ui.helpers.ImageLoader;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class DepartmentCardItemBinding extends DepartmentCardBinding {
  /**
   * Only cv_view is mapped by id, to slot 3. Slots 0 to 2 are the root, icon and name views
   * located by their layout tags, so mapBindings needs 4 slots.
   */
  public static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.cv_view, 3);
  }

  public long dirtyFlags = -1L;

  public DepartmentCardItemBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
  }

  private DepartmentCardItemBinding(
      View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (AppCompatImageView) bindings[1]
        , (MaterialCardView) bindings[3]
        , (TextView) bindings[2]
        );
    this.iconView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.nameText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
      // The full-rebind bit 0x2 makes the first executeBindings() pass fill both views before any department is
      // set.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (1 == variableId) {
      // Only variable id 1 is accepted. A variable that is not a Department throws
      // ClassCastException.
      setDepartment((Department) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setDepartment(Department department) {
    this.mDepartment = department;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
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
      default: return false;
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the bits under one lock means a department set after this point marks
    // new bits and gets a new rebind.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String departmentName = null;
    java.lang.String departmentIcon = null;
    Department department = mDepartment;
    // With no department set, both values stay null. A full rebind then clears the name and passes
    // null to the image loader.
    if (((dirtyFlags & 0x3L) != 0)
        && (department!=null)) {
      departmentName = department.getName();
      departmentIcon = department.getIcon();
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The icon goes through loadImageCompat, while the other cards use loadImage.
      ImageLoader.loadImageCompat(this.iconView, departmentIcon);
      TextViewBindingAdapter.setText(this.nameText, departmentName);
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigning the full-rebind bit replaces any pending 0x1. The 0x3 mask still covers 0x2, so
      // no write is lost.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
