/*
 * Handles one-shot response events for the offer-details screen, choosing the work by mode: 0
 * handles the loaded offer, 1 the add-to-cart result, and any other value the branch list. Mode 0
 * stores the offer, logs a view event, wires the buttons to OfferDetailsClickListener and can
 * submit an order at once. Mode 1 updates the cart badge or reports the error, and the default
 * mode fills the branch spinner. All state is read from and written to the fragment and its view
 * model.
 */
package app.offers.details;

import android.os.Bundle;
import android.text.Html;

import com.fendator.R;
import com.fendator.data.model.Branch;
import com.fendator.data.model.ObjectResponse;
import com.fendator.data.model.Offer;
import com.fendator.data.model.OfferItem;
import com.fendator.data.model.Paginate;
import com.fendator.ui.views.home.Home;
import com.fendator.ui.views.home.auth.login.Login;
import com.fendator.ui.views.home.offers.offerDetails.OfferDetailsFragment;

import app.lifecycle.event.EventObserver;
import app.ui.helpers.DialogHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class OfferDetailsResponseHandler implements EventObserver.EventHandler {
  public final int mode;

  public final OfferDetailsFragment fragment;

  @Override
  public final void handleEvent(final Object event) {
    // Counter for filling the branch-name array in the default mode; the other modes leave it
    // unused.
    int index = 0;
    switch (this.mode) {
      case 0: {
        // offer details loaded
        ObjectResponse response = (ObjectResponse) event;
        Offer data = (Offer) response.getData();
        // The offer is stored before the button listeners are attached, because those listeners
        // read the offer's id and item number from the view model.
        fragment.viewModel.offer.set(data);
        Bundle bundle = new Bundle();
        bundle.putString("item_id", String.valueOf(data.getId()));
        bundle.putString("item_name", data.getName());
        bundle.putString("price", String.valueOf(data.getPrice()));
        bundle.putString("item_brand", "OFFER");
        bundle.putString("currency", "SAR");
        bundle.putString("item_category", data.getDepartment().getName());
        fragment.activity.analytics.logEvent("view_item", bundle);
        // The description is parsed as HTML rather than shown as plain text.
        fragment.binding.descriptionText.setText(Html.fromHtml(data.getDescription()));
        fragment.binding.addToCartButton.setOnClickListener(new OfferDetailsClickListener(fragment, 0));
        fragment.binding.minusButton.setOnClickListener(new OfferDetailsClickListener(fragment, 1));
        fragment.binding.plusButton.setOnClickListener(new OfferDetailsClickListener(fragment, 2));
        // Any amount argument other than the default -1 replaces the minus and plus handlers. Mode
        // 3 decrements down to one, as mode 1 does, and mode 4 falls to the click listener's
        // increment default, as mode 2 does.
        if (fragment.args.getAmount() != -1) {
          fragment.binding.minusButton.setOnClickListener(new OfferDetailsClickListener(fragment, 3));
          fragment.binding.plusButton.setOnClickListener(new OfferDetailsClickListener(fragment, 4));
        }
        // The automatic add uses a fixed quantity of 1 and the same checks as the add button. A
        // branch must be chosen (not -1), and the count of selected items must equal the offer's
        // item number. Fewer items show a dialog; more items do nothing.
        if (fragment.addToCart) {
          if (fragment.branchId != -1) {
            if (fragment.selectedItems.size() == fragment.viewModel.offer.get().getItemNumber()) {
              OfferDetailsViewModel viewModel = fragment.viewModel;
              int id = ((Offer) response.getData()).getId();
              int branchId = fragment.branchId;
              Set<OfferItem> selectedItems = fragment.selectedItems;
              viewModel.cartRepository.submitOrder(id, 1, branchId, selectedItems);
            } else if (fragment.selectedItems.size() < fragment.viewModel.offer.get().getItemNumber()) {
              Home home = (Home) fragment.requireActivity();
              String message = fragment.getString(R.string.you_must_select_items) + " "
                  + fragment.viewModel.offer.get().getItemNumber() + " "
                  + fragment.getString(R.string.item);
              DialogHelper.showAlertDialog(home, message, "error_message");
            }
          } else {
            DialogHelper.showAlertDialog(fragment.requireActivity(), fragment.getString(R.string.you_must_select_branch), "branch_missed");
          }
        }
        break;
      }
      case 1: {
        // add to cart result
        ObjectResponse response = (ObjectResponse) event;
        if (response.isStatus()) {
          ((Home) fragment.requireActivity()).setNotificationBadge(((Paginate) response.getData()).getCartCount());
          // The add_to_cart event is logged only when the quantity is exactly 1; for example,
          // submitting a quantity of 3 logs nothing.
          if (fragment.quantity.get() == 1) {
            Offer offer = fragment.viewModel.offer.get();
            Bundle bundle = new Bundle();
            bundle.putString("currency", "SAR");
            bundle.putString("item_id", String.valueOf(offer.getId()));
            bundle.putString("item_name", offer.getName());
            bundle.putString("price", String.valueOf(offer.getPrice()));
            bundle.putString("item_brand", "OFFER");
            bundle.putString("item_category", offer.getDepartment().getName());
            fragment.activity.analytics.logEvent("add_to_cart", bundle);
          }
          if (fragment.addToCart) {
            // The server message is shown as a dialog only on the automatic add path.
            DialogHelper.showAlertDialog(fragment.requireActivity(), response.getMessage(), "addToCart");
          }
        } else {
          DialogHelper.showAlertDialog(fragment.requireActivity(), response.getMessage(), "error_message");
          // Code 401 also clears the session, opens login and finishes the current activity, after
          // the error dialog has been requested.
          if (response.getCode() == 401) {
            fragment.viewModel.session.clearSession();
            fragment.startActivity(Login.newIntent(fragment.requireActivity()));
            fragment.requireActivity().finish();
          }
        }
        break;
      }
      default: {
        // branches loaded
        ObjectResponse response = (ObjectResponse) event;
        // Null or empty data leaves the previous branches and the spinner unchanged.
        if (response.getData() != null && ((List) response.getData()).size() > 0) {
          // The list is cleared before adding, so a new response replaces the branches instead of
          // appending to them.
          fragment.viewModel.branches.clear();
          fragment.viewModel.branches.addAll((Collection) response.getData());
          ArrayList branches = fragment.viewModel.branches;
          // Names are filled in list order, so spinner position i matches branches.get(i); for
          // example, [A, B] gives ["A", "B"]. The click listener receives the same list object.
          String[] names = new String[branches.size()];
          Iterator iterator = branches.iterator();
          while (iterator.hasNext()) {
            names[index] = ((Branch) iterator.next()).getName();
            index++;
          }
          fragment.binding.branchSpinner.setItems(names);
          fragment.binding.branchSpinner.setOnItemClickListener(new BranchClickListener(fragment, branches));
        }
        break;
      }
    }
  }

  public OfferDetailsResponseHandler(OfferDetailsFragment fragment, int mode) {
    this.mode = mode;
    this.fragment = fragment;
  }
}
