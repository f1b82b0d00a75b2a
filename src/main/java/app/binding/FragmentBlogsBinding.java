/*
 * Declares the list, image and title views plus a replaceable BlogsViewModel for a generated
 * subclass to bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.blogs.ui.BlogsViewModel;

/**
 * Base binding for a single-list screen with an image and a title, bound to a BlogsViewModel.
 */
public abstract class FragmentBlogsBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final TextView titleView;
    /**
     * Written by the subclass's setVariable and null until then.
     */
    public BlogsViewModel viewModel;
    public FragmentBlogsBinding(Object obj, View root, ImageView imageView, RecyclerView recyclerView, TextView titleView) {
        // The 1 reserves one observable field slot, which the subclass uses for the loading flag.
        super(obj, root, 1);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
