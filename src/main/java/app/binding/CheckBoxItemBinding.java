/*
 * Declares the checkbox view and the OfferItem variable that a generated binding fills; the item
 * is replaced through the abstract setOfferItem.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.fendator.data.model.OfferItem;

/**
 * Base for offer rows. Subclasses push the OfferItem's name and checked state into the checkbox
 * when setOfferItem is called.
 */
public abstract class CheckBoxItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    // views
    public final AppCompatCheckBox checkBox;
    // variables
    public OfferItem offerItem;

    public CheckBoxItemBinding(Object _bindingComponent, View _root,
         AppCompatCheckBox checkBox) {
        // Reserves no observable field slots.
        super(_bindingComponent, _root, 0);
        // Fixed at construction and never reassigned.
        this.checkBox = checkBox;
    }

    public abstract void setOfferItem(OfferItem offerItem);
}
