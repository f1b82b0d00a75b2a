/*
 * Declares the abstract data-binding holder for one cart row. The constructor takes each view of
 * the row and stores it in a public final field. The `Cart` shown by the row is kept in a mutable
 * field that the constructor leaves unset. Subclasses supply `bindCart`, so code that only holds
 * this type can push a new cart into the row without knowing how the views get filled.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a cart row and the Cart it shows. Subclasses define how bindCart updates them.
 */
public abstract class CartItemBinding extends ViewDataBinding {

    /**
     * Assigned once in the static block below and never changed afterwards.
     */
    public static final int DEFAULT_VALUE;
    /**
     * The constructor does not set this field, so it stays null until other code assigns it.
     */
    public com.fendator.data.model.Cart mCart;
    public final android.widget.TextView deleteButton;
    public final android.widget.ImageView minusButton;
    public final android.widget.ImageView plusButton;
    public final com.google.android.material.card.MaterialCardView card;
    public final android.widget.ImageView check;
    public final com.makeramen.roundedimageview.RoundedImageView offerImage;
    public final com.makeramen.roundedimageview.RoundedImageView couponImage;
    public final android.widget.LinearLayout detailsLayout;
    public final android.widget.TextView amountView;
    public final android.widget.TextView cashbackView;
    public final android.widget.TextView branchView;
    public final android.widget.TextView offerNameView;
    public final android.widget.TextView priceWithCouponView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The parameter order differs from the field order. branchView comes before cashbackView and
     * priceWithCouponView before offerNameView. All four are TextViews, so a swapped argument
     * compiles but shows text in the wrong view.
     */
    public CartItemBinding(Object _bindingComponent, View _root, android.widget.TextView deleteButton, android.widget.ImageView minusButton,
                              android.widget.ImageView plusButton,
                              com.google.android.material.card.MaterialCardView card,
                              android.widget.ImageView check,
                              com.makeramen.roundedimageview.RoundedImageView offerImage,
                              com.makeramen.roundedimageview.RoundedImageView couponImage,
                              android.widget.LinearLayout detailsLayout,
                              android.widget.TextView amountView, android.widget.TextView branchView, android.widget.TextView cashbackView,
                              android.widget.TextView priceWithCouponView, android.widget.TextView offerNameView) {
        // The final 0 is the local field count passed to `ViewDataBinding`, so this binding
        // registers no observable fields of its own.
        super(_bindingComponent, _root, 0);
        this.deleteButton = deleteButton;
        this.minusButton = minusButton;
        this.plusButton = plusButton;
        this.card = card;
        this.check = check;
        this.offerImage = offerImage;
        this.couponImage = couponImage;
        this.detailsLayout = detailsLayout;
        this.amountView = amountView;
        this.branchView = branchView;
        this.cashbackView = cashbackView;
        this.priceWithCouponView = priceWithCouponView;
        this.offerNameView = offerNameView;
    }

    /**
     * Takes the cart to display; what it stores and which views it refreshes depends entirely on
     * the subclass.
     */
    public abstract void bindCart(com.fendator.data.model.Cart cart);

}
