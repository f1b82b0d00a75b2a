/*
 * Declares the views of an offer card and the Offer it shows, and leaves setOffer to a subclass
 * that stores the offer and schedules a rebind. The views are final and are set once in the
 * constructor, in the order add button, card, image, price, name.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.fendator.data.model.Offer;
import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Base for a single offer card; the impl passes the root view as cardView, and only the offer
 * variable drives its content.
 */
public abstract class HorizontalOfferItemBinding extends ViewDataBinding {

    public static final int layoutVariant = 0;

    public final AppCompatImageButton addButton;

    public final MaterialCardView cardView;

    public final RoundedImageView image;

    public final TextView priceText;

    public final TextView nameText;

    /**
     * Public and mutable: the impl's executeBindings reads it, but assigning it directly raises no
     * dirty bit, so only setOffer schedules a refresh.
     */
    public Offer offer;

    public HorizontalOfferItemBinding(Object component, View root,
                             AppCompatImageButton addButton, MaterialCardView cardView,
                             RoundedImageView image, TextView priceText, TextView nameText) {
        // 0 fits the impl, whose onFieldChange() always returns false because nothing observable is tracked.
        super(component, root, 0);
        this.addButton = addButton;
        this.cardView = cardView;
        this.image = image;
        this.priceText = priceText;
        this.nameText = nameText;
    }

    /**
     * The impl stores the offer and marks it dirty; variable id 1 is routed here as well.
     */
    public abstract void setOffer(Offer offer);

}
