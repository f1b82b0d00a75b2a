package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.fendator.data.model.Schedule;
import com.google.android.material.card.MaterialCardView;

/**
 * Base binding for one schedule row. The implementation supplies setSchedule.
 */
public abstract class InvoiceItemBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;
    public final AppCompatButton actionButton;
    public final MaterialCardView cardView;
    public final TextView endTimeView;
    public final TextView statusView;
    public final TextView startTimeView;
    public Schedule schedule;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * Callers must pass the text views in the order start time, end time, status. This order
     * differs from the field declaration order.
     */
    public InvoiceItemBinding(Object obj, View root, AppCompatButton button, MaterialCardView materialCardView, TextView textView, TextView textView2, TextView textView3) {
        super(obj, root, 0);
        this.actionButton = button;
        this.cardView = materialCardView;
        this.startTimeView = textView;
        this.endTimeView = textView2;
        this.statusView = textView3;
    }
    public abstract void setSchedule(Schedule schedule);
}
