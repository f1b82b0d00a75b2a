/*
 * Shows a list of Session rows in a RecyclerView, each inflated from session_item and filled by
 * SessionViewHolder. The adapter holds the list and one shared selectedPosition field, which each
 * holder reads and sets while binding. The first row bound whose arrival status is 0 becomes the
 * selected row. A row shows its date and time with an attended, missed or hidden status, or a
 * prompt text when it has no date, and gets a ClickHandler built from the holder, the session and
 * its position.
 */
package app.ui.adapters;

import app.binding.StatusBaseBinding;
import app.ui.base.BaseViewHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fendator.R;
import com.fendator.data.model.Session;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class SessionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<Session> sessions;
    public SessionSelectListener listener;
/**
 * -1 means no row is selected yet; bind sets it once and leaves it unchanged after that.
 */
public int selectedPosition = -1;

    public SessionAdapter(List<Session> sessions) {
        this.sessions = sessions;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        StatusBaseBinding itemBinding;
            // Every row uses the same layout, so viewType is not read.
            itemBinding = DataBindingUtil.inflate(inflater, R.layout.session_item, parent, false);


                return new SessionViewHolder(itemBinding);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast relies on onCreateViewHolder returning only SessionViewHolder instances.
        BaseViewHolder sessionHolder = (BaseViewHolder) holder;
        sessionHolder.bind(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return this.sessions != null && this.sessions.size() > 0 ? this.sessions.size() : 0;
    }

    public interface SessionSelectListener {
    }

    public final class SessionViewHolder extends BaseViewHolder {
        public final StatusBaseBinding binding;
        /**
         * Arrival status of a session with no recorded arrival; bind treats 1 as attended.
         */
        public static final int DEFAULT_STATUS = 0;

        public SessionViewHolder(StatusBaseBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;

        }

        // the adapter this holder belongs to
        public SessionAdapter outerAdapter() {
            return SessionAdapter.this;
        }

        @Override
        public void bind(int position) {
            Session session = sessions.get(position);
            binding.refreshStatus();
            // The first session without an arrival status becomes the selected one
            if (selectedPosition == -1 && session.getArrivalStatus() == DEFAULT_STATUS) {
                selectedPosition = position;
            }
            if (session.getDate() != null && !session.getDate().isEmpty()) {
                binding.itemText.setText(binding.getRoot().getContext().getString(R.string.session_date) + " " + session.getDate()
                        + " " + binding.getRoot().getContext().getString(R.string.hours) + " " + session.getTime());
                // A recycled row may arrive with the status hidden; only a future or unread date
                // hides it again below.
                binding.statusText.setVisibility(View.VISIBLE);
                if (session.getArrivalStatus() == 1) {
                    binding.statusText.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.color_4));
                    binding.statusText.setText(binding.getRoot().getContext().getString(R.string.attend));
                } else {
                    // Builds today at local midnight: the calendar fields are zeroed, then the
                    // Date hours, minutes and seconds are set to 0 as well. A session dated today
                    // is therefore not before it and shows no status, while one dated the day
                    // before is shown as missed.
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.MILLISECOND, 0);
                    calendar.set(Calendar.SECOND, 0);
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.HOUR, 0);
                    Date today = calendar.getTime();
                    today.setHours(0);
                    today.setMinutes(0);
                    today.setSeconds(0);
                    Date date = null;
                    String sessionTime = session.getDate();
                    // Parses only the date part with an English locale, so the digits parse the
                    // same whatever the device language; a parse error leaves date null.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", new Locale("en"));
                    try {
                        date = sdf.parse(sessionTime);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // A past session without attendance is shown as missed; a date that is not
                    // year-month-day is not read as past.
                    if (date != null && date.before(today)) {
                        binding.statusText.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.color_7));
                        binding.statusText.setText(binding.getRoot().getContext().getString(R.string.not_attend));
                    } else {
                        binding.statusText.setVisibility(View.GONE);
                    }
                }

            } else {
                // For a dateless row, the selected one asks the user to add a session date, and
                // the others are told to attend and are shown in color_12.
                if (session.getArrivalStatus() != 1) {
                    if (selectedPosition == position) {
                        binding.itemText.setText(binding.getRoot().getContext().getString(R.string.add_session_date));
                    }else {
                        binding.itemText.setText(binding.getRoot().getContext().getString(R.string.you_should_attend));
                        binding.itemText.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.color_12));
                    }

                    binding.statusText.setVisibility(View.GONE);
                }
            }
            // A new listener is set on every bind, so a recycled row never keeps the session of
            // its previous position.
            binding.getRoot().setOnClickListener(new ClickHandler(this, session, position));
        // Applies the binding changes now rather than on the next frame, so the row is complete
        // before RecyclerView measures it.
        binding.executePendingBindings();

        }
    }
}
