/*
 * Base class that FragmentOffersBindingImpl extends. It keeps the four views passed in as final
 * fields, in the order imageView, recyclerView, secondRecyclerView, titleView, so the subclass's
 * positional casts decide which layout view lands in each field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import offers.DepartmentViewModel;

/**
 * Base binding for a screen with an image, a title and two lists, bound to a DepartmentViewModel.
 */
public abstract class FragmentOffersBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final RecyclerView secondRecyclerView;
    public final TextView titleView;
    /**
     * Not a constructor argument, so it stays null until FragmentOffersBindingImpl.setVariable
     * assigns it.
     */
    public DepartmentViewModel viewModel;
    public FragmentOffersBinding(Object obj, View root, ImageView imageView, RecyclerView recyclerView, RecyclerView secondRecyclerView, TextView titleView) {
        // Passes 2 where the single-list binding passes 1 and item bindings pass 0.
        super(obj, root, 2);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.titleView = titleView;
    }
}
