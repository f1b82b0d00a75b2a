/*
 * Feeds the invoices screen from two LiveData streams; kind chooses which one this observer
 * serves.
 */
package app.invoices;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.fendator.ui.views.home.schedule.invoices.InvoicesFragment;

/**
 * kind 0 hands the paged paid bookings to the invoice adapter; any other kind takes the source
 * status ("Loading" / "Loaded") into the loading flag.
 */
public final class ScheduleResponseHandler implements Observer {

    public final InvoicesFragment fragment;
    public final int kind;

    public ScheduleResponseHandler(InvoicesFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                // A value that is not a PagedList throws ClassCastException.
                fragment.adapter.submitList((PagedList) value);
                break;
            default:
                String status = (String) value;
                // The match ignores case, and any status other than Loading or Loaded leaves the
                // loading flag unchanged; a null status throws NullPointerException.
                if (status.equalsIgnoreCase("Loading")) {
                    fragment.invoicesViewModel.setLoading(true);
                } else if (status.equalsIgnoreCase("Loaded")) {
                    fragment.invoicesViewModel.setLoading(false);
                }
                break;
        }
    }
}
