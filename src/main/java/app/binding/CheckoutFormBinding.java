/*
 * Declares the abstract data-binding holder for a checkout form with three text inputs, their
 * layouts, two spinners and a submit button. The constructor stores each view in a public final
 * field. The `CheckoutViewModel` is a separate mutable field that the constructor does not set, so
 * a subclass or caller must assign it before bindings can read it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import booking.CheckoutViewModel;

/**
 * Holds the views of a checkout form: name, phone and description inputs plus branch and offer
 * spinners.
 */
public abstract class CheckoutFormBinding extends ViewDataBinding {

    /**
     * Null after construction, because the constructor never assigns it.
     */
    public CheckoutViewModel mViewModel;
    public final androidx.appcompat.widget.AppCompatButton submitButton;
    public final com.google.android.material.textfield.TextInputEditText descriptionInput;
    public final com.google.android.material.textfield.TextInputEditText nameInput;
    public final com.google.android.material.textfield.TextInputEditText phoneInput;
    public final jrizani.jrspinner.JRSpinner branchSpinner;
    public final com.google.android.material.textfield.TextInputLayout phoneLayout;
    public final jrizani.jrspinner.JRSpinner offerSpinner;
    public final com.google.android.material.textfield.TextInputLayout nameLayout;
    public final com.google.android.material.textfield.TextInputLayout descriptionLayout;

    /**
     * The layout parameters come in the order description, name, phone, and branchSpinner comes
     * before offerSpinner. The fields are declared in a different order, but each one is assigned
     * by name, so only the argument order at the call site matters.
     */
    public CheckoutFormBinding(Object _bindingComponent, View _root, androidx.appcompat.widget.AppCompatButton submitButton, com.google.android.material.textfield.TextInputEditText descriptionInput, com.google.android.material.textfield.TextInputEditText nameInput, com.google.android.material.textfield.TextInputEditText phoneInput, jrizani.jrspinner.JRSpinner branchSpinner, jrizani.jrspinner.JRSpinner offerSpinner, com.google.android.material.textfield.TextInputLayout descriptionLayout, com.google.android.material.textfield.TextInputLayout nameLayout, com.google.android.material.textfield.TextInputLayout phoneLayout) {
        // The 3 is the local field count passed to `ViewDataBinding`, which reserves three
        // observable slots for a subclass to track.
        super(_bindingComponent, _root, 3);
        this.submitButton = submitButton;
        this.descriptionInput = descriptionInput;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.branchSpinner = branchSpinner;
        this.offerSpinner = offerSpinner;
        this.nameLayout = nameLayout;
        this.phoneLayout = phoneLayout;
        this.descriptionLayout = descriptionLayout;
    }
}
