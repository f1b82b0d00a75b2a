/*
 * Shows a department's name on a button and writes it lazily. setDepartment stores the value, sets
 * a dirty bit and requests a rebind; executeBindings later reads and clears the bits under a lock
 * before writing the text. The constructor maps the two views, tags the root with this binding and
 * schedules the first pass.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fendator.data.model.Department;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Shows a department's name on a button. Dirty bits: 0x1 department set, 0x2 rebind everything. No
 * fields are observed.
 */
public final class CatSelectedItemBindingImpl extends CatSelectedItemBinding {

  /**
   * Stays all ones only until the constructor narrows it to 0x2.
   */
  public long dirtyFlags = -1L;

  public CatSelectedItemBindingImpl(View view, androidx.databinding.DataBindingComponent bindingComponent) {
    // Size 2 with no id map: only the root at 0 and the button at 1.
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
  }

  private CatSelectedItemBindingImpl(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] views) {
    super(bindingComponent, view, (AppCompatButton) views[1]);
    this.nameButton.setTag(null);
    ((ConstraintLayout) views[0]).setTag(null);

    // Lets the data binding library find this binding again from the root view.
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);

    synchronized(this) {
      // 0x2 makes the first pass set the button text.
      this.dirtyFlags = 2;
    }

    requestRebind();
  }


  @Override
  public final void executeBindings() {
    long dirtyFlags;

    synchronized(this) {
      // Taking and clearing the flags together under the lock means a setDepartment that arrives
      // during this pass marks the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;

      this.dirtyFlags = 0;
    }

    Department department = this.department;

    String departmentName = null;

    // 0x3 covers a new department or a full rebind; a null department puts null text on the
    // button.
    if ((dirtyFlags & 0x3L) != 0L) {

      if (department != null) {
        // Example: flags are 0x1 after setDepartment with a department named X; 0x1 & 0x3 is
        // nonzero, so the button shows X.
        departmentName = department.getName();

      }
    }
    if ((dirtyFlags & 0x3L) != 0L) {

      TextViewBindingAdapter.setText(this.nameButton, departmentName);
    }
  }


  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (1 == variableId) {

      // Only id 1; a non-Department value throws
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
    this.department = department;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Notifies listeners of variable id 1, the same id setVariable accepts.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so every change notification returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs; 0x2 alone lies inside the 0x3 mask, so any pending 0x1 is still
      // covered.
      this.dirtyFlags = 2;
    }
    requestRebind();
  }
}
