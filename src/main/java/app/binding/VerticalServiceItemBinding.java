/*
 * Keeps the views of a service card (container, icon, title and description) as final fields set
 * once by the constructor. It also holds the mutable mService that setService() implementations
 * update.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a service card and the Service it shows. Subclasses define how setService
 * updates them.
 */
public abstract class VerticalServiceItemBinding extends ViewDataBinding {

    /**
     * Always 0. It is assigned once, in the static block.
     */
    public static final int DEFAULT_VALUE;
    /**
     * Starts as null; VerticalServiceItemBindingImpl.setService() assigns it, and that class's
     * executeBindings() reads the image from it.
     */
    public com.fendator.data.model.Service mService;
    public final com.google.android.material.card.MaterialCardView container;
    public final com.makeramen.roundedimageview.RoundedImageView icon;
    public final android.widget.TextView titleText;
    public final android.widget.TextView descriptionText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * titleText and descriptionText share a type. Passing them swapped compiles but puts each text
     * in the other view.
     */
    public VerticalServiceItemBinding(Object _bindingComponent, View _root, com.google.android.material.card.MaterialCardView container,
                                 com.makeramen.roundedimageview.RoundedImageView icon,
                                 android.widget.TextView titleText,
                                 android.widget.TextView descriptionText) {
        // The 0 is the count of observable local fields the base class tracks, so none are
        // watched.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.icon = icon;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    /**
     * In VerticalServiceItemBindingImpl this stores the service, sets dirty bit 0x1 and schedules
     * a rebind.
     */
    public abstract void setService(com.fendator.data.model.Service service);

}
