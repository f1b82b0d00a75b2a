/*
 * Declares the content text view and the view model that a generated subclass binds into it.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.content.ContentViewModel;

/**
 * Holds a ContentViewModel for subclasses to bind. contentText is fixed at construction, while
 * mViewModel can be replaced.
 */
public abstract class FragmentAboutUsBinding extends ViewDataBinding {

    public ContentViewModel mViewModel;
    public final TextView contentText;

    public FragmentAboutUsBinding(Object _bindingComponent, View _root, TextView contentText) {
        // Passes 1 as the local field count, reserving one slot for an observable the subclass
        // registers.
        super(_bindingComponent, _root, 1);
        this.contentText = contentText;
    }
}
