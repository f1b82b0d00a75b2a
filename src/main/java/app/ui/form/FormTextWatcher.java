package app.ui.form;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import forgetpwd.FormViewModel;
import validation.FieldValidator;

/**
 * Re-checks the reset-password email's format on every text change, as FormatTextWatcher does on
 * the sign-up form. It reads the application context from the view model.
 */
public final class FormTextWatcher implements TextWatcher {
    public final FormViewModel viewModel;
    public final TextInputEditText editText;
    public final TextInputLayout layout;

    public FormTextWatcher(FormViewModel viewModel, TextInputEditText editText, TextInputLayout layout) {
        this.viewModel = viewModel;
        this.editText = editText;
        this.layout = layout;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        FieldValidator.validateFormat(this.viewModel.getApplication().getApplicationContext(), this.editText, this.layout);
    }
}
