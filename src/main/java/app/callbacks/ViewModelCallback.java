/*
 * Lets one Observer class serve several screens by choosing its action from kind. Kind 2 shows a
 * nationality error on a SignUp activity, kind 4 copies a loaded doctor into
 * DoctorDetailsViewModel.doctor, and any other kind passes a Boolean to
 * BaseViewModel.setLoading(). target must have the type its kind expects, or the cast throws
 * ClassCastException.
 */
package app.callbacks;

import android.app.Activity;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.fendator.R;

import com.fendator.data.model.Doctor;
import com.fendator.data.model.ObjectResponse;

import app.lifecycle.event.Event;
import app.ui.base.BaseViewModel;
import ui.doctordetails.DoctorDetailsViewModel;

/**
 * Observer that forwards a repository's LiveData into a screen. Kind 2 takes SignUp's
 * "nationality missing" flag (set when the form is sent without a nationality); every other kind
 * (4 is the doctor details' doctor) forwards a repository's loading flag into the view model's isLoading.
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
                // Boolean.TRUE.equals() is false for both null and false, so those values leave
                // the field as it is; an earlier error is not cleared here.
                if (Boolean.TRUE.equals(value)) {
                    ((TextView) signUp.findViewById(R.id.sp_nationality)).setError(signUp.getString(R.string.you_must_select_nationality));
                }
                return;
            case 4: {
                // DoctorViewModel.doctor: the doctor is read without marking the event handled,
                // so the screen's own observer still gets it.
                Event<ObjectResponse<Doctor>> event = (Event<ObjectResponse<Doctor>>) value;
                // Each link is checked in turn, so a null event, content or data leaves the doctor
                // unchanged.
                if (event != null && event.content != null && event.content.getData() != null)
                    ((DoctorDetailsViewModel) this.target).doctor.set(event.content.getData());
                return;
            }
            default:
                ((BaseViewModel) this.target).setLoading((Boolean) value);
                return;
        }
    }
}
