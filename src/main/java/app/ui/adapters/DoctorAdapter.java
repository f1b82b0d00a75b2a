/*
 * Shows a fixed list of Doctor models in a RecyclerView. Each row is a doctor_item layout in a
 * DoctorViewHolder. Its bind reads the doctor at the given position, sets it on the binding and
 * wires the container to a type-1 ItemClickListener. That listener reads this adapter's listener
 * as the main fragment and navigates to the doctor's details.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DoctorItemBaseBinding;
import app.ui.base.BaseViewHolder;

import com.fendator.R;
import com.fendator.data.model.Doctor;

import java.util.ArrayList;
import java.util.List;

public final class DoctorAdapter extends RecyclerView.Adapter {

    /**
     * Kept as the list the caller passed in; getItemCount and bind both read it directly.
     */
    public final List<Doctor> doctors;
    /**
     * ItemClickListener type 1 casts this to MainFragment, so it must be one when a row is tapped.
     */
    public DoctorClickListener listener;

    public interface DoctorClickListener {
    }

    public DoctorAdapter(ArrayList<Doctor> doctors) {
        this.doctors = doctors;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DoctorViewHolder((DoctorItemBaseBinding) DataBindingUtil.inflate(LayoutInflater
                .from(parent.getContext()), R.layout.doctor_item, parent, false, null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(position);
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows, so bind is never asked to read from it.
        return (doctors != null && doctors.size() > 0) ? doctors.size() : 0;
    }

    public final class DoctorViewHolder extends BaseViewHolder {

        // enclosing adapter, read by the click listeners
        public final DoctorAdapter adapter = DoctorAdapter.this;
        public final DoctorItemBaseBinding binding;

        public DoctorViewHolder(DoctorItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            final Doctor model = doctors.get(position);
            binding.setDoctor(model);
            // Type 1 selects the DoctorAdapter branch in ItemClickListener.
            binding.container.setOnClickListener(new ItemClickListener(this, model, 1));
            binding.executePendingBindings();
        }
    }
}
