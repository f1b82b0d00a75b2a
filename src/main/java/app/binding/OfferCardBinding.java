/*
 * Holds the views of an offer card (an image, name and price texts, and an action button inside a
 * card) together with the Offer being shown; setOffer is declared abstract for a subclass to
 * implement.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.fendator.data.model.Offer;
import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class OfferCardBinding extends ViewDataBinding {
    public static final int STATE_NONE = 0;
    public Offer offer;
    public final AppCompatImageButton actionButton;
    public final MaterialCardView card;
    public final RoundedImageView offerImage;
    public final TextView nameText;
    public final TextView priceText;

    public abstract void setOffer(Offer offer);

    /**
     * priceText comes before nameText. Both are TextView, so swapping them compiles but binds
     * the wrong view.
     */
    public OfferCardBinding(Object bindingComponent, View root, AppCompatImageButton actionButton, MaterialCardView card, RoundedImageView offerImage, TextView priceText, TextView nameText) {
        // No locally tracked observable fields are reserved, so the base binding watches none for
        // this card.
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.card = card;
        this.offerImage = offerImage;
        this.priceText = priceText;
        this.nameText = nameText;
    }

}
