package app.ui.form;

import androidx.lifecycle.Observer;

import app.ui.base.BaseViewModel;

/**
 * Forwards a Boolean loading flag to the view model's setLoading. Kind 0 is built for the sign-up
 * repository and kind 1 for the auth repository. Both branches do the same thing.
 */
public final class BooleanObserver implements Observer {
    public final int kind;
    public final SignUpViewModel target;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                Boolean loading = (Boolean) obj;
                SignUpViewModel signUpViewModel = this.target;
                signUpViewModel.getClass();
                signUpViewModel.setLoading(loading);
                return;
            default:
                Boolean busy = (Boolean) obj;
                BaseViewModel baseViewModel = this.target;
                baseViewModel.getClass();
                baseViewModel.setLoading(busy);
                return;
        }
    }

    public BooleanObserver(SignUpViewModel target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
