/*
 * Holds the views of a sign-up form: a text input and its wrapping layout for each of name,
 * national ID, phone, email, age, password and password confirmation, plus a gender radio group, a
 * nationality spinner, a terms check box with its text, and a button. The abstract class only
 * stores the views its constructor is given and does no binding work of its own. The form's view
 * model sits in a separate mutable field beside the final view references.
 */
package app.binding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.form.SignUpViewModel;
import jrizani.jrspinner.JRSpinner;

public abstract class FormFieldsBinding extends ViewDataBinding {
    public final AppCompatButton button;
    public final AppCompatCheckBox termsCheckBox;
    public final JRSpinner nationalitySpinner;
    public final TextInputEditText confirmPasswordInput;
    public final TextInputLayout confirmPasswordLayout;
    public final RadioGroup genderGroup;
    public final TextInputEditText ageInput;
    public final TextInputLayout ageLayout;
    public final TextInputEditText passwordInput;
    public final TextInputLayout passwordLayout;
    public final TextInputEditText emailInput;
    public final TextInputLayout emailLayout;
    public final TextView termsText;
    public final TextInputEditText phoneInput;
    public final TextInputLayout phoneLayout;

    public final TextInputEditText nameInput;
    public final TextInputLayout nameLayout;
    public final TextInputEditText nationalIdInput;
    public final TextInputLayout nationalIdLayout;
    /**
     * Not final and not set by the constructor, so it stays null until assigned elsewhere; this
     * class declares no setter for it, and code reading it must allow for null.
     */
    public SignUpViewModel viewModel;

    /**
     * Parameter order differs from field order. The seven inputs come first, then genderGroup and
     * nationalitySpinner, then the seven layouts in the same sequence as the inputs. Same-typed
     * parameters can be swapped without a compile error, so callers must keep this order.
     */
    public FormFieldsBinding(Object bindingComponent, View root, AppCompatButton button, AppCompatCheckBox termsCheckBox, TextInputEditText ageInput, TextInputEditText confirmPasswordInput, TextInputEditText emailInput, TextInputEditText nameInput, TextInputEditText nationalIdInput, TextInputEditText phoneInput, TextInputEditText passwordInput, RadioGroup genderGroup, JRSpinner nationalitySpinner, TextInputLayout ageLayout, TextInputLayout confirmPasswordLayout, TextInputLayout emailLayout, TextInputLayout nameLayout, TextInputLayout nationalIdLayout, TextInputLayout phoneLayout, TextInputLayout passwordLayout, TextView termsText) {
        // The third argument tells the base binding how many observable fields it tracks locally,
        // so one slot is reserved here.
        super(bindingComponent, root, 1);
        this.button = button;
        this.termsCheckBox = termsCheckBox;
        this.ageInput = ageInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.emailInput = emailInput;
        this.nameInput = nameInput;
        this.nationalIdInput = nationalIdInput;
        this.phoneInput = phoneInput;
        this.passwordInput = passwordInput;
        this.genderGroup = genderGroup;
        this.nationalitySpinner = nationalitySpinner;
        this.ageLayout = ageLayout;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.emailLayout = emailLayout;
        this.nameLayout = nameLayout;
        this.nationalIdLayout = nationalIdLayout;
        this.phoneLayout = phoneLayout;
        this.passwordLayout = passwordLayout;
        this.termsText = termsText;
    }

}
