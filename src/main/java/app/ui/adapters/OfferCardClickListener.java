/*
 * Click handler for one offer row. type records which view was tapped, but every type opens the
 * offer's details. It reaches the OffersFragment through the holder's enclosing adapter and
 * navigates with the nav controller of the fragment's activity. The offer travels in an
 * ActionOffersToOfferDetails.
 */
package app.ui.adapters;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.fendator.R;
import com.fendator.data.model.Offer;
import com.fendator.ui.views.home.offers.OffersFragment;

import offers.ActionOffersToOfferDetails;

/**
 * Click handler for offer rows. It needs the holder to reach the adapter's fragment field, which
 * must be an OffersFragment.
 */
public final class OfferCardClickListener implements View.OnClickListener {

    public final int type;
    public final OfferAdapter.OfferViewHolder holder;
    public final Offer offer;

    public OfferCardClickListener(OfferAdapter.OfferViewHolder holder, Offer offer, int type) {
        this.type = type;
        this.holder = holder;
        this.offer = offer;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            // Every type, including unknown ones, falls through to case 0. The card and the button
            // both open the offer details.
            default:
            case 0: {
                // The cast throws ClassCastException if the adapter's fragment is another type; a
                // null fragment passes the cast and fails inside openOfferDetails.
                OffersFragment fragment = (OffersFragment) holder.outer().fragment;
                openOfferDetails(fragment, offer);
                break;
            }
            case 1: {
                OffersFragment fragment = (OffersFragment) holder.outer().fragment;
                openOfferDetails(fragment, offer);
                break;
            }
        }
    }

    private static void openOfferDetails(OffersFragment fragment, Offer offer) {
        // Navigation starts from the fragment's activity with an action that carries the tapped
        // offer.
        NavDirections action = new ActionOffersToOfferDetails(offer);
        // Looks up the controller by the nav_host_fragment view, so the activity's layout must
        // contain that host. requireActivity throws if the fragment is not attached to an
        // activity.
        NavController navController = Navigation.findNavController(fragment.requireActivity(), R.id.nav_host_fragment);
        navController.navigate(action);
    }

}
