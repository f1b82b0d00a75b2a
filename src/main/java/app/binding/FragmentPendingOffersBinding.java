/*
 * Base class for the cart payment screen's binding. It takes every view reference through one
 * positional constructor and keeps each as a final field, so the references cannot change after
 * construction. It does no binding work itself. The view model field is separate from the
 * constructor and starts as null. Argument order is the only link between a layout view and its
 * field.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.welvaro.bindings.WelvaRoViewModel;

/**
 * Holds the views of the cart payment screen: buttons, payment switches, cards, code inputs,
 * spinners and labels. It is paired with a WelvaRoViewModel.
 */
public abstract class FragmentPendingOffersBinding extends ViewDataBinding {

    /**
     * Unlike the view fields, this one is neither final nor set by the constructor, so it stays
     * null until something assigns it.
     */
    public WelvaRoViewModel mViewModel;
    /**
     * The two code-check buttons come before the pay button in the parameter list, matching this
     * field order.
     */
    public final androidx.appcompat.widget.AppCompatButton checkGiftCodeButton;
    public final androidx.appcompat.widget.AppCompatButton checkPromoCodeButton;
    public final androidx.appcompat.widget.AppCompatButton payButton;
    /**
     * Five SwitchCompat fields in a row; only argument position tells them apart.
     */
    public final androidx.appcompat.widget.SwitchCompat payWithTabbySwitch;
    public final androidx.appcompat.widget.SwitchCompat payWithTamaraSwitch;
    public final androidx.appcompat.widget.SwitchCompat payWithTapSwitch;
    public final androidx.appcompat.widget.SwitchCompat payWithWalletSwitch;
    public final androidx.appcompat.widget.SwitchCompat sendGiftSwitch;
    /**
     * Three MaterialCardView fields, gift, promo code and tax, in the same order as the
     * parameters.
     */
    public final com.google.android.material.card.MaterialCardView giftCard;
    public final com.google.android.material.card.MaterialCardView promoCodeCard;
    public final com.google.android.material.card.MaterialCardView taxCard;
    /**
     * The gift and promo inputs are both EditText, with gift first.
     */
    public final android.widget.EditText giftCodeInput;
    public final android.widget.EditText promoCodeInput;
    public final android.widget.ImageView emptyIcon;
    /**
     * payButtonsLayout comes first, followed by the three single-option layouts; all four share
     * LinearLayoutCompat.
     */
    public final androidx.appcompat.widget.LinearLayoutCompat payButtonsLayout;
    public final androidx.appcompat.widget.LinearLayoutCompat payWithTabbyLayout;
    public final androidx.appcompat.widget.LinearLayoutCompat payWithTamaraLayout;
    public final androidx.appcompat.widget.LinearLayoutCompat payWithTapLayout;
    /**
     * cartList and scrollView have different types, so swapping the two would not compile.
     */
    public final androidx.recyclerview.widget.RecyclerView cartList;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final jrizani.jrspinner.JRSpinner branchSpinner;
    public final jrizani.jrspinner.JRSpinner giftSpinner;
    /**
     * Four plain TextView labels come before the two AppCompatTextView values. Because
     * AppCompatTextView extends TextView, an AppCompatTextView can also fill a TextView slot, so
     * only the last two positions are type-checked more tightly.
     */
    public final android.widget.TextView emptyText;
    public final android.widget.TextView giftCodeMessage;
    public final android.widget.TextView payWithWalletText;
    public final android.widget.TextView promoCodeText;
    public final androidx.appcompat.widget.AppCompatTextView taxValueText;
    public final androidx.appcompat.widget.AppCompatTextView totalValueText;

    /**
     * Callers must pass all 28 views in exactly this order. Many neighbours share a type, so three
     * buttons, five switches, three cards, four layouts, two spinners and six labels can be
     * swapped without a compile error.
     */
    public FragmentPendingOffersBinding(Object _bindingComponent, View _root, androidx.appcompat.widget.AppCompatButton checkGiftCodeButton, androidx.appcompat.widget.AppCompatButton checkPromoCodeButton, androidx.appcompat.widget.AppCompatButton payButton, androidx.appcompat.widget.SwitchCompat payWithTabbySwitch, androidx.appcompat.widget.SwitchCompat payWithTamaraSwitch, androidx.appcompat.widget.SwitchCompat payWithTapSwitch, androidx.appcompat.widget.SwitchCompat payWithWalletSwitch, androidx.appcompat.widget.SwitchCompat sendGiftSwitch, com.google.android.material.card.MaterialCardView giftCard, com.google.android.material.card.MaterialCardView promoCodeCard, com.google.android.material.card.MaterialCardView taxCard, android.widget.EditText giftCodeInput, android.widget.EditText promoCodeInput, android.widget.ImageView emptyIcon, androidx.appcompat.widget.LinearLayoutCompat payButtonsLayout, androidx.appcompat.widget.LinearLayoutCompat payWithTabbyLayout, androidx.appcompat.widget.LinearLayoutCompat payWithTamaraLayout, androidx.appcompat.widget.LinearLayoutCompat payWithTapLayout, androidx.recyclerview.widget.RecyclerView cartList, androidx.core.widget.NestedScrollView scrollView, jrizani.jrspinner.JRSpinner branchSpinner, jrizani.jrspinner.JRSpinner giftSpinner, android.widget.TextView emptyText, android.widget.TextView giftCodeMessage, android.widget.TextView payWithWalletText, android.widget.TextView promoCodeText, androidx.appcompat.widget.AppCompatTextView taxValueText, androidx.appcompat.widget.AppCompatTextView totalValueText) {
        // Reserves two local observable slots in ViewDataBinding.
        super(_bindingComponent, _root, 2);
        // Each argument is stored as given, with no checks on any value.
        this.checkGiftCodeButton = checkGiftCodeButton;
        this.checkPromoCodeButton = checkPromoCodeButton;
        this.payButton = payButton;
        this.payWithTabbySwitch = payWithTabbySwitch;
        this.payWithTamaraSwitch = payWithTamaraSwitch;
        this.payWithTapSwitch = payWithTapSwitch;
        this.payWithWalletSwitch = payWithWalletSwitch;
        this.sendGiftSwitch = sendGiftSwitch;
        this.giftCard = giftCard;
        this.promoCodeCard = promoCodeCard;
        this.taxCard = taxCard;
        this.giftCodeInput = giftCodeInput;
        this.promoCodeInput = promoCodeInput;
        this.emptyIcon = emptyIcon;
        this.payButtonsLayout = payButtonsLayout;
        this.payWithTabbyLayout = payWithTabbyLayout;
        this.payWithTamaraLayout = payWithTamaraLayout;
        this.payWithTapLayout = payWithTapLayout;
        this.cartList = cartList;
        this.scrollView = scrollView;
        // branchSpinner and giftSpinner share a type. Passing them swapped would compile and
        // reverse the two spinners' roles.
        this.branchSpinner = branchSpinner;
        this.giftSpinner = giftSpinner;
        this.emptyText = emptyText;
        this.giftCodeMessage = giftCodeMessage;
        this.payWithWalletText = payWithWalletText;
        this.promoCodeText = promoCodeText;
        this.taxValueText = taxValueText;
        // Both value texts are AppCompatTextView, so taxValueText and totalValueText can also be
        // swapped without a compile error.
        this.totalValueText = totalValueText;
    }
}
