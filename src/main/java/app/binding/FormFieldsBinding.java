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

/**
 * Holds the sign-up form's views; subclasses pass them in constructor parameter order.
 */
public abstract class FormFieldsBinding extends ViewDataBinding {
    public final AppCompatButton button;
    public final AppCompatCheckBox checkBox;
    public final JRSpinner countrySpinner;
    public final TextInputEditText emailInput;
    public final TextInputLayout emailLayout;
    public final RadioGroup genderGroup;
    public final TextInputEditText nameInput;
    public final TextInputLayout nameLayout;
    public final TextInputEditText notesInput;
    public final TextInputLayout notesLayout;
    public final TextInputEditText phoneInput;
    public final TextInputLayout phoneLayout;
    public final TextView titleText;
    public final TextInputEditText zipInput;
    public final TextInputLayout zipLayout;

    public final TextInputEditText addressInput;
    public final TextInputLayout addressLayout;
    public final TextInputEditText cityInput;
    public final TextInputLayout cityLayout;
    /**
     * The constructor does not set this, so it is null until assigned.
     */
    public SignUpViewModel viewModel;

    /**
     * Parameter order differs from field order. The seven inputs come first, then genderGroup and
     * countrySpinner, then the seven layouts in the same sequence as the inputs. Same-typed
     * parameters can be swapped without a compile error, so callers must keep this order.
     */
    public FormFieldsBinding(Object bindingComponent, View root, AppCompatButton button, AppCompatCheckBox checkBox, TextInputEditText nameInput, TextInputEditText emailInput, TextInputEditText phoneInput, TextInputEditText addressInput, TextInputEditText cityInput, TextInputEditText zipInput, TextInputEditText notesInput, RadioGroup genderGroup, JRSpinner countrySpinner, TextInputLayout nameLayout, TextInputLayout emailLayout, TextInputLayout phoneLayout, TextInputLayout addressLayout, TextInputLayout cityLayout, TextInputLayout zipLayout, TextInputLayout notesLayout, TextView titleText) {
        super(bindingComponent, root, 1);
        this.button = button;
        this.checkBox = checkBox;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.cityInput = cityInput;
        this.zipInput = zipInput;
        this.notesInput = notesInput;
        this.genderGroup = genderGroup;
        this.countrySpinner = countrySpinner;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.addressLayout = addressLayout;
        this.cityLayout = cityLayout;
        this.zipLayout = zipLayout;
        this.notesLayout = notesLayout;
        this.titleText = titleText;
    }

}
