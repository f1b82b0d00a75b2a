package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.content.ContentModel;

/**
 * Base holding the ContentModel whose visible field the subclass observes.
 */
public abstract class ContentBaseBinding extends ViewDataBinding {

    // variables
    public ContentModel contentModel;

    public ContentBaseBinding(Object _bindingComponent, View _root
) {
        super(1, _root, _bindingComponent);
    }
}
