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

/**
 * Base for the profile form; it holds thirteen views and the ProfileViewModel.
 */
public abstract class ProfileFormBinding extends ViewDataBinding {

    // views
    public final AppCompatButton submitButton;
    public final TextInputEditText nameInput;
    public final TextInputEditText emailInput;
    public final TextInputEditText phoneInput;
    public final TextInputEditText nationalIdInput;
    public final TextInputEditText extraInput;
    public final AppCompatRadioButton firstRadio;
    public final CircleImageView avatarView;
    public final AppCompatRadioButton secondRadio;
    public final RadioGroup genderGroup;
    public final JRSpinner spinner;
    public final TextInputLayout inputLayout;
    public final TextView errorView;
    // variables
    public ProfileViewModel viewModel;

    /**
     * Subclasses must pass the views in exactly this order. Five TextInputEditText and two
     * AppCompatRadioButton arguments share types, so a swapped pair compiles and binds the wrong
     * view without any error.
     */
    public ProfileFormBinding(Object _bindingComponent, View _root,
         AppCompatButton submitButton
, TextInputEditText nameInput
, TextInputEditText emailInput
, TextInputEditText phoneInput
, TextInputEditText nationalIdInput
, TextInputEditText extraInput
, AppCompatRadioButton firstRadio
, CircleImageView avatarView
, AppCompatRadioButton secondRadio
, RadioGroup genderGroup
, JRSpinner spinner
, TextInputLayout inputLayout
, TextView errorView
) {
        super(_bindingComponent, _root, 1);
        this.submitButton = submitButton;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.nationalIdInput = nationalIdInput;
        this.extraInput = extraInput;
        this.firstRadio = firstRadio;
        this.avatarView = avatarView;
        this.secondRadio = secondRadio;
        this.genderGroup = genderGroup;
        this.spinner = spinner;
        this.inputLayout = inputLayout;
        this.errorView = errorView;
    }
}
