package app.offers.details;

import android.view.View;

import com.fendator.R;
import com.fendator.data.model.OfferItem;
import com.fendator.ui.views.home.Home;
import com.fendator.ui.views.home.offers.offerDetails.OfferDetailsFragment;

import app.ui.helpers.DialogHelper;

import java.util.Set;

/**
 * Mode 0 adds to cart, modes 1 and 3 decrement the quantity down to one, and mode 2 or any other
 * value increments it; the amount text is refreshed after each.
 */
public final class OfferDetailsClickListener implements View.OnClickListener {
  public final int mode;

  public final OfferDetailsFragment fragment;

  @Override
  public final void onClick(final View view) {
    switch (this.mode) {
      case 0:
        // add to cart
        if (fragment.branchId != -1) {
          // This follows the handler's rule: an exact selection count sends the add, fewer shows
          // an error, and more sends nothing and shows nothing.
          if (fragment.selectedItems.size() == fragment.viewModel.offer.get().getItemNumber()) {
            OfferDetailsViewModel viewModel = fragment.viewModel;
            int id = viewModel.offer.get().getId();
            int branchId = fragment.branchId;
            int quantity = fragment.quantity.get();
            Set<OfferItem> selectedItems = fragment.selectedItems;
            // Same order as the automatic add: offer, amount, branch, items.
            viewModel.cartRepository.submitOrder(id, quantity, branchId, selectedItems);
          } else if (fragment.selectedItems.size() < fragment.viewModel.offer.get().getItemNumber()) {
            Home home = (Home) fragment.requireActivity();
            String message = fragment.getString(R.string.you_must_select_items) + " "
                + fragment.viewModel.offer.get().getItemNumber() + " "
                + fragment.getString(R.string.item);
            DialogHelper.showAlertDialog(home, message, "error_message");
          }
          fragment.binding.amountText.setText(String.valueOf(fragment.quantity.get()));
        } else {
          DialogHelper.showAlertDialog(fragment.requireActivity(), fragment.getString(R.string.you_must_select_branch), "branch_missed");
        }
        break;
      case 1:
        // The quantity is changed first, not below one, and then read again for display, so the
        // text shows the value after the change.
        fragment.quantity.set(Math.max(1, fragment.quantity.get() - 1));
        fragment.binding.amountText.setText(String.valueOf(fragment.quantity.get()));
        break;
      case 2:
        fragment.quantity.getAndIncrement();
        fragment.binding.amountText.setText(String.valueOf(fragment.quantity.get()));
        break;
      case 3:
        fragment.quantity.set(Math.max(1, fragment.quantity.get() - 1));
        fragment.binding.amountText.setText(String.valueOf(fragment.quantity.get()));
        break;
      default:
        fragment.quantity.getAndIncrement();
        fragment.binding.amountText.setText(String.valueOf(fragment.quantity.get()));
        break;
    }
  }

  public OfferDetailsClickListener(OfferDetailsFragment fragment, int mode) {
    this.mode = mode;
    this.fragment = fragment;
  }
}
