/*
 * Reads the offer-details screen's navigation arguments from a Bundle into a map and exposes them
 * through typed getters. fromBundle requires a non-null offer and fills defaults for the two
 * optional arguments: amount becomes -1 and addToCart becomes false. After it returns, all three
 * keys are present, so the getters can unbox their values. equals, hashCode and toString are all
 * built on those getters.
 */
package app.offers.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fendator.data.model.Offer;

import java.io.Serializable;
import java.util.HashMap;

public final class OfferDetailsFragmentArgs {
  public final HashMap values = new HashMap();

  @SuppressWarnings("unchecked")
  @NonNull
  public static OfferDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OfferDetailsFragmentArgs __result = new OfferDetailsFragmentArgs();
    // The class loader is set before any value is read, so the Parcelable or Serializable offer
    // can be rebuilt from the app's own classes.
    bundle.setClassLoader(OfferDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("offer")) {
      if (Parcelable.class.isAssignableFrom(Offer.class) || Serializable.class.isAssignableFrom(Offer.class)) {
        Offer offer = (Offer) bundle.get("offer");
        if (offer == null) {
          // A key that is present but holds null is rejected here, separately from a key that is
          // missing.
          throw new IllegalArgumentException("Argument \"offer\" is marked as non-null but was passed a null value.");
        }
        __result.values.put("offer", offer);
      } else {
        throw new UnsupportedOperationException(Offer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"offer\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("amount")) {
      // A missing amount is stored as -1. OfferDetailsResponseHandler tests for that value to
      // decide whether to keep button modes 1 and 2 or switch to modes 3 and 4.
      int amount = bundle.getInt("amount");
      __result.values.put("amount", amount);
    } else {
      __result.values.put("amount", -1);
    }
    if (bundle.containsKey("addToCart")) {
      boolean addToCart = bundle.getBoolean("addToCart");
      __result.values.put("addToCart", addToCart);
    } else {
      __result.values.put("addToCart", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Offer getOffer() {
    return (Offer) values.get("offer");
  }

  @SuppressWarnings("unchecked")
  public int getAmount() {
    // The cast unboxes the stored Integer, which assumes fromBundle has put the key.
    return (int) values.get("amount");
  }

  @SuppressWarnings("unchecked")
  public boolean getAddToCart() {
    return (boolean) values.get("addToCart");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    OfferDetailsFragmentArgs that = (OfferDetailsFragmentArgs) object;
    // Key presence is compared before the values, so a key missing on one side counts as unequal.
    if (values.containsKey("offer") != that.values.containsKey("offer")) {
      return false;
    }
    if (getOffer() != null ? !getOffer().equals(that.getOffer()) : that.getOffer() != null) {
      return false;
    }
    if (values.containsKey("amount") != that.values.containsKey("amount")) {
      return false;
    }
    if (getAmount() != that.getAmount()) {
      return false;
    }
    if (values.containsKey("addToCart") != that.values.containsKey("addToCart")) {
      return false;
    }
    if (getAddToCart() != that.getAddToCart()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the usual 31-multiplier fold. For example, an offer hash of 0, amount 2 and addToCart
    // true give 31, then 963, then 29854.
    result = 31 * result + (getOffer() != null ? getOffer().hashCode() : 0);
    result = 31 * result + getAmount();
    result = 31 * result + (getAddToCart() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OfferDetailsFragmentArgs{"
        + "offer=" + getOffer()
        + ", amount=" + getAmount()
        + ", addToCart=" + getAddToCart()
        + "}";
  }
}
