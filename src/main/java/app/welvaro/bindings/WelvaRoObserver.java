package app.welvaro.bindings;

import android.view.View;

import androidx.lifecycle.Observer;

import androidx.paging.PagedList;

import com.fendator.R;
import com.fendator.ui.views.home.welvaRo.WelvaRoFragment;

/**
 * Observers for {@link WelvaRoFragment}; {@code kind} selects which value is handled.
 */
public final class WelvaRoObserver implements Observer {
  /**
   * Selects the handler: 0 takes the offers list, 1 a status string, 2 and 3 an Integer flag, 4 a
   * Float tax, and any other value a Float total. A value of the wrong type throws
   * ClassCastException.
   */
  public final int kind;

  public final WelvaRoFragment fragment;

  public WelvaRoObserver(WelvaRoFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object value) {
    int visibility = View.VISIBLE;
    switch (kind) {
      case 0: {
        PagedList cart = (PagedList) value;
        cart.toString();
        fragment.adapter.submitList(cart);
        // Holds the one view that is changed last. For a non-empty list this is the tax card,
        // left VISIBLE, so every new list shows it until a kind 4 value of zero hides it again.
        View view;
        if (!cart.isEmpty()) {
          fragment.binding.emptyIcon.setVisibility(View.GONE);
          fragment.binding.emptyText.setVisibility(View.GONE);
          fragment.binding.cartList.setVisibility(View.VISIBLE);
          fragment.binding.promoCodeCard.setVisibility(View.VISIBLE);
          fragment.binding.giftCard.setVisibility(View.VISIBLE);
          fragment.binding.payButtonsLayout.setVisibility(View.VISIBLE);
          // Golden users don't see the pay-with-wallet option
          if (fragment.viewModel.isGoldenUser()) {
            fragment.binding.payWithWalletText.setVisibility(View.GONE);
            fragment.binding.payWithWalletSwitch.setVisibility(View.GONE);
          } else {
            fragment.binding.payWithWalletText.setVisibility(View.VISIBLE);
            fragment.binding.payWithWalletSwitch.setVisibility(View.VISIBLE);
          }
          fragment.binding.payButton.setVisibility(View.VISIBLE);
          view = fragment.binding.taxCard;
        } else {
          fragment.binding.emptyIcon.setVisibility(View.VISIBLE);
          fragment.binding.emptyText.setVisibility(View.VISIBLE);
          // For an empty list only the list turns INVISIBLE. The summary, total, coupon and
          // checkout views keep whatever state they had.
          view = fragment.binding.cartList;
          visibility = View.INVISIBLE;
        }
        view.setVisibility(visibility);
        return;
      }
      case 1: {
        String event = (String) value;
        // Only "Loading" and "Loaded" act, compared ignoring case. Any other string is ignored.
        if (event.equalsIgnoreCase("Loading")) {
          fragment.viewModel.setLoading(true);
        } else {
          if (!event.equalsIgnoreCase("Loaded")) {
            return;
          }
          fragment.viewModel.setLoading(false);
        }
        return;
      }
      case 2: {
        int flag = (Integer) value;
        // Only 1 counts as true; 0, 2 or -1 all give false. A null value fails when it is unboxed.
        fragment.viewModel.tamaraEnabled.set(flag == 1 ? Boolean.TRUE : Boolean.FALSE);
        return;
      }
      case 3: {
        int flag = (Integer) value;
        fragment.viewModel.tabbyEnabled.set(flag == 1 ? Boolean.TRUE : Boolean.FALSE);
        return;
      }
      case 4: {
        Float tax = (Float) value;
        // Only exactly 0.0 hides the tax card, so a tiny non-zero amount is still shown.
        if (tax.floatValue() == 0.0F) {
          fragment.binding.taxCard.setVisibility(View.GONE);
        } else {
          fragment.binding.taxCard.setVisibility(View.VISIBLE);
          // Uses Float's text form, so 12.5f shows as "12.5" and 100f as "100.0", followed by the
          // currency string.
          fragment.binding.taxValueText.setText(tax + " " + fragment.getString(R.string.currency));
        }
        return;
      }
      default: {
        Float total = (Float) value;
        fragment.binding.totalValueText.setText(total + " " + fragment.getString(R.string.currency));
      }
    }
  }
}
