/*
 * Shows departments as a row of name buttons and highlights one as selected. Each bind attaches a
 * kind 0 ClickHandler, which tells the listener, stores the tapped position in selectedPosition
 * and redraws every row, so the highlight follows the tap.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseViewHolder;

import com.fendator.R;
import com.fendator.data.model.Department;

import app.binding.CatSelectedItemBinding;

import java.util.List;

public final class DepartmentAdapter extends RecyclerView.Adapter {

    public final List<Department> departments;
    /**
     * -1 means no tap yet. In that state the department with id -3 is drawn as selected instead.
     */
    public int selectedPosition = -1;

    /**
     * Must be set before any button is tapped, since the click handler calls it directly.
     */
    public OnDepartmentSelectedListener listener;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        CatSelectedItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.cat_selected_item, parent, false, null);
        return new DepartmentViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(position);
    }

    /**
     * Keeps the given list itself, so later changes to it show after a notify or rebind.
     */
    public DepartmentAdapter(ObservableArrayList<Department> departments) {
        this.departments = departments;
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so no row is bound and bind never reads it.
        return (departments == null || departments.size() <= 0) ? 0 : departments.size();
    }

    public final class DepartmentViewHolder extends BaseViewHolder {
        public final CatSelectedItemBinding binding;

        public DepartmentViewHolder(CatSelectedItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // the adapter this holder belongs to
        public DepartmentAdapter outerAdapter() {
            return DepartmentAdapter.this;
        }

        @Override
        public final void bind(int position) {
            // The position stays within departments because getItemCount bounds it.
            Department department = departments.get(position);
            binding.setDepartment(department);
            binding.executePendingBindings();

            // selected item settings; with nothing selected, the department with id -3 is shown as selected
            if (selectedPosition == position || (department.getId() == -3 && selectedPosition == -1)) {
                // Both branches set the background and the text color, so a recycled view never
                // keeps the look of its previous row.
                binding.nameButton.setBackgroundDrawable(binding.getRoot().getContext().getResources()
                        .getDrawable(R.drawable.rounded_rec_color_primary));
                binding.nameButton.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.white));
            } else {
                binding.nameButton.setBackgroundDrawable(binding.getRoot().getContext().getResources()
                        .getDrawable(android.R.color.transparent));
                binding.nameButton.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.black));
            }

            // A fresh handler on each bind captures this row's current position and department.
            binding.nameButton.setOnClickListener(new ClickHandler(position, 0, this, department));
        }
    }

    public interface OnDepartmentSelectedListener {
        void onDepartmentSelected(Department department);
    }
}
