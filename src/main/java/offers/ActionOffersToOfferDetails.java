/*
 * Navigation action to the offer details screen, carrying one required Offer plus two fixed extra
 * arguments.
 */
package offers;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fendator.R;
import com.fendator.data.model.Offer;

/**
 * From the offers list to the details of the tapped offer, with the default amount -1 and no
 * automatic add to cart.
 */
public final class ActionOffersToOfferDetails implements NavDirections {

    public final Offer offer;

    public ActionOffersToOfferDetails(Offer offer) {
        // Fails when the action is built rather than later at navigation.
        if (offer == null) {
            throw new IllegalArgumentException("Argument \"offer\" is marked as non-null but was passed a null value.");
        }
        this.offer = offer;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
        // A new Bundle on every call, so a caller can change it without affecting this action.
        Bundle bundle = new Bundle();
        bundle.putParcelable("offer", offer);
        bundle.putInt("amount", -1);
        bundle.putBoolean("addToCart", false);
        return bundle;
    }

    @Override
    public int getActionId() {
        // Must match an action from the offers destination in the navigation graph; otherwise
        // NavController.navigate throws IllegalArgumentException.
        return R.id.action_offersFragment_to_offerDetailsFragment;
    }
}
