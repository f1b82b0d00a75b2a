/*
 * Describes the navigation action from the main screen to the offer-details screen: a required
 * offer, plus an optional amount and an optional add-to-cart flag. The constructor stores the
 * offer, and callers may add "amount" and "addToCart" to the public map. toBundle writes all
 * three, using -1 and false as defaults for the optional pair. The getters apply the same
 * defaults, so code reading the action and the receiver of the bundle see the same values.
 */
package app.home.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fendator.R;
import com.fendator.data.model.Offer;

import java.io.Serializable;
import java.util.HashMap;

import nav.Directions;

public final class ActionMainFragmentToOfferDetailsFragment implements Directions {
    public final HashMap arguments = new HashMap();

    /**
     * Null is refused here even though the parameter has no annotation, so "offer" is present
     * right after construction.
     */
    public ActionMainFragmentToOfferDetailsFragment(Offer offer) {
        if (offer == null) {
            throw new IllegalArgumentException("Argument \"offer\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("offer", offer);
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle toBundle() {
        Bundle __outBundle = new Bundle();
        if (this.arguments.containsKey("offer")) {
            Offer offer = (Offer) this.arguments.get("offer");
            if (Parcelable.class.isAssignableFrom(Offer.class) || offer == null) {
                __outBundle.putParcelable("offer", (Parcelable) Parcelable.class.cast(offer));
            } else if (Serializable.class.isAssignableFrom(Offer.class)) {
                __outBundle.putSerializable("offer", (Serializable) Serializable.class.cast(offer));
            } else {
                throw new UnsupportedOperationException(Offer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("amount")) {
            // This is an unboxing cast. The stored value must be an Integer: another type throws
            // ClassCastException, and a null entry throws NullPointerException.
            int amount = (int) this.arguments.get("amount");
            __outBundle.putInt("amount", amount);
        } else {
            __outBundle.putInt("amount", -1);
        }
        if (this.arguments.containsKey("addToCart")) {
            boolean addToCart = (boolean) this.arguments.get("addToCart");
            __outBundle.putBoolean("addToCart", addToCart);
        } else {
            __outBundle.putBoolean("addToCart", false);
        }
        return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
        return R.id.action_mainFragment_to_offerDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Offer getOffer() {
        return (Offer) this.arguments.get("offer");
    }

    @SuppressWarnings("unchecked")
    public int getAmount() {
        // Unset, it is -1 as toBundle writes it.
        return this.arguments.containsKey("amount") ? (int) this.arguments.get("amount") : -1;
    }

    @SuppressWarnings("unchecked")
    public boolean getAddToCart() {
        // The && short-circuits, so a missing key gives false without a cast. A present key must
        // hold a non-null Boolean.
        return this.arguments.containsKey("addToCart") && (boolean) this.arguments.get("addToCart");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (getClass() != object.getClass()) {
            return false;
        }
        ActionMainFragmentToOfferDetailsFragment that = (ActionMainFragmentToOfferDetailsFragment) object;
        if (this.arguments.containsKey("offer") != that.arguments.containsKey("offer")) {
            return false;
        }
        if (getOffer() != null ? !getOffer().equals(that.getOffer()) : that.getOffer() != null) {
            return false;
        }
        // Presence is compared before value because a missing amount and an explicit -1 both read
        // as -1 through getAmount. The same holds for addToCart and false.
        if (this.arguments.containsKey("amount") != that.arguments.containsKey("amount")) {
            return false;
        }
        if (getAmount() != that.getAmount()) {
            return false;
        }
        if (this.arguments.containsKey("addToCart") != that.arguments.containsKey("addToCart")) {
            return false;
        }
        if (getAddToCart() != that.getAddToCart()) {
            return false;
        }
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Worked example with offer hash h, amount -1 and addToCart false: the steps give 31 + h,
        // then (31 + h) * 31 - 1, then that times 31 plus 0, then that times 31 plus the action
        // id. Overflow simply wraps around in int.
        result = 31 * result + (getOffer() != null ? getOffer().hashCode() : 0);
        result = 31 * result + getAmount();
        result = 31 * result + (getAddToCart() ? 1 : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionMainFragmentToOfferDetailsFragment(actionId=" + getActionId() + "){"
                + "offer=" + getOffer()
                + ", amount=" + getAmount()
                + ", addToCart=" + getAddToCart()
                + "}";
    }
}
