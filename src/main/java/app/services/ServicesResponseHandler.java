/*
 * One Observer class serves two LiveData streams of the services screen, and kind decides how the
 * incoming value is cast. With kind 0 the value is a PagedList, submitted to the fragment's
 * adapter. Any other kind treats the value as a status string and sets the view model's loading
 * flag from it.
 */
package app.services;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.fendator.ui.views.home.services.ServicesFragment;

/**
 * kind 0 hands the paged services to the adapter; any other kind takes the source status
 * ("Loading" / "Loaded") into the loading flag.
 */
public final class ServicesResponseHandler implements Observer {

    public final ServicesFragment fragment;
    public final int kind;

    public ServicesResponseHandler(ServicesFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                fragment.adapter.submitList((PagedList) value);
                break;
            default:
                String status = (String) value;
                // Matching ignores case, and any string other than "Loading" or "Loaded" leaves
                // the flag unchanged.
                if (status.equalsIgnoreCase("Loading")) {
                    fragment.servicesViewModel.setLoading(true);
                } else if (status.equalsIgnoreCase("Loaded")) {
                    fragment.servicesViewModel.setLoading(false);
                }
                break;
        }
    }
}
