/*
 * Shows a paged list of bookings as schedule cards and switches the schedule screen between its
 * list and its empty-state views. Each bind wires three ScheduleClickListener instances with types
 * 0, 1 and 2. In that listener these types edit the booking, show the QR code dialog and start
 * payment. onBindViewHolder calls getItem, which lets the paged list load around that position,
 * before the holder reads the same item from the current list. The fragment field must hold the
 * ScheduleFragment before any list arrives or any card is clicked.
 */
package app.ui.adapters;

import app.binding.ScheduleCardBinding;
import app.ui.base.BaseViewHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.fendator.R;
import com.fendator.data.model.Schedule;
import com.fendator.ui.views.home.schedule.ScheduleFragment;

public final class ScheduleAdapter extends PagedListAdapter<Schedule, RecyclerView.ViewHolder> {

    /**
     * Must be a ScheduleFragment before onCurrentListChanged runs. ScheduleClickListener also
     * casts it the same way.
     */
    public ScheduleAdapterListener fragment;

    public final class ScheduleViewHolder extends BaseViewHolder {

        public final ScheduleCardBinding binding;

        public ScheduleViewHolder(ScheduleCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // Gives the click listeners access to the adapter that owns this holder.
        ScheduleAdapter outer() {
            // ScheduleClickListener reaches the fragment field through this method.
            return ScheduleAdapter.this;
        }

        @Override
        public void bind(int position) {
            final Schedule schedule = ScheduleAdapter.this.getCurrentList().get(position);
            binding.setSchedule(schedule);
            // A fresh listener on every bind keeps a recycled card acting on its current schedule.
            ScheduleClickListener book = new ScheduleClickListener(this, schedule, 0);//booking button
            AppCompatButton editButton = binding.editDateTimeButton;
            editButton.setOnClickListener(book);
            // Only the exact text success counts as paid. Any other status, including one with
            // different letter case, leaves the row unpaid.
            boolean paid = schedule.getPaymentStatus().equals("success");
            View completeBookingButton = binding.completeBookingButton;
            // A paid booking hides the complete-booking button; an unpaid one shows it again on a
            // recycled row.
            completeBookingButton.setVisibility(paid ? View.GONE : View.VISIBLE);
            ScheduleClickListener qrCode = new ScheduleClickListener(this, schedule, 1);//qr button
            binding.qrCodeButton.setOnClickListener(qrCode);
            // The button shows book_date only when both the date and the time equal the
            // empty_space resource. If either one holds a value, for example a date with an empty
            // time, the button reads edit_date.
            if (schedule.getDate().equals(binding.getRoot().getResources().getString(R.string.empty_space)) && schedule.getTime().equals(binding.getRoot().getResources().getString(R.string.empty_space))) {
                editButton.setText(binding.getRoot().getResources().getString(R.string.book_date));
            } else {
                editButton.setText(binding.getRoot().getResources().getString(R.string.edit_date));
            }
            // Type 2 falls into the default branch of ScheduleClickListener, which sends the
            // payment request.
            completeBookingButton.setOnClickListener(new ScheduleClickListener(this, schedule, 2));
            binding.executePendingBindings();
        }
    }

    @Override
    public void onCurrentListChanged(PagedList<Schedule> currentList) {
        // An empty list shows the icon and the empty text and hides scheduleList; a non-empty list
        // does the reverse.
        if (currentList.size() <= 0) {
            ((ScheduleFragment) fragment).scheduleBinding.icon.setVisibility(View.VISIBLE);
            ((ScheduleFragment) fragment).scheduleBinding.emptyText.setVisibility(View.VISIBLE);
            ((ScheduleFragment) fragment).scheduleBinding.scheduleList.setVisibility(View.GONE);
        } else {
            ((ScheduleFragment) fragment).scheduleBinding.icon.setVisibility(View.GONE);
            ((ScheduleFragment) fragment).scheduleBinding.emptyText.setVisibility(View.GONE);
            ((ScheduleFragment) fragment).scheduleBinding.scheduleList.setVisibility(View.VISIBLE);
        }
    }

    public ScheduleAdapter() {
        super(Schedule.DIFF_CALLBACK);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public long getItemId(int position) {
        // Every row returns NO_ID, so Schedule.DIFF_CALLBACK matches rows instead.
        return RecyclerView.NO_ID;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ScheduleCardBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.schedule_item, parent, false);
        return new ScheduleViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Schedule item = getItem(position);
        ((BaseViewHolder) holder).bind(position);
    }

    public interface ScheduleAdapterListener {

    }

}
