package app.welvaro.bindings;

import android.view.View;

import androidx.lifecycle.Observer;

import app.domain.DepartmentListItem;

import com.fendator.R;
import com.fendator.ui.views.home.welvaRo.WelvaRoFragment;

/**
 * Observers for {@link WelvaRoFragment}; {@code kind} selects which value is handled.
 */
public final class WelvaRoObserver implements Observer {
  /**
   * Selects the handler: 0 takes the offers list, 1 a status string, 2 and 3 an Integer flag, 4 a
   * Float discount, and any other value a Float total. A value of the wrong type throws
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
    boolean loading = true;
    int visibility = View.VISIBLE;
    switch (kind) {
      case 0: {
        DepartmentListItem welvaRo = (DepartmentListItem) value;
        welvaRo.toString();
        fragment.adapter.submitList(welvaRo);
        // Holds the one view that is changed last. For a non-empty list this is the discount
        // layout, left VISIBLE, so every new list shows it until a kind 4 value of zero hides it
        // again.
        View view;
        if (!welvaRo.isEmpty()) {
          fragment.binding.emptyView.setVisibility(View.GONE);
          fragment.binding.emptyMessage.setVisibility(View.GONE);
          fragment.binding.offersList.setVisibility(View.VISIBLE);
          fragment.binding.summaryLayout.setVisibility(View.VISIBLE);
          fragment.binding.totalLayout.setVisibility(View.VISIBLE);
          fragment.binding.couponLayout.setVisibility(View.VISIBLE);
          // Golden users don't see the golden promotion
          if (fragment.viewModel.isGoldenUser()) {
            fragment.binding.goldenPromoIcon.setVisibility(View.GONE);
            fragment.binding.goldenPromoText.setVisibility(View.GONE);
          } else {
            fragment.binding.goldenPromoIcon.setVisibility(View.VISIBLE);
            fragment.binding.goldenPromoText.setVisibility(View.VISIBLE);
          }
          fragment.binding.checkoutButton.setVisibility(View.VISIBLE);
          view = fragment.binding.discountLayout;
        } else {
          fragment.binding.emptyView.setVisibility(View.VISIBLE);
          fragment.binding.emptyMessage.setVisibility(View.VISIBLE);
          // For an empty list only the list turns INVISIBLE. The summary, total, coupon and
          // checkout views keep whatever state they had.
          view = fragment.binding.offersList;
          visibility = View.INVISIBLE;
        }
        view.setVisibility(visibility);
        return;
      }
      case 1: {
        String event = (String) value;
        // Only "Loading" and "Loaded" act, compared ignoring case. Any other string is ignored.
        if (event.equalsIgnoreCase("Loading")) {
          fragment.viewModel.setLoading(loading);
        } else {
          if (!event.equalsIgnoreCase("Loaded")) {
            return;
          }
          loading = false;
          fragment.viewModel.setLoading(loading);
        }
        return;
      }
      case 2: {
        Integer integer = (Integer) value;
        int intValue = integer;
        // Only 1 counts as true; 0, 2 or -1 all give false. A null value fails when it is unboxed.
        fragment.viewModel.isLoading2.set(intValue == 1 ? Boolean.TRUE : Boolean.FALSE);
        return;
      }
      case 3: {
        Integer integer1 = (Integer) value;
        int intValue = integer1;
        fragment.viewModel.isRefreshing.set(intValue == 1 ? Boolean.TRUE : Boolean.FALSE);
        return;
      }
      case 4: {
        Float aFloat = (Float) value;
        // Only exactly 0.0 hides the discount, so a tiny non-zero amount is still shown.
        if (aFloat.floatValue() == 0.0F) {
          fragment.binding.discountLayout.setVisibility(View.GONE);
        } else {
          fragment.binding.discountLayout.setVisibility(View.VISIBLE);
          // Uses Float's text form, so 12.5f shows as "12.5" and 100f as "100.0", followed by the
          // currency string.
          fragment.binding.discountText.setText(aFloat + " " + fragment.u(R.string.currency));
        }
        return;
      }
      default: {
        Float aFloat1 = (Float) value;
        fragment.binding.totalText.setText(aFloat1 + " " + fragment.u(R.string.currency));
      }
    }
  }
}
