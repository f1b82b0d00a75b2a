/*
 * Shows a paged list of Notification items, each bound into notification_item, with no click
 * handling. onBindViewHolder calls getItem, which also lets the paged list load around that
 * position. The holder then reads the same item from the current list and hands it to the binding.
 * This adapter has no fragment field and does not react to the list becoming empty.
 */
package app.ui.adapters;

import app.binding.AbstractNotificationItemBinding;
import app.ui.base.BaseViewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.fendator.R;
import com.fendator.data.model.Notification;

public final class NotificationAdapter extends PagedListAdapter<Notification, RecyclerView.ViewHolder> {

    public final class NotificationViewHolder extends BaseViewHolder {

        public final AbstractNotificationItemBinding binding;

        public NotificationViewHolder(AbstractNotificationItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            final Notification notification = NotificationAdapter.this.getCurrentList().get(position);
            binding.setNotification(notification);
            // Runs the binding at once, so a recycled row shows the new notification before it is
            // drawn.
            binding.executePendingBindings();
        }
    }

    public NotificationAdapter() {
        // Notification.DIFF_CALLBACK decides which rows changed when a new paged list is
        // submitted.
        super(Notification.DIFF_CALLBACK);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public long getItemId(int position) {
        // Every position reports NO_ID, so no stable ids are used.
        return RecyclerView.NO_ID;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        AbstractNotificationItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.notification_item, parent, false);
        return new NotificationViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Notification item = getItem(position);
        ((BaseViewHolder) holder).bind(position);
    }

}
