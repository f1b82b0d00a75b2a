/*
 * Paged adapter for the doctors list. PagedListAdapter receives pages from a PagedList and
 * compares them with Doctor.DIFF_CALLBACK. Each DoctorViewHolder binds the doctor at its position
 * and sets an ItemClickListener on the row container. Whenever a new list is set,
 * onCurrentListChanged switches the DoctorsFragment's layout between the list and its empty-state
 * icon and text.
 */
package app.ui.adapters;

import app.binding.VerticalDoctorItemBinding;
import app.ui.base.BaseViewHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.fendator.R;
import com.fendator.data.model.Doctor;
import com.fendator.ui.views.home.doctors.DoctorsFragment;

/**
 * List adapter for doctor rows. The base class gets Doctor.DIFF_CALLBACK to compare old and new
 * items.
 */
public final class PagedDoctorAdapter extends PagedListAdapter<Doctor, RecyclerView.ViewHolder> {

    /**
     * Must hold a DoctorsFragment before onCurrentListChanged runs, which casts it to reach
     * doctorsBinding and does not check for null or for another type.
     */
    public DoctorAdapterListener fragment;

    public final class DoctorViewHolder extends BaseViewHolder {

        // enclosing adapter, read by the click listeners
        public final PagedDoctorAdapter adapter = PagedDoctorAdapter.this;
        public final VerticalDoctorItemBinding binding;

        public DoctorViewHolder(VerticalDoctorItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

        @Override
        public void bind(int position) {
            // The row reads its doctor from the adapter's current list at bind time, so position
            // must be valid for that list.
            final Doctor doctor = PagedDoctorAdapter.this.getCurrentList().get(position);
            binding.setDoctor(doctor);
            // A new listener is made on every bind, so a recycled row never keeps the previous
            // doctor.
            ItemClickListener click = new ItemClickListener(this,doctor,4);//DOCTOR
            binding.container.setOnClickListener(click);
            binding.executePendingBindings();
        }
    }

    /**
     * Called after each new list takes effect, with the list now in use. It changes only
     * visibility and never touches the rows themselves.
     */
    @Override
    public void onCurrentListChanged(PagedList<Doctor> currentList) {
        // An empty list hides the recycler and shows the empty-state views. Any other size does
        // the reverse.
        if (currentList.size() <= 0) {
            ((DoctorsFragment) fragment).doctorsBinding.icon.setVisibility(View.VISIBLE);
            ((DoctorsFragment) fragment).doctorsBinding.emptyText.setVisibility(View.VISIBLE);
            ((DoctorsFragment) fragment).doctorsBinding.doctorsList.setVisibility(View.GONE);
        } else {
            ((DoctorsFragment) fragment).doctorsBinding.icon.setVisibility(View.GONE);
            ((DoctorsFragment) fragment).doctorsBinding.emptyText.setVisibility(View.GONE);
            ((DoctorsFragment) fragment).doctorsBinding.doctorsList.setVisibility(View.VISIBLE);
        }
    }

    public PagedDoctorAdapter() {
        // The callback decides which rows are the same doctor and when their contents changed.
        // That decision drives the inserts, moves and rebinds the adapter issues.
        super(Doctor.DIFF_CALLBACK);
    }

    @Override
    public int getItemCount() {
        // The count is the size of the current PagedList, placeholders included when it has them
        // enabled.
        return super.getItemCount();
    }

    @Override
    public long getItemId(int position) {
        // No stable ids are reported for these rows.
        return RecyclerView.NO_ID;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Each row inflates vertical_doctor_item; viewType is not read because there is only one
        // kind of row.
        VerticalDoctorItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.vertical_doctor_item, parent, false);
        return new DoctorViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // getItem also tells the PagedList to load pages near position, while bind reads the
        // doctor again through getCurrentList.
        Doctor item = getItem(position);
        ((BaseViewHolder) holder).bind(position);
    }

    public interface DoctorAdapterListener {

    }

}
