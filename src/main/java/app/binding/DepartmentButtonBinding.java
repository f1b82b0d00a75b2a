/*
 * Abstract data-binding base whose only held view is one AppCompatButton, plus a public Department
 * field. Each concrete binding supplies setDepartment. No observable fields are tracked, so
 * department changes arrive only through that setter.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.fendator.data.model.Department;

/**
 * Base for a single-button department binding that declares setDepartment. It passes
 * LOCAL_FIELD_COUNT, 0.
 */
public abstract class DepartmentButtonBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public final AppCompatButton actionButton;

  public Department mDepartment;

  public DepartmentButtonBinding(Object _bindingComponent, View _root,
      AppCompatButton actionButton) {
    super(_bindingComponent, _root, LOCAL_FIELD_COUNT);
    this.actionButton = actionButton;
  }

  public abstract void setDepartment(Department department);
}
