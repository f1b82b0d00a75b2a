/*
 * Shows departments as filter buttons and highlights one of them. Each row is a
 * DepartmentViewHolder whose bind reads the department at its position, sets the highlight from
 * selectedPosition, and attaches DepartmentClickListener objects that reach this adapter through
 * outer(). The list is the ObservableArrayList passed in, held by reference, so changes to it
 * appear here only after the adapter is notified.
 */
package app.ui.adapters;

import app.binding.DepartmentButtonBinding;
import app.ui.base.BaseViewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import com.fendator.R;
import com.fendator.data.model.Department;

import java.util.List;

public final class DepartmentFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public final List<Department> departments;
    public DepartmentSelectListener listener;
    /**
     * -1 means no row is selected; bind compares against it on every rebind, so change it only
     * together with notifying the adapter.
     */
    public int selectedPosition = -1;

    public DepartmentFilterAdapter(ObservableArrayList<Department> departments) {
        this.departments = departments;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // There is a single view type, so every row inflates selected_item whatever viewType says.
        DepartmentButtonBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.selected_item, parent, false);
        return new DepartmentViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates DepartmentViewHolder.
        BaseViewHolder departmentHolder = (BaseViewHolder) holder;
        departmentHolder.bind(position);
   }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give a count of 0, so a null list shows no rows
        // instead of throwing.
        return this.departments != null && this.departments.size() > 0 ? this.departments.size() : 0;
    }

    public interface DepartmentSelectListener {
    }

    public final class DepartmentViewHolder extends BaseViewHolder {
        public final DepartmentButtonBinding binding;

        public DepartmentViewHolder(DepartmentButtonBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;

        }

        // Gives the click listeners access to the adapter that owns this holder.
        DepartmentFilterAdapter outer() {
            return DepartmentFilterAdapter.this;
        }

        @Override
        public void bind(int position) {
            // For example, with selectedPosition -1 only a row whose department id is -8 is
            // highlighted. With selectedPosition 2, row 2 is highlighted and the -8 row is not,
            // unless it is row 2.
            Department department = departments.get(position);
            binding.setDepartment(department);
            // executePendingBindings applies the department to the views right away, so a reused
            // row does not briefly show the previous department.
            binding.executePendingBindings();

            // The department with id -8 is highlighted while nothing is selected
            if (selectedPosition == position  || department.getId() == -8 && selectedPosition == -1 ) {
                // Holders are reused, so each branch sets both background and text colour;
                // otherwise a reused row would keep the previous row's highlight.
                binding.actionButton.setBackgroundDrawable(binding.getRoot()
                        .getContext()
                        .getResources()
                        .getDrawable(R.drawable.rounded_rec_color_primary));
                binding.actionButton.setTextColor(binding.getRoot()
                        .getContext().getResources().getColor(R.color.white));
            } else {
                binding.actionButton.setBackgroundDrawable(binding.getRoot()
                        .getContext()
                        .getResources()
                        .getDrawable(android.R.color.transparent));
                binding.actionButton.setTextColor(binding.getRoot()
                        .getContext().getResources().getColor(R.color.black));
            }
            // The button and the row root get separate listeners, told apart by the last argument,
            // 0 or 1.
            binding.actionButton.setOnClickListener(new DepartmentClickListener(this, position, department, 0));

            // Both listeners keep the position from bind time, so after rows move the row must be
            // bound again for its listeners to see the new position.
            binding.getRoot().setOnClickListener(new DepartmentClickListener(this, position, department, 1));
        }
    }


}
