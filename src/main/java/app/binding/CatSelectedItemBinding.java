/*
 * Declares the button view and the Department variable that a generated binding subclass fills in;
 * callers set the department through the abstract setter.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.fendator.data.model.Department;

/**
 * Base for bindings showing a department name on a button; 0 observed fields, matching the empty onFieldChange
 * in CatSelectedItemBindingImpl.
 */
public abstract class CatSelectedItemBinding extends ViewDataBinding {

  public static final int variableId = 0;

  /**
   * Written by setDepartment and read on the next binding pass.
   */
  public Department department;

  public final AppCompatButton nameButton;

  public CatSelectedItemBinding(Object bindingComponent, View view,
      AppCompatButton nameButton) {
    super(bindingComponent, view, 0);
    this.nameButton = nameButton;
  }

  public abstract void setDepartment(Department department);

}
