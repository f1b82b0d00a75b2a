package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.content.ContentViewModel;

/**
 * Holds a ContentViewModel for subclasses to bind. tvTitle is fixed at construction, while
 * mViewModel can be replaced.
 */
public abstract class ViewModelBaseBinding extends ViewDataBinding {

    public ContentViewModel mViewModel;
    public final TextView tvTitle;

    public ViewModelBaseBinding(Object _bindingComponent, View _root, TextView tvTitle) {
        super(_bindingComponent, _root, 1);
        this.tvTitle = tvTitle;
    }
}
