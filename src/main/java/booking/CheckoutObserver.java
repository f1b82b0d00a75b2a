/*
 * Receives the answers of the booking form's requests and, per kind, turns them into spinner rows,
 * pick handlers or alert dialogs. The pick handlers capture the list of that answer, so a later
 * answer replaces both the rows and the list they index into.
 */
package booking;

import app.lifecycle.event.EventObserver;
import app.ui.helpers.DialogHelper;

import com.fendator.data.model.Branch;
import com.fendator.data.model.ObjectResponse;
import com.fendator.data.model.Offer;
import com.fendator.data.model.OffersPerBranch;
import com.fendator.ui.views.home.bookingAppointment.BookingAppointmentFragment;

import java.util.List;

/**
 * Results of the booking form. Kind 0 fills the branches spinner (a pick stores the branch's id in
 * selectedBranchId), 1 the offers spinner (a pick stores the offer and its id in
 * selectedOfferId), 2 shows the answer to a sent form, and any other kind shows why the server
 * refused it.
 */
public final class CheckoutObserver implements EventObserver.EventHandler {

    public final BookingAppointmentFragment fragment;
    public final int kind;

    public CheckoutObserver(BookingAppointmentFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void handleEvent(Object value) {
        // Every kind expects an ObjectResponse; the data's type depends on kind, a List of Branch
        // for 0 and an OffersPerBranch for 1.
        ObjectResponse response = (ObjectResponse) value;
        switch (kind) {
            case 0: {
                // A refused answer returns before setItems, leaving the spinner and its current
                // handler as they were.
                if (!response.isStatus()) {
                    DialogHelper.showAlertDialog(fragment.requireActivity(), response.getMessage(), "error_message");
                    return;
                }
                List<Branch> branches = (List<Branch>) response.getData();
                // Names keep the list's order, so a spinner position indexes straight back into it.
                String[] names = new String[branches.size()];
                for (int i = 0; i < branches.size(); i++) {
                    names[i] = branches.get(i).getName();
                }
                fragment.bookingBinding.branchSpinner.setItems(names);
                // Nothing is stored until a pick, so after a reload selectedBranchId keeps
                // whatever was picked before; a pick at position 2 stores branches.get(2).getId().
                fragment.bookingBinding.branchSpinner.setOnItemClickListener(position -> fragment.selectedBranchId = branches.get(position).getId());
                return;
            }
            case 1: {
                if (!response.isStatus()) {
                    DialogHelper.showAlertDialog(fragment.requireActivity(), response.getMessage(), "error_message");
                    return;
                }
                List<Offer> offers = ((OffersPerBranch) response.getData()).getOffers();
                String[] names = new String[offers.size()];
                for (int i = 0; i < offers.size(); i++) {
                    names[i] = offers.get(i).getName();
                }
                fragment.bookingBinding.offerSpinner.setItems(names);
                fragment.bookingBinding.offerSpinner.setOnItemClickListener(position -> {
                    // The whole offer is kept as well as its id, so the fragment can read other
                    // fields of the picked offer.
                    fragment.selectedOffer = offers.get(position);
                    fragment.selectedOfferId = fragment.selectedOffer.getId();
                });
                return;
            }
            case 2:
                // Kind 2 shows the server message either way; only the dialog's second string
                // switches between the success and error ones.
                DialogHelper.showAlertDialog(fragment.requireActivity(), response.getMessage(), response.isStatus() ? "success_message" : "error_message");
                return;
            // Every other kind, including negative ones, is shown as an error with the server
            // message.
            default:
                DialogHelper.showAlertDialog(fragment.requireActivity(), response.getMessage(), "error_message");
        }
    }
}
