/*
 * Declares the card, the button and the three text views of a schedule invoice row, plus a public
 * Schedule field that a subclass fills through setSchedule. The views are final, and the
 * constructor tells ViewDataBinding there are no observed fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.fendator.data.model.Schedule;
import com.google.android.material.card.MaterialCardView;

/**
 * Base binding for one invoice row of a schedule. The implementation supplies setSchedule.
 */
public abstract class InvoiceItemBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;
    public final AppCompatButton actionButton;
    public final MaterialCardView cardView;
    public final TextView priceText;
    public final TextView titleText;
    public final TextView dateText;
    /**
     * Read by the subclass when it binds. Assigning it directly does not schedule a rebind;
     * setSchedule does.
     */
    public Schedule schedule;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * Callers must pass the text views in the order date, price, title. This order differs from
     * the field declaration order.
     */
    public InvoiceItemBinding(Object bindingComponent, View root, AppCompatButton actionButton, MaterialCardView cardView, TextView dateText, TextView priceText, TextView titleText) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.dateText = dateText;
        this.priceText = priceText;
        this.titleText = titleText;
    }
    public abstract void setSchedule(Schedule schedule);
}
