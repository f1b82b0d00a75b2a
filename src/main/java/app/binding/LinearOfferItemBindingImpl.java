/*
 * Fills a cart row from a Cart: the offer's image, name, price, coupon price and cashback, plus
 * the branch name and the amount. bindCart stores the cart, raises bit 0x1 and requests a rebind,
 * while the constructor and invalidateAll raise 0x2. executeBindings snapshots and clears the bits
 * under the lock and pulls the branch and offer from the cart, using null fallbacks. It then
 * builds each text from resource strings through ResourceStringFormatter and sets the visibility
 * of the coupon and cashback views. priceView and divider are held in this class rather than
 * passed to the super constructor.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.helpers.ImageLoader;
import com.fendator.R;
import com.fendator.data.model.Branch;
import com.fendator.data.model.Cart;
import com.fendator.data.model.Offer;
import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;
import strings.StringUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds a Cart to the cart item row. In mDirtyFlags, bit 0x1 means the cart changed and 0x2 means
 * the first full bind. Bits 0x4 to 0x20 only record which coupon and cashback branch was taken.
 */
public final class LinearOfferItemBindingImpl extends CartItemBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The second value is that view's index in the array the constructor reads. Indices 12 to
        // 18 are views reached only by id.
        sViewsWithIds.put(R.id.content_start, 12);
        sViewsWithIds.put(R.id.content_end, 13);
        sViewsWithIds.put(R.id.offer_info, 14);
        sViewsWithIds.put(R.id.ll_count, 15);
        sViewsWithIds.put(R.id.btn_plus, 16);
        sViewsWithIds.put(R.id.btn_minus, 17);
        sViewsWithIds.put(R.id.btn_delete, 18);
    }

    /**
     * Taken from slot 7, and shown or hidden together with the coupon views.
     */
    public final View divider;
    /**
     * Taken from slot 6. It shows the offer's plain price, not the coupon price.
     */
    public final TextView priceView;
    /**
     * Written under this object's lock everywhere except the constructor's first assignment.
     */
    public long mDirtyFlags;

    public LinearOfferItemBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 19 is the length of the view array, so every index read below, up to 18, must stay under
        // it.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private LinearOfferItemBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] views) {
        // Slots 16, 17 and 18 are the plus, minus and delete controls placed by sViewsWithIds. The
        // other slots passed here come from the layout's bound views.
        super(bindingComponent, root, (TextView) views[18], (ImageView) views[17], (ImageView) views[16],
                (MaterialCardView) views[0], (ImageView) views[3], (RoundedImageView) views[1],
                (RoundedImageView) views[2], (LinearLayout) views[5], (TextView) views[11], (TextView) views[9],
                (TextView) views[10], (TextView) views[8], (TextView) views[4]);
        this.mDirtyFlags = -1L;
        this.card.setTag(null);
        this.check.setTag(null);
        this.offerImage.setTag(null);
        this.couponImage.setTag(null);
        this.detailsLayout.setTag(null);
        // priceView and divider are assigned here from slots 6 and 7 because the super constructor
        // does not take them.
        this.priceView = (TextView) views[6];
        this.priceView.setTag(null);
        this.divider = (View) views[7];
        this.divider.setTag(null);
        this.amountView.setTag(null);
        this.branchView.setTag(null);
        this.cashbackView.setTag(null);
        this.priceWithCouponView.setTag(null);
        this.offerNameView.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Only the first-bind bit is left set, and it lies inside the 3L mask. That makes the
            // first pass fill every view even before any cart is bound.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();

    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared together under the lock. A bind that lands during the
            // update sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once into a local, so one pass never mixes two carts if bindCart runs in the
        // meantime.
        Cart cart = this.mCart;
        String offerIcon = null;
        // Mask 3L covers both the cart bit and the first-bind bit, so either one refreshes every
        // view.
        long cartDirty = dirtyFlags & 3L;
        String amountText;
        int cashbackVisibility;
        String branchText;
        String offerPrice;
        String cashbackText;
        String priceWithCouponText;
        String offerName;
        int couponVisibility;
        if (cartDirty != 0L) {
            Branch cartBranch;
            Offer cartOffer;
            int cartAmount;
            // A null cart gives amount 0 and no branch or offer, so the amount text becomes "0".
            if (cart != null) {
                cartBranch = cart.getBranch();
                cartOffer = cart.getOffer();
                cartAmount = cart.getAmount();
            } else {
                cartAmount = 0;
                cartBranch = null;
                cartOffer = null;
            }
            // A missing branch leaves branchName null.
            String branchName = cartBranch != null ? cartBranch.getName() : null;
            float cashback;
            String price;
            String offerPriceWithCoupon;
            int coupon;
            if (cartOffer != null) {
                cashback = cartOffer.getCashback();
                offerIcon = cartOffer.getIcon();
                offerName = cartOffer.getName();
                offerPriceWithCoupon = cartOffer.getPriceWithCoupon();
                price = cartOffer.getPrice();
                coupon = cartOffer.getCoupon();
            } else {
                coupon = 0;
                cashback = 0.0F;
                offerName = null;
                offerPriceWithCoupon = null;
                price = null;
            }
            // The amount is an int, so a cart holding 3 items shows "3".
            amountText = String.valueOf(cartAmount);
            // The text is the branch label, then the empty_space text, then the branch name. When
            // the cart has no branch, concatenation writes "null" as the name.
            branchText = branchView.getResources().getString(R.string.branch)
                    + branchView.getResources().getString(R.string.empty_space) + branchName;
            // A float appends in its shortest form, e.g. a cashback of 2.5F becomes "2.5".
            StringBuilder cashbackBuilder = new StringBuilder().append(cashback);
            // The cashback number is followed by the space resource, and cashback_hint is appended
            // after that further down, giving number, space, hint.
            String cashbackValue = ResourceStringFormatter.appendString(cashbackView, R.string.space, cashbackBuilder);
            // Only a cashback strictly above zero shows the cashback line. Zero, which is also the
            // value for a missing offer, hides it.
            boolean hasCashback = cashback > 0.0F;
            StringBuilder priceBuilder = StringUtils.builderOf(offerPriceWithCoupon);
            // The coupon price gets empty_space here and the currency resource further down, so it
            // reads price, empty_space, currency.
            String priceWithCoupon = ResourceStringFormatter.appendString(priceWithCouponView, R.string.empty_space, priceBuilder);
            // String.valueOf turns a missing price into the text "null".
            offerPrice = String.valueOf(price);
            // Only a coupon value of exactly 1 shows the coupon views. Any other value, including
            // 0 for a missing offer, sets them to GONE.
            boolean hasCoupon = coupon == 1;
            if (cartDirty != 0L) {
                // The 0x4/0x8 and 0x10/0x20 branch bits go into the local copy only and are never
                // written back to mDirtyFlags.
                dirtyFlags |= hasCashback ? 32L : 16L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hasCoupon ? 8L : 4L;
            }
            StringBuilder cashbackHintBuilder = StringUtils.builderOf(cashbackValue);
            cashbackText = ResourceStringFormatter.appendString(cashbackView, R.string.cashback_hint, cashbackHintBuilder);
            cashbackVisibility = hasCashback ? View.VISIBLE : View.GONE;
            StringBuilder currencyBuilder = StringUtils.builderOf(priceWithCoupon);
            String priceWithCurrency = ResourceStringFormatter.appendString(priceWithCouponView, R.string.currency, currencyBuilder);
            couponVisibility = hasCoupon ? View.VISIBLE : View.GONE;
            priceWithCouponText = String.valueOf(priceWithCurrency);
        } else {
            // These zeros equal View.VISIBLE, but they are never applied, because the writes below
            // require the same bits.
            cashbackVisibility = 0;
            offerPrice = null;
            amountText = null;
            branchText = null;
            cashbackText = null;
            priceWithCouponText = null;
            offerName = null;
            couponVisibility = 0;
        }
        // Every view is rewritten whenever the cart or first-bind bit is set; fields are not
        // compared one by one.
        if ((dirtyFlags & 3L) != 0L) {
            // The check mark, coupon image, details layout and divider all share couponVisibility,
            // so they appear and vanish together.
            this.check.setVisibility(couponVisibility);
            // When there is no offer, offerIcon is still null here and is passed on as null.
            ImageLoader.loadImage(this.offerImage, offerIcon);
            this.couponImage.setVisibility(couponVisibility);
            this.detailsLayout.setVisibility(couponVisibility);
            TextViewBindingAdapter.setText(this.priceView, offerPrice);
            this.divider.setVisibility(couponVisibility);
            TextViewBindingAdapter.setText(this.amountView, amountText);
            TextViewBindingAdapter.setText(this.branchView, branchText);
            TextViewBindingAdapter.setText(this.cashbackView, cashbackText);
            // The text is written before the visibility, and it is still written when hasCashback
            // is false and the view is GONE.
            this.cashbackView.setVisibility(cashbackVisibility);
            TextViewBindingAdapter.setText(this.priceWithCouponView, priceWithCouponText);
            TextViewBindingAdapter.setText(this.offerNameView, offerName);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // A null value is accepted and unbinds the cart. Any other non-Cart value throws
            // ClassCastException.
            bindCart((Cart) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void bindCart(Cart cart) {
        // The cart is stored before bit 0x1 is raised, so the next pass reads the new cart.
        this.mCart = cart;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 1 is the cart variable's id, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Nonzero from construction until the first pass, and again after each bindCart or
        // invalidateAll.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field ids are registered, so every id falls to the default and nothing is
        // marked dirty.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Resets to the full-bind bit alone. A pending 0x1 is absorbed, because the 3L mask
            // treats both bits the same.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
