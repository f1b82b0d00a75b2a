package login;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import validation.FieldValidator;

/**
 * Clears the log-in password's error once it is typed, as ErrorClearingWatcher does on the sign-up
 * form. It reads the application context from the view model.
 */
public final class PasswordWatcher implements TextWatcher {
    public final LoginViewModel viewModel;
    public final TextInputEditText editText;
    public final TextInputLayout layout;

    public PasswordWatcher(LoginViewModel viewModel, TextInputEditText editText, TextInputLayout layout) {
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
        FieldValidator.clearError(this.viewModel.getApplication().getApplicationContext(), this.editText, this.layout);
    }
}
