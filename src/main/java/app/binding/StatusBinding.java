package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import schedule.ScheduleViewModel;

/**
 * Holds the status screen views. presenter stays null until a subclass assigns it, and each view
 * is stored as passed without null checks.
 */
public abstract class StatusBinding extends ViewDataBinding {

    public final LottieAnimationView animationSucessView;
    public final ImageView icon;
    public final RecyclerView departmentsList;
    public final RecyclerView secondList;
    public final TextView emptyText;
    public ScheduleViewModel presenter;

    public StatusBinding(Object bindingComponent, View root, LottieAnimationView animationSucessView, ImageView icon, RecyclerView departmentsList, RecyclerView secondList, TextView emptyText) {
        // The 2 matches the two localFieldId cases handled in StatusScreenBinding.onFieldChange.
        super(bindingComponent, root, 2);
        this.animationSucessView = animationSucessView;
        this.icon = icon;
        this.departmentsList = departmentsList;
        this.secondList = secondList;
        this.emptyText = emptyText;
    }
}
