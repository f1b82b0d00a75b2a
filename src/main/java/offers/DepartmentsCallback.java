/*
 * Serves two LiveData streams of the offers screen with one Observer class, each instance fixed to
 * a stream by its kind. onChanged reaches the screen only through the fragment's public
 * offersAdapter and viewModel fields. The kind also decides how the untyped value is cast.
 */
package offers;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.fendator.ui.views.home.offers.OffersFragment;

/**
 * kind 0 hands a paged offers list to the offers adapter; any other kind takes the source status
 * ("Loading" / "Loaded") into the loading flag.
 */
public final class DepartmentsCallback implements Observer {

    public final OffersFragment fragment;
    public final int kind;

    public DepartmentsCallback(OffersFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                fragment.offersAdapter.submitList((PagedList) value);
                break;
            default:
                // A value that is not a String throws ClassCastException here, so only status
                // streams may use a kind other than 0.
                String status = (String) value;
                // Case is ignored, so "LOADED" also ends loading; any other status leaves the flag
                // as it was.
                if (status.equalsIgnoreCase("Loading")) {
                    fragment.viewModel.setLoading(true);
                } else if (status.equalsIgnoreCase("Loaded")) {
                    fragment.viewModel.setLoading(false);
                }
                break;
        }
    }
}
