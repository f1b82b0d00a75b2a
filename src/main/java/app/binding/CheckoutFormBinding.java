package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import booking.CheckoutViewModel;

/**
 * Holds the views of a checkout form: name, phone and email inputs plus country and city spinners.
 */
public abstract class CheckoutFormBinding extends ViewDataBinding {

    public CheckoutViewModel mViewModel;
    public final androidx.appcompat.widget.AppCompatButton submitButton;
    public final com.google.android.material.textfield.TextInputEditText nameInput;
    public final com.google.android.material.textfield.TextInputEditText phoneInput;
    public final com.google.android.material.textfield.TextInputEditText emailInput;
    public final jrizani.jrspinner.JRSpinner countrySpinner;
    public final com.google.android.material.textfield.TextInputLayout emailLayout;
    public final jrizani.jrspinner.JRSpinner citySpinner;
    public final com.google.android.material.textfield.TextInputLayout phoneLayout;
    public final com.google.android.material.textfield.TextInputLayout nameLayout;

    /**
     * Arguments are taken in parameter order, not field order. Both spinners come before the three
     * layouts, and the same-typed inputs can be swapped without a compile error.
     */
    public CheckoutFormBinding(Object _bindingComponent, View _root, androidx.appcompat.widget.AppCompatButton submitButton, com.google.android.material.textfield.TextInputEditText nameInput, com.google.android.material.textfield.TextInputEditText phoneInput, com.google.android.material.textfield.TextInputEditText emailInput, jrizani.jrspinner.JRSpinner countrySpinner, jrizani.jrspinner.JRSpinner citySpinner, com.google.android.material.textfield.TextInputLayout nameLayout, com.google.android.material.textfield.TextInputLayout phoneLayout, com.google.android.material.textfield.TextInputLayout emailLayout) {
        super(_bindingComponent, _root, 3);
        this.submitButton = submitButton;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.countrySpinner = countrySpinner;
        this.citySpinner = citySpinner;
        this.phoneLayout = phoneLayout;
        this.emailLayout = emailLayout;
        this.nameLayout = nameLayout;
    }
}
