package app.callbacks;

import android.app.Activity;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.fendator.R;

import app.ui.base.BaseViewModel;

/**
 * Observer that forwards a repository's LiveData into a screen. Kind 2 takes SignUp's
 * "nationality missing" flag (set when the form is sent without a nationality); every other kind
 * forwards a repository's loading flag into the view model's isLoading.
 */
public final class ViewModelCallback implements Observer {
    public final int kind;
    public final Object target;

    public ViewModelCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 2:
                // The target is the SignUp screen; its nationality list is sp_nationality.
                Activity signUp = (Activity) this.target;
                if (Boolean.TRUE.equals(value)) {
                    ((TextView) signUp.findViewById(R.id.sp_nationality)).setError(signUp.getString(R.string.you_must_select_nationality));
                }
                return;
            default:
                ((BaseViewModel) this.target).setLoading((Boolean) value);
                return;
        }
    }
}
