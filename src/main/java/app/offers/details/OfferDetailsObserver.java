/*
 * Passes a repository's loading changes on to a view model. Each new value is cast to Boolean and
 * handed to setLoading, and every mode value takes that same path.
 */
package app.offers.details;

import androidx.lifecycle.Observer;

public final class OfferDetailsObserver implements Observer {
  public final int mode;

  public final OfferDetailsViewModel viewModel;

  @Override
  public final void onChanged(final Object value) {
    switch (this.mode) {
      case 0:
        this.viewModel.setLoading((Boolean) value);
        break;
      case 1:
        this.viewModel.setLoading((Boolean) value);
        break;
      default:
        this.viewModel.setLoading((Boolean) value);
        break;
    }
  }

  public OfferDetailsObserver(OfferDetailsViewModel viewModel, int mode) {
    this.mode = mode;
    this.viewModel = viewModel;
  }
}
