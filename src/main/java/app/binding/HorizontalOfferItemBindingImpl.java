/*
 * Turns an Offer into the contents of one offer card. setOffer stores the offer, sets bit 0x1 and
 * asks for a rebind, while the constructor and invalidateAll set bit 0x2 instead. executeBindings
 * takes and clears the flags under the object's lock. If either bit was set, it reads the name,
 * icon and price from the offer and writes all three views in one go. idMap lets mapBindings put
 * the views found only by id into slots 4 to 7.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.fendator.data.model.Offer;
import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;

import app.ui.helpers.ImageLoader;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.fendator.R;

/**
 * Fills one offer card: image from getIcon(), name and price text; the guidelines, currency text
 * and add button are left as laid out.
 */
public final class HorizontalOfferItemBindingImpl extends HorizontalOfferItemBinding {
    /**
     * Maps the ids of the two guidelines, the currency text and the add-to-cart button to their
     * slots in the mapBindings array.
     */
    public static final SparseIntArray idMap;
    /**
     * Pending work bits: 0x1 after setOffer and 0x2 for a full bind. Zero means nothing is
     * waiting.
     */
    public long dirtyFlags;

    public HorizontalOfferItemBindingImpl(View view, DataBindingComponent bindingComponent) {
        // 8 slots: idMap lists 4 to 7, and 0 to 3 (card, image, price, name) are read by index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, idMap));
    }

    private HorizontalOfferItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 3 is priceText and slot 2 is nameText; the order must follow addButton, card,
        // image, price, name in the base constructor.
        super(bindingComponent, view,
                (AppCompatImageButton) bindings[7],
                (MaterialCardView) bindings[0],
                (RoundedImageView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2]);
        // Starts with every bit set. The locked block below narrows it to the full-bind bit before
        // the first rebind is requested.
        this.dirtyFlags = -1L;
        Guideline contentEnd = ((Guideline) bindings[5]);
        Guideline contentStart = ((Guideline) bindings[4]);
        TextView currency = ((TextView) bindings[6]);
        this.cardView.setTag(null);
        this.image.setTag(null);
        this.priceText.setTag(null);
        this.nameText.setTag(null);
        // Tags the root with this binding under the library's dataBinding id, so the binding can
        // be found again from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // 0x2 is the first-bind bit inside mask 0x3, so the card is filled once even before
            // any offer is set.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, and again after each setOffer or
     * invalidateAll.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // Only variable id 1 is taken; the cast throws ClassCastException unless the
            // argument is an Offer.
            setOffer((Offer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setOffer(Offer offer) {
        this.offer = offer;
        // Set under the lock because executeBindings() reads and clears the flags under the same lock.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 1 is the offer variable's id, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing here means that a setOffer arriving while the views below are updated
            // raises bits for another pass.
            this.dirtyFlags = 0;
        }
        Offer offer = this.offer;
        String image = null;
        String price = null;
        String name = null;

        if ((dirtyFlags & 0x3L) != 0) {
            String offerPrice = null;
            if (offer != null) {
                name = offer.getName();
                image = offer.getIcon();
                offerPrice = offer.getPrice();
            }
            // String.valueOf turns a null price into the text "null". With a null offer, price is
            // "null" while name and image stay null.
            price = String.valueOf(offerPrice);
        }
        // Uses the same mask as the block above, so the values written are always the ones just
        // computed, and a pass with no bits set touches no view.
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon value from getIcon() is passed on as it is, and it is null when no offer is
            // set.
            ImageLoader.loadImage(this.image, image);
            TextViewBindingAdapter.setText(this.priceText, price);
            TextViewBindingAdapter.setText(this.nameText, name);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are watched, so no field change marks this binding dirty; updates
        // come only through setOffer.
        return false;
    }

    static {
        idMap = new SparseIntArray();
        idMap.put(R.id.content_start, 4);
        idMap.put(R.id.content_end, 5);
        idMap.put(R.id.tv_currency, 6);
        idMap.put(R.id.btn_add_to_cart, 7);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only the full-bind bit is kept, which drops a pending 0x1. Nothing is lost, because
            // the 0x3 mask treats both bits the same.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
