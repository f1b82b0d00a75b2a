/*
 * Shows time strings as buttons and tracks one as selected. Each bind attaches a ClickHandler of
 * kind 3, which lands in that class's default branch. That branch stores the time on the listener,
 * moves selectedPosition to the tapped row and redraws every row.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseViewHolder;

import com.fendator.R;

import app.binding.ButtonTextBinding;

import java.util.ArrayList;
import java.util.List;

public final class TimeAdapter extends RecyclerView.Adapter {

    public final List<String> times;
    /**
     * -1 means nothing is selected, and then every button gets the outline style.
     */
    public int selectedPosition = -1;

    /**
     * Must be a ScheduleDetailsFragment by the time a time is tapped, since the click handler
     * casts it.
     */
    public OnTimeSelectedListener listener;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ButtonTextBinding binding = DataBindingUtil.inflate(inflater, R.layout.time_item, parent, false);
        return new TimeViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(position);
    }

    public TimeAdapter(ArrayList<String> times) {
        this.times = times;
    }

    @Override
    public final int getItemCount() {
        // A null or empty list yields zero rows.
        return (times == null || times.size() <= 0) ? 0 : times.size();
    }

    public final class TimeViewHolder extends BaseViewHolder {
        public final ButtonTextBinding binding;

        public TimeViewHolder(ButtonTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // the adapter this holder belongs to
        public TimeAdapter outerAdapter() {
            return TimeAdapter.this;
        }

        @Override
        public final void bind(int position) {
            String time = times.get(position);
            binding.setText(time);
            binding.executePendingBindings();

            // selected item settings
            if (selectedPosition == position) {
                // A selected button gets a filled gold background with white text. Others get a
                // gold outline with accent-colored text. Both branches set both values, so a
                // recycled view loses its old style.
                binding.actionButton.setBackgroundDrawable(binding.getRoot().getContext().getResources()
                        .getDrawable(R.drawable.extreme_rounded_rec_gold));
                binding.actionButton.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.white));
            } else {
                binding.actionButton.setBackgroundDrawable(binding.getRoot().getContext().getResources()
                        .getDrawable(R.drawable.extreme_rounded_rec_gold_stroke));
                binding.actionButton.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.colorAccent));
            }

            // Kind 3 has no case of its own in ClickHandler and is handled by its default branch.
            binding.actionButton.setOnClickListener(new ClickHandler(position, 3, this, time));
        }
    }

    public interface OnTimeSelectedListener {
    }
}
