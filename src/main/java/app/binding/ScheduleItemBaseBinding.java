package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fendator.data.model.Schedule;

/**
 * Base for schedule rows; subclasses implement setSchedule and resetView.
 */
public abstract class ScheduleItemBaseBinding extends ViewDataBinding {

    // views
    public final ImageButton closeButton;
    public final View topDivider;
    public final View bottomDivider;
    public final ImageView iconView;
    public final TextView startTimeView;
    public final TextView endTimeView;

    /**
     * Both dividers are plain Views and both times are TextViews, so swapping either pair compiles
     * and silently binds the wrong view.
     */
    public ScheduleItemBaseBinding(Object _bindingComponent, View _root,
         ImageButton closeButton
, View topDivider
, View bottomDivider
, ImageView iconView
, TextView startTimeView
, TextView endTimeView
) {
        super(_bindingComponent, _root, 0);
        this.closeButton = closeButton;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.iconView = iconView;
        this.startTimeView = startTimeView;
        this.endTimeView = endTimeView;
    }

    public abstract void setSchedule(Schedule schedule);

    public abstract void resetView();
}
