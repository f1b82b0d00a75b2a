/*
 * Shows departments as cards with icons. Each bind sets the department on the card binding,
 * attaches an ItemClickListener to the card, and swaps in fixed icons for two special ids.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseViewHolder;

import com.fendator.R;
import com.fendator.data.model.Department;

import app.binding.DepartmentCardBinding;

import java.util.ArrayList;
import java.util.List;

public final class DepartmentCategoryAdapter extends RecyclerView.Adapter {

    public final List<Department> categories;
    public CategoryListener listener;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        DepartmentCardBinding binding = DataBindingUtil.inflate(inflater, R.layout.cat_item, parent, false, null);
        return new CategoryViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(position);
    }

    public DepartmentCategoryAdapter(ArrayList<Department> categories) {
        this.categories = categories;
    }

    @Override
    public final int getItemCount() {
        // A null or empty list gives zero rows.
        return (categories == null || categories.size() <= 0) ? 0 : categories.size();
    }

    public final class CategoryViewHolder extends BaseViewHolder {
        public final DepartmentCardBinding binding;

        public CategoryViewHolder(DepartmentCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public final void bind(int position) {
            Department department = categories.get(position);
            binding.setDepartment(department);
            // Runs the binding at once, so the card shows this department before the click
            // listener and icon are set.
            binding.executePendingBindings();

            // The holder, the department and the 0 are passed to ItemClickListener as given.
            binding.cardView.setOnClickListener(new ItemClickListener(this, department, 0));

            // departments -1 and -2 get their own icons
            switch (department.getId()) {
                case -1: {
                    binding.iconView.setImageResource(R.drawable.ic_beauty);
                    break;
                }
                case -2: {
                    binding.iconView.setImageResource(R.drawable.ic_branches);
                    break;
                }
            }
        }
    }

    public interface CategoryListener {
    }
}
