/*
 * A TextWatcher built around one field and its layout; only onTextChanged does any work, and the
 * other two callbacks are left empty.
 */
package app.ui.form;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.base.BaseViewModel;
import validation.FieldValidator;

/**
 * Clears the field's error on every text change. It reads the application context from the view
 * model.
 */
public final class ErrorClearingWatcher implements TextWatcher {
    public final TextInputEditText editText;
    public final TextInputLayout layout;
    public final BaseViewModel viewModel;

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Runs once for each change, whether typed, deleted or pasted. It ignores the changed text
        // and acts on the stored field and layout, so the view model must still be alive at that
        // point.
        FieldValidator.clearError(this.viewModel.getApplication().getApplicationContext(), this.editText, this.layout);
    }

    /**
     * The field and layout given here should be the pair this watcher is added to, because the
     * callback never looks at which view fired it.
     */
    public ErrorClearingWatcher(BaseViewModel viewModel, TextInputEditText editText, TextInputLayout layout) {
        this.viewModel = viewModel;
        this.editText = editText;
        this.layout = layout;
    }
}
