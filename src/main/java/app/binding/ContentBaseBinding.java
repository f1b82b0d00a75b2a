package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import map.MapViewModel;

/**
 * Base holding the MapViewModel whose visible field the subclass observes.
 */
public abstract class ContentBaseBinding extends ViewDataBinding {

    // variables
    public MapViewModel contentModel;

    public ContentBaseBinding(Object _bindingComponent, View _root
) {
        super(_bindingComponent, _root, 1);
    }
}
