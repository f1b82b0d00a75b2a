/*
 * Abstract base that stores the empty-state icon and text of a list screen, its departments and
 * doctors RecyclerViews, and a replaceable DoctorsViewModel reference named presenter.
 * DoctorsBinding sets presenter through setVariable and reads it in executeBindings.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import doctors.DoctorsViewModel;

public abstract class ListEmptyBinding extends ViewDataBinding {

    public final ImageView icon;
    public final RecyclerView departmentsList;
    public final RecyclerView doctorsList;
    public final TextView emptyText;
    /**
     * Stays null until set. While it is null, DoctorsBinding hides the loading container.
     */
    public DoctorsViewModel presenter;

    public ListEmptyBinding(Object bindingComponent, View root, ImageView icon, RecyclerView departmentsList, RecyclerView doctorsList, TextView emptyText) {
        // The 1 matches the single localFieldId case handled in DoctorsBinding.onFieldChange.
        super(bindingComponent, root, 1);
        this.icon = icon;
        this.departmentsList = departmentsList;
        this.doctorsList = doctorsList;
        this.emptyText = emptyText;
    }
}
