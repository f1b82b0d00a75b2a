/*
 * Declares the abstract data-binding holder for a single-email form with a submit button. The
 * constructor stores the three views in public final fields. The `FormViewModel` field is left
 * unset for a subclass or caller to assign.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import forgetpwd.FormViewModel;

public abstract class FormBinding extends ViewDataBinding {

    /**
     * Null after construction, because the constructor never assigns it.
     */
    public FormViewModel mViewModel;
    public final androidx.appcompat.widget.AppCompatButton submitButton;
    public final com.google.android.material.textfield.TextInputEditText emailInput;
    public final com.google.android.material.textfield.TextInputLayout emailLayout;

    public FormBinding(Object _bindingComponent, View _root, androidx.appcompat.widget.AppCompatButton submitButton,
                          com.google.android.material.textfield.TextInputEditText emailInput,
                          com.google.android.material.textfield.TextInputLayout emailLayout) {
        // The 1 is the local field count for `ViewDataBinding`, which gives a subclass one
        // observable slot.
        super(_bindingComponent, _root, 1);
        this.submitButton = submitButton;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
    }
}
