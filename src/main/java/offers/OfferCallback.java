/*
 * Serves two listener roles with one class, the paged list's item count and one-shot code-check
 * events, each instance fixed by its kind. Both paths write straight to the fragment's binding or
 * open a dialog on its activity.
 */
package offers;

import android.view.View;

import com.fendator.data.model.ObjectResponse;
import com.fendator.ui.views.home.offers.OffersFragment;

import app.lifecycle.event.EventObserver;
import app.paging.ItemListener;
import app.ui.helpers.DialogHelper;

/**
 * kind 0 follows the number of offers shown (empty state); any other kind (1 the gift code check, 2
 * the coupon) shows the message of a code response.
 */
public final class OfferCallback implements ItemListener.CountListener, EventObserver.EventHandler {

    public final OffersFragment fragment;
    public final int kind;

    public OfferCallback(OffersFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onCountChanged(int size) {
        // A count of 0 shows the image and title and hides the list; a count of 3 hides both and
        // shows the list.
        int emptyVisibility = size > 0 ? View.GONE : View.VISIBLE;
        fragment.binding.imageView.setVisibility(emptyVisibility);
        fragment.binding.titleView.setVisibility(emptyVisibility);
        fragment.binding.secondRecyclerView.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void handleEvent(Object content) {
        ObjectResponse response = (ObjectResponse) content;
        // handleEvent never reads kind, so kinds 1 and 2 share this path; isStatus only picks the
        // dialog's second argument.
        DialogHelper.showAlertDialog(fragment.requireActivity(), response.getMessage(),
                response.isStatus() ? "success_message" : "error_message");
    }
}
