/*
 * Declares the views of a schedule QR dialog: a close button, two dividers, the QR image and two
 * date texts. It leaves setSchedule and resetView to a subclass. All view fields are final and set
 * once in the constructor, which tells ViewDataBinding there are no observed fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fendator.data.model.Schedule;

/**
 * Base for the schedule QR code dialog; subclasses implement setSchedule and resetView.
 */
public abstract class ScheduleQrBindingBase extends ViewDataBinding {

    // views
    public final ImageButton closeButton;
    public final View topDivider;
    public final View bottomDivider;
    public final ImageView qrCodeImage;
    public final TextView scheduleDateText;
    public final TextView scheduleDateHintText;

    /**
     * Both dividers are plain Views and both date views are TextViews, so swapping either pair compiles
     * and silently binds the wrong view.
     */
    public ScheduleQrBindingBase(Object _bindingComponent, View _root,
         ImageButton closeButton
, View topDivider
, View bottomDivider
, ImageView qrCodeImage
, TextView scheduleDateText
, TextView scheduleDateHintText
) {
        super(_bindingComponent, _root, 0);
        this.closeButton = closeButton;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.qrCodeImage = qrCodeImage;
        this.scheduleDateText = scheduleDateText;
        this.scheduleDateHintText = scheduleDateHintText;
    }

    /**
     * Unlike the other bases, this class has no schedule field, so any schedule passed here must
     * be kept by the subclass.
     */
    public abstract void setSchedule(Schedule schedule);

    public abstract void resetView();
}
