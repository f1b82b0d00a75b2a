/*
 * Abstract binding that stores one RecyclerView and a nullable list view model, and reserves two
 * locally tracked observable-field slots in the base binding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.reservation.ListViewModel;

public abstract class ListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public ListViewModel viewModel;

    public ListBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, 2);
        this.recyclerView = recyclerView;
    }
}
