/*
 * Declares the views of a vertical doctor row and a Doctor field; a subclass decides how
 * setDoctor() fills them.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fendator.data.model.Doctor;

/**
 * Base binding for one doctor row. The implementation supplies setDoctor.
 */
public abstract class VerticalDoctorItemBinding extends ViewDataBinding {
    /**
     * Always 0; it is set once in the static block.
     */
    public static final int DEFAULT_ID;
    public final ConstraintLayout container;
    public final TextView nameView;
    public final TextView specialtyView;
    public final TextView experienceView;
    /**
     * Public and mutable. Nothing in this class writes it, so it holds whatever a subclass or
     * caller last stored.
     */
    public Doctor doctor;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * The text views must arrive in the order experience, name, specialty, right after the
     * container.
     */
    public VerticalDoctorItemBinding(Object obj, View root, ConstraintLayout container, TextView experienceView, TextView nameView, TextView specialtyView) {
        // The 0 passed on is the count of observable local fields, so this binding tracks none.
        super(obj, root, 0);
        this.container = container;
        this.experienceView = experienceView;
        this.nameView = nameView;
        this.specialtyView = specialtyView;
    }
    public abstract void setDoctor(Doctor doctor);
}
