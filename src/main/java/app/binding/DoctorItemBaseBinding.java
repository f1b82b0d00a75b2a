/*
 * Abstract base for a doctor row binding that holds a container, three text views and the bound
 * Doctor. Subclasses implement setDoctor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fendator.data.model.Doctor;

public abstract class DoctorItemBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    // views
    public final ConstraintLayout container;
    public final TextView experienceView;
    public final TextView specialtyView;
    public final TextView nameView;
    // variables
    public Doctor doctor;

    public DoctorItemBaseBinding(Object _bindingComponent, View _root,
         ConstraintLayout container
, TextView experienceView
, TextView specialtyView
, TextView nameView
) {
        // Passes 0 to ViewDataBinding as the count of observed local fields, so this base reserves
        // no registration slots.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.experienceView = experienceView;
        this.specialtyView = specialtyView;
        this.nameView = nameView;
    }

    public abstract void setDoctor(Doctor doctor);
}
