/*
 * Abstract data-binding base for a department card that holds its icon, card and name views and a
 * public Department field. Concrete bindings such as DepartmentCardItemBinding implement
 * setDepartment and write the views. A local field count of 0 means no observable is registered.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.fendator.data.model.Department;
import com.google.android.material.card.MaterialCardView;

public abstract class DepartmentCardBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public final AppCompatImageView iconView;

  public final MaterialCardView cardView;

  public final TextView nameText;

  public Department mDepartment;

  public DepartmentCardBinding(Object _bindingComponent, View _root,
      AppCompatImageView iconView, MaterialCardView cardView, TextView nameText) {
    super(_bindingComponent, _root, LOCAL_FIELD_COUNT);
    this.iconView = iconView;
    this.cardView = cardView;
    this.nameText = nameText;
  }

  public abstract void setDepartment(Department department);
}
