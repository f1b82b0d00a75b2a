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
    public static final int DEFAULT_ID;
    public final ConstraintLayout container;
    public final TextView detailView;
    public final TextView extraView;
    public final TextView nameView;
    public Doctor doctor;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * The text views must arrive in the order name, detail, extra, right after the container.
     */
    public VerticalDoctorItemBinding(Object obj, View root, ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3) {
        super(obj, root, 0);
        this.container = constraintLayout;
        this.nameView = textView;
        this.detailView = textView2;
        this.extraView = textView3;
    }
    public abstract void setDoctor(Doctor doctor);
}
