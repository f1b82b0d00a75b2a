/*
 * A TextWatcher that re-checks two related fields together whenever the watched text changes, for
 * example a value and its repeat. Only onTextChanged acts.
 */
package app.ui.form;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import validation.FieldValidator;

public final class MultiFieldTextWatcher implements TextWatcher {
    public final TextInputEditText firstEditText;
    public final TextInputLayout firstLayout;
    public final TextInputEditText secondEditText;
    public final TextInputLayout secondLayout;
    public final SignUpViewModel viewModel;

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Both fields and both layouts go to validatePair, so a change in either watched field
        // re-checks the pair as a whole. The same instance can be added to both fields.
        FieldValidator.validatePair(this.viewModel.getApplication().getApplicationContext(), this.firstEditText, this.secondEditText, this.firstLayout, this.secondLayout);
    }

    /**
     * Arguments come in field, field, layout, layout order, which differs from the field order, so
     * swapping them pairs a field with the wrong layout.
     */
    public MultiFieldTextWatcher(SignUpViewModel viewModel, TextInputEditText firstEditText, TextInputEditText secondEditText, TextInputLayout firstLayout, TextInputLayout secondLayout) {
        this.viewModel = viewModel;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
    }
}
