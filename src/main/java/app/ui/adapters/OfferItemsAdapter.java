/*
 * Lists offer items as checkboxes and tracks the selected ones, up to maxSelection. The
 * constructor fills the selected set from each item's checked flag. Each bind hands that set to
 * the listener fragment and greys out unchecked rows once the set's size equals the cap. Checkbox
 * clicks go through a type-2 ItemClickListener, which updates the set and the item's flag and then
 * rebinds every row, so the cap is applied again across the whole list.
 */
package app.ui.adapters;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CheckBoxItemBinding;
import app.ui.base.BaseViewHolder;

import com.fendator.R;
import com.fendator.data.model.OfferItem;
import com.fendator.ui.views.home.offers.offerDetails.OfferDetailsFragment;

import java.util.HashSet;
import java.util.List;

public final class OfferItemsAdapter extends RecyclerView.Adapter {

    public final List<OfferItem> items;
    public OfferItemListener listener;
    /**
     * One set object is shared with the fragment's selectedItems, since both bind and the click
     * handler assign this same reference.
     */
    public final HashSet selected;
    /**
     * The cap is compared for equality, not with greater-or-equal. With maxSelection 2 and three
     * items checked at construction, the size is 3, so no row is greyed out.
     */
    public int maxSelection;

    public interface OfferItemListener {
    }

    public OfferItemsAdapter(int maxSelection, List<OfferItem> items) {
        this.maxSelection = 0;
        this.selected = new HashSet<OfferItem>();
        this.items = items;
        this.maxSelection = maxSelection;
        // The constructor calls items.size(), so a null list throws NullPointerException here even
        // though getItemCount tolerates null.
        for (int position = 0; position < items.size(); position++) {
            OfferItem item = items.get(position);

            if (item.isChecked())
                selected.add(item);
            else
                selected.remove(item);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OfferItemViewHolder((CheckBoxItemBinding) DataBindingUtil.inflate(LayoutInflater
                .from(parent.getContext()), R.layout.check_box_item, parent, false, null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(position);
    }

    @Override
    public int getItemCount() {
        return (items != null && items.size() > 0) ? items.size() : 0;
    }

    public final class OfferItemViewHolder extends BaseViewHolder {

        // enclosing adapter, read by the click listeners
        public final OfferItemsAdapter adapter = OfferItemsAdapter.this;
        public final CheckBoxItemBinding binding;

        public OfferItemViewHolder(CheckBoxItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            final OfferItem model = adapter.items.get(position);
            binding.setOfferItem(model);

            ((OfferDetailsFragment) adapter.listener).selectedItems = adapter.selected;
            int selectedSize = adapter.selected.size();
            // At the cap, an unchecked row is disabled and tinted with hint_text, while a checked
            // row stays enabled so it can still be unchecked. For example, with maxSelection 2 and
            // two items selected, only the two checked rows respond.
            if (selectedSize == adapter.maxSelection) {
                if (!model.isChecked()) {
                    binding.checkBox.setClickable(false);
                    binding.checkBox.setEnabled(false);
                    binding.checkBox.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.hint_text));
                    binding.checkBox.setButtonTintList(ColorStateList.valueOf(binding.getRoot().getContext().getResources().getColor(R.color.hint_text)));
                } else {
                    // A recycled holder may arrive greyed out from an unchecked row.
                    binding.checkBox.setClickable(true);
                    binding.checkBox.setEnabled(true);
                    binding.checkBox.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.black));
                    binding.checkBox.setButtonTintList(ColorStateList.valueOf(binding.getRoot().getContext().getResources().getColor(R.color.secondary_color)));
                }
            } else {
                // Recycled holders may arrive greyed out, so rows below the cap are re-enabled and
                // re-tinted. Each row keeps its item's own checked state.
                binding.checkBox.setClickable(true);
                binding.checkBox.setEnabled(true);
                binding.checkBox.setChecked(model.isChecked());
                binding.checkBox.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.black));
                binding.checkBox.setButtonTintList(ColorStateList.valueOf(binding.getRoot().getContext().getResources().getColor(R.color.secondary_color)));
            }
            // Type 2 makes ItemClickListener update the selection and rebind all rows.
            binding.checkBox.setOnClickListener(new ItemClickListener(this, model, 2));

            // Applies the binding now, so a recycled row shows this item's state immediately.
            binding.executePendingBindings();

        }
    }
}
