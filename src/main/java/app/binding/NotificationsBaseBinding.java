/*
 * Base binding for the notifications screen, holding the empty-state image and text, the list and
 * the view model that a subclass sets.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import notifications.NotificationsViewModel;

public abstract class NotificationsBaseBinding extends ViewDataBinding {

    public NotificationsViewModel mViewModel;
    public final ImageView ivEmpty;
    public final RecyclerView rvNotifications;
    public final TextView tvEmpty;

    public NotificationsBaseBinding(Object _bindingComponent, View _root, ImageView ivEmpty,
                                    RecyclerView rvNotifications, TextView tvEmpty) {
        // The 1 reserves one observable slot; NotificationsBinding uses it for the view model's
        // isLoading.
        super(_bindingComponent, _root, 1);
        this.ivEmpty = ivEmpty;
        this.rvNotifications = rvNotifications;
        this.tvEmpty = tvEmpty;
    }
}
