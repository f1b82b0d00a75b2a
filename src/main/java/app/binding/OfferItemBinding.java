/*
 * setOffer, called directly or through setVariable with id 1, stores the offer, raises bit 0x1 and
 * requests a rebind. executeBindings then copies the offer's icon, price and name into the card's
 * views. The Offer is read once per pass and is not observed. Later changes inside the same Offer
 * object reach the views only after another setOffer or invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.ui.helpers.ImageLoader;
import com.fendator.R;
import com.fendator.data.model.Offer;
import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Shows an Offer in a card: the image from its icon, the price in priceText and the name in
 * nameText.
 */
public final class OfferItemBinding extends OfferCardBinding {

    /**
     * Maps the ids of views without expressions to objs slots 4 through 7. Slots 0 to 3 hold the
     * card, the image and the two text views passed to the base constructor.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.content_start, 4);
        viewIds.put(R.id.content_end, 5);
        viewIds.put(R.id.tv_currency, 6);
        viewIds.put(R.id.btn_add_to_cart, 7);
    }

    // 0x1: offer set, 0x2: initial bind
    public long dirtyFlags = -1L;

    public OfferItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private OfferItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] objs) {
        // The add-to-cart button from slot 7 goes to the base class first, followed by the card
        // from slot 0 and the image from slot 1.
        super(bindingComponent, root, (AppCompatImageButton) objs[7], (MaterialCardView) objs[0], (RoundedImageView) objs[1], (TextView) objs[3], (TextView) objs[2]);
        // The guidelines and the currency text are only read into locals. This binding never
        // updates them.
        Guideline contentEnd = (Guideline) objs[5];
        Guideline contentStart = (Guideline) objs[4];
        TextView tvCurrency = (TextView) objs[6];
        // Clears the tag each bound view carries from inflation, so these views no longer hold the
        // markers mapBindings used to find them.
        card.setTag(null);
        this.offerImage.setTag(null);
        this.priceText.setTag(null);
        this.nameText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsMirror;
        synchronized (this) {
            dirtyFlagsMirror = dirtyFlags;
            dirtyFlags = 0;
        }
        String offerName = null;
        String offerIcon = null;

        String price = null;
        // Both masks are 0x3. Either a new offer or the initial bind therefore rewrites all three
        // views together.
        if ((dirtyFlagsMirror & 0x3L) != 0) {
            Offer offer = this.offer;
            if (offer != null) {
                offerName = offer.getName();
                offerIcon = offer.getIcon();
                price = offer.getPrice();
            }
            // String.valueOf on a null price gives the text "null". With no offer or no price,
            // priceText reads "null" while the image and name get null.
            price = String.valueOf(price);
        }

        if ((dirtyFlagsMirror & 0x3L) != 0) {
            // ImageLoader receives null when there is no offer or the offer has no icon.
            ImageLoader.loadImage(offerImage, offerIcon);
            TextViewBindingAdapter.setText(priceText, price);
            TextViewBindingAdapter.setText(nameText, offerName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 1 is the offer variable. Other ids return false without touching any state.
        if (1 == variableId) {
            // The variable must be an Offer at runtime; anything else throws ClassCastException.
            setOffer((Offer) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setOffer(Offer offer) {
        this.offer = offer;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int observableId) {
        // This binding never registers an observable, so no field change can reach it.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Resets to the initial-bind bit only. That bit is in the 0x3 mask, so the next pass
            // rebinds from the current offer field.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
