/*
 * Opens offer details from an offer row. Both the card tap (type 0) and the add button (any other
 * type) cast the adapter's listener to the main fragment and navigate to the offer details
 * destination with the offer, so the two types behave the same.
 */
package app.ui.adapters;

import android.view.View;

import androidx.navigation.Navigation;

import app.home.navigation.ActionMainFragmentToOfferDetailsFragment;

import com.fendator.R;
import com.fendator.data.model.Offer;
import com.fendator.ui.views.home.main.MainFragment;

public final class OfferClickListener implements View.OnClickListener {
    public final OffersAdapter.OfferViewHolder holder;
    public final Offer offer;
    public final int type;

    public OfferClickListener(OffersAdapter.OfferViewHolder holder, Offer offer, int type) {
        this.type = type;
        this.holder = holder;
        this.offer = offer;
    }


    @Override
    public void onClick(View v) {
        MainFragment fragment;
        ActionMainFragmentToOfferDetailsFragment directions;
        switch (type) {
            case 0:
                // OffersAdapter's listener must be a MainFragment. Otherwise the cast throws
                // ClassCastException, and a null listener throws NullPointerException at
                // requireActivity.
                fragment = (MainFragment) holder.adapter.listener;
                directions = new ActionMainFragmentToOfferDetailsFragment(offer);
                // Navigation goes through the activity's nav_host_fragment controller, so the
                // fragment must still be attached.
                Navigation.findNavController(fragment.requireActivity(), R.id.nav_host_fragment)
                        .navigate(directions);


                break;

            default:
                fragment = (MainFragment) holder.adapter.listener;
                directions = new ActionMainFragmentToOfferDetailsFragment(offer);
                Navigation.findNavController(fragment.requireActivity(), R.id.nav_host_fragment)
                        .navigate(directions);
        }
    }
}
