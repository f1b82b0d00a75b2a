/*
 * Shows a fixed list of Page items in privacy_item rows through PageItemBinding, with no paging or
 * diffing. The constructor keeps the list it is given rather than a copy, and bind reads rows
 * straight from it by position.
 */
package app.ui.adapters;

import app.binding.PageItemBinding;
import app.ui.base.BaseViewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fendator.R;
import com.fendator.data.model.Page;

import java.util.ArrayList;
import java.util.List;

public final class PrivacyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<Page> pages;

    public final class PrivacyViewHolder extends BaseViewHolder {

        public final PageItemBinding binding;

        public PrivacyViewHolder(PageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            final Page page = pages.get(position);
            binding.setPage(page);
            // Runs the page binding at once, so a recycled row shows the new page before it is
            // drawn.
            binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows. Otherwise the count is the list's size, which is 0 for
        // an empty list.
        if (pages != null) {
            return pages.size() > 0 ? pages.size() :  0;
        } else {
            return 0;
        }
    }

    public PrivacyAdapter(ArrayList<Page> pages) {
        // Later changes to the caller's list show on screen only after the adapter is notified.
        this.pages = pages;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        PageItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.privacy_item, parent, false);
        return new PrivacyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(position);
    }

}
