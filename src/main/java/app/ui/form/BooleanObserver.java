/*
 * Forwards each Boolean from a watched LiveData to the sign-up view model's loading state; kind 0
 * and every other kind take the same path.
 */
package app.ui.form;

import androidx.lifecycle.Observer;

public final class BooleanObserver implements Observer {
    public final int kind;
    public final SignUpViewModel target;

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                // The value must be a Boolean or null, or the cast throws.
                this.target.setLoading((Boolean) value);
                return;
            default:
                this.target.setLoading((Boolean) value);
                return;
        }
    }

    public BooleanObserver(SignUpViewModel target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
