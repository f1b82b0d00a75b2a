package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a cart row and the Cart it shows. Subclasses define how bindCart updates them.
 */
public abstract class CartItemBinding extends ViewDataBinding {

    /**
     * Always 0. It is assigned once, in the static block.
     */
    public static final int DEFAULT_VALUE;
    public com.fendator.data.model.Cart mCart;
    public final android.widget.TextView nameText;
    public final android.widget.ImageView thumbnail;
    public final android.widget.ImageView badge;
    public final com.google.android.material.card.MaterialCardView card;
    public final android.widget.ImageView check;
    public final com.makeramen.roundedimageview.RoundedImageView image1;
    public final com.makeramen.roundedimageview.RoundedImageView image2;
    public final android.widget.LinearLayout detailsLayout;
    public final android.widget.TextView priceText;
    public final android.widget.TextView totalText;
    public final android.widget.TextView quantityText;
    public final android.widget.TextView statusText;
    public final android.widget.TextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The parameter order differs from the field order. quantityText comes before totalText and
     * titleText before statusText. All four are TextViews, so a swapped argument compiles but
     * shows text in the wrong view.
     */
    public CartItemBinding(Object _bindingComponent, View _root, android.widget.TextView nameText, android.widget.ImageView thumbnail,
                              android.widget.ImageView badge,
                              com.google.android.material.card.MaterialCardView card,
                              android.widget.ImageView check,
                              com.makeramen.roundedimageview.RoundedImageView image1,
                              com.makeramen.roundedimageview.RoundedImageView image2,
                              android.widget.LinearLayout detailsLayout,
                              android.widget.TextView priceText, android.widget.TextView quantityText, android.widget.TextView totalText,
                              android.widget.TextView titleText, android.widget.TextView statusText) {
        super(_bindingComponent, _root, 0);
        this.nameText = nameText;
        this.thumbnail = thumbnail;
        this.badge = badge;
        this.card = card;
        this.check = check;
        this.image1 = image1;
        this.image2 = image2;
        this.detailsLayout = detailsLayout;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.totalText = totalText;
        this.titleText = titleText;
        this.statusText = statusText;
    }

    public abstract void bindCart(com.fendator.data.model.Cart Cart);

}
