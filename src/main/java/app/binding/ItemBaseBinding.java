/*
 * Abstract base holding a UserViewModel, with two observable-field registration slots reserved in
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import viewmodel.UserViewModel;

public abstract class ItemBaseBinding extends ViewDataBinding {

    // variables
    public UserViewModel data;

    public ItemBaseBinding(Object _bindingComponent, View _root
) {
        super(_bindingComponent, _root, 2);
    }
}
