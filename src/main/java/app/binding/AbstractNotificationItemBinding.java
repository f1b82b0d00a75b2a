/*
 * Base for a notification list item binding: it keeps the card and its three text views, and a
 * subclass must implement setNotification. No observables are registered, so edits made inside a
 * Notification object are not observed and appear only after the item is bound again.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.fendator.data.model.Notification;
import com.google.android.material.card.MaterialCardView;

public abstract class AbstractNotificationItemBinding
        extends ViewDataBinding
{
    public static final int LOCAL_FIELD_COUNT = 0;

    public final MaterialCardView cardView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView messageText;
    public final AppCompatTextView timeText;

    public Notification notification;

    public AbstractNotificationItemBinding(
            Object binding,
            View root,
            MaterialCardView cardView,
            AppCompatTextView titleText,
            AppCompatTextView messageText,
            AppCompatTextView timeText)
    {
        // LOCAL_FIELD_COUNT is 0 here, while the login and contact form bindings pass 1.
        super(binding, root, LOCAL_FIELD_COUNT);
        this.cardView = cardView;
        this.titleText = titleText;
        this.messageText = messageText;
        this.timeText = timeText;
    }

    /**
     * Abstract here, so each concrete item binding defines how a new notification reaches the
     * card's views.
     */
    public abstract void setNotification(Notification notification);
}
