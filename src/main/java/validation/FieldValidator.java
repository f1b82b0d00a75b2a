/*
 * Offers stateless static checks that all end in show(), so each check sets or clears the layout's
 * error and returns the same result. Every check reads the field through text(), which trims it
 * first. A check never throws on a field whose text is null.
 */
package validation;

import android.content.Context;
import android.util.Patterns;
import android.widget.EditText;

import com.fendator.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Checks the form fields before a request is sent and while they are typed. A check that fails
 * puts its message on the field's layout and returns false; one that passes clears the layout's
 * error and returns true.
 */
public final class FieldValidator {

    /** The shortest password the forms accept. */
    public static final int MIN_PASSWORD_LENGTH = 6;

    private FieldValidator() {
    }

    /** The field must not be blank. */
    public static boolean validateField(Context context, EditText editText, TextInputLayout layout) {
        // Whitespace only counts as blank, because the text is trimmed first.
        return show(context, layout, !text(editText).isEmpty(), R.string.required_field);
    }

    /** The field must hold an email address. */
    public static boolean validateFormat(Context context, EditText editText, TextInputLayout layout) {
        return show(context, layout, Patterns.EMAIL_ADDRESS.matcher(text(editText)).matches(), R.string.invalid_email);
    }

    /** The field must hold a phone number. */
    public static boolean validateInput(Context context, EditText editText, TextInputLayout layout) {
        // Patterns.PHONE is loose: digits with spaces, dashes or a leading + also pass.
        return show(context, layout, Patterns.PHONE.matcher(text(editText)).matches(), R.string.invalid_phone);
    }

    /** The field must hold a password of at least MIN_PASSWORD_LENGTH characters. */
    public static boolean validatePassword(Context context, EditText editText, TextInputLayout layout) {
        // Trimming counts first: "  abc12 " has 5 characters left and fails, while "abc123"
        // passes.
        return show(context, layout, text(editText).length() >= MIN_PASSWORD_LENGTH, R.string.invalid_password);
    }

    /** The two fields (a password and its confirmation) must match; the message goes on both layouts. */
    public static boolean validatePair(Context context, EditText first, EditText second, TextInputLayout firstLayout,
                                       TextInputLayout secondLayout) {
        String value = text(first);
        // An empty first field fails even when the second is empty too, so two blank fields never
        // match.
        boolean valid = !value.isEmpty() && value.equals(text(second));
        // The result of this first call is dropped, since valid already holds it; the call only
        // sets the first layout.
        show(context, firstLayout, valid, R.string.password_not_match);
        return show(context, secondLayout, valid, R.string.password_not_match);
    }

    /** Once the field holds text, its earlier error goes away; nothing is shown while it is blank. */
    public static void clearError(Context context, EditText editText, TextInputLayout layout) {
        // Only clears: a blank field keeps whatever error it had, and a wrong value is not
        // rechecked here.
        if (!text(editText).isEmpty()) {
            layout.setError(null);
        }
    }

    private static String text(EditText editText) {
        // A null Editable counts as empty, so every check treats it as blank.
        return editText.getText() == null ? "" : editText.getText().toString().trim();
    }

    private static boolean show(Context context, TextInputLayout layout, boolean valid, int messageId) {
        // Passing null removes the error text from the layout.
        layout.setError(valid ? null : context.getString(messageId));
        return valid;
    }
}
