/*
 * Abstract profile form binding that only holds references to its views and the bound
 * ProfileViewModel, with no binding logic. A subclass looks up each view and passes it to the
 * constructor, which stores it in a final field that stays fixed for the binding's life. The 1
 * passed to ViewDataBinding reserves one registration slot for a subclass to observe.
 */
package app.binding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import jrizani.jrspinner.JRSpinner;

import updateprofile.ProfileViewModel;

public abstract class ProfileFormBinding extends ViewDataBinding {

    // views
    public final AppCompatButton submitButton;
    public final TextInputEditText nameInput;
    public final TextInputEditText emailInput;
    public final TextInputEditText phoneInput;
    public final TextInputEditText nationalIdInput;
    public final TextInputEditText ageInput;
    public final AppCompatRadioButton femaleRadio;
    public final CircleImageView avatarView;
    public final AppCompatRadioButton maleRadio;
    public final RadioGroup genderGroup;
    public final JRSpinner nationalitySpinner;
    public final TextInputLayout phoneLayout;
    public final TextView nationalityValueText;
    // variables
    public ProfileViewModel viewModel;

    /**
     * Arguments are matched by position. The five TextInputEditTexts share a type, as do the two
     * radio buttons, so swapping two of them still compiles but binds the wrong view.
     */
    public ProfileFormBinding(Object _bindingComponent, View _root,
         AppCompatButton submitButton
, TextInputEditText nameInput
, TextInputEditText emailInput
, TextInputEditText phoneInput
, TextInputEditText nationalIdInput
, TextInputEditText ageInput
, AppCompatRadioButton femaleRadio
, CircleImageView avatarView
, AppCompatRadioButton maleRadio
, RadioGroup genderGroup
, JRSpinner nationalitySpinner
, TextInputLayout phoneLayout
, TextView nationalityValueText
) {
        super(_bindingComponent, _root, 1);
        this.submitButton = submitButton;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.nationalIdInput = nationalIdInput;
        this.ageInput = ageInput;
        this.femaleRadio = femaleRadio;
        this.avatarView = avatarView;
        this.maleRadio = maleRadio;
        this.genderGroup = genderGroup;
        this.nationalitySpinner = nationalitySpinner;
        this.phoneLayout = phoneLayout;
        this.nationalityValueText = nationalityValueText;
    }
}
