package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import schedule.ScheduleViewModel;

/**
 * Holds the status screen views. viewModel stays null until a subclass assigns it, and each view
 * is stored as passed without null checks.
 */
public abstract class StatusBinding extends ViewDataBinding {

    public final LottieAnimationView animationSucessView;
    public final ImageView icon;
    public final RecyclerView scheduleList;
    public final RecyclerView statusList;
    public final TextView emptyText;
    public ScheduleViewModel viewModel;

    public StatusBinding(Object bindingComponent, View root, LottieAnimationView animationSucessView, ImageView icon, RecyclerView scheduleList, RecyclerView statusList, TextView emptyText) {
        // The 2 matches the two localFieldId cases handled in StatusScreenBinding.onFieldChange.
        super(bindingComponent, root, 2);
        this.animationSucessView = animationSucessView;
        this.icon = icon;
        this.scheduleList = scheduleList;
        this.statusList = statusList;
        this.emptyText = emptyText;
    }
}
