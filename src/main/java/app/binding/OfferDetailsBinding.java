/*
 * Holds references to the offer details views (image, item list, branch spinner, minus and plus
 * buttons with an amount text, several texts and an add-to-cart button) plus the details view
 * model variable. The 2 passed to super reserves the two observable slots OfferDetailsBindingImpl
 * uses: slot 0 for the loading flag and slot 1 for the offer.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import app.offers.details.OfferDetailsViewModel;
import jrizani.jrspinner.JRSpinner;

public abstract class OfferDetailsBinding extends ViewDataBinding {

    public final AppCompatButton addToCartButton;

    public final ConstraintLayout contentLayout;

    public final ImageView minusButton;

    public final ImageView plusButton;

    public final RoundedImageView offerImage;

    public final RecyclerView offerItemsList;

    public final JRSpinner branchSpinner;

    public final TextView amountText;

    public final TextView cashbackText;

    public final TextView descriptionText;

    public final TextView currencyText;

    public final TextView nameText;

    public OfferDetailsViewModel viewModel;

    /**
     * The parameter order differs from the field order (contentLayout comes after the plus
     * button), and five TextView parameters sit side by side. Callers must therefore pass views by
     * position exactly as OfferDetailsBindingImpl does.
     */
    public OfferDetailsBinding(Object _bindingComponent, View _root, AppCompatButton addToCartButton, ImageView minusButton, ImageView plusButton,
                               ConstraintLayout contentLayout, RoundedImageView offerImage, RecyclerView offerItemsList,
                               JRSpinner branchSpinner, TextView amountText, TextView cashbackText, TextView descriptionText, TextView currencyText,
                               TextView nameText) {
        super(_bindingComponent, _root, 2);
        this.addToCartButton = addToCartButton;
        this.minusButton = minusButton;
        this.plusButton = plusButton;
        this.contentLayout = contentLayout;
        this.offerImage = offerImage;
        this.offerItemsList = offerItemsList;
        this.branchSpinner = branchSpinner;
        this.amountText = amountText;
        this.cashbackText = cashbackText;
        this.descriptionText = descriptionText;
        this.currencyText = currencyText;
        this.nameText = nameText;
    }
}
