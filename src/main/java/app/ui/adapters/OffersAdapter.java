/*
 * Shows a fixed list of offers as horizontal cards. Each bind sets the offer on the
 * horizontal_offer_item binding and attaches two OfferClickListener instances, type 0 on the card
 * and type 1 on the add button. Both listeners read this adapter's listener as the main fragment
 * and open the offer's details.
 */
package app.ui.adapters;

import app.binding.HorizontalOfferItemBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseViewHolder;

import com.fendator.R;
import com.fendator.data.model.Offer;

import java.util.ArrayList;
import java.util.List;

public final class OffersAdapter extends RecyclerView.Adapter {
    public final List<Offer> offers;
    /**
     * OfferClickListener casts this to MainFragment, so it must be one, and non-null, before any
     * row is tapped.
     */
    public OfferClickHandler listener;

    public interface OfferClickHandler {
    }

    public OffersAdapter(ArrayList<Offer> offers) {
        this.offers = offers;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OfferViewHolder((HorizontalOfferItemBinding) DataBindingUtil.inflate(LayoutInflater
                .from(parent.getContext()), R.layout.horizontal_offer_item, parent, false, null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(position);
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows, so bind never reads from it.
        return (offers != null && offers.size() > 0) ? offers.size() : 0;
    }

    public final class OfferViewHolder extends BaseViewHolder {

        // enclosing adapter, read by the click listeners
        public final OffersAdapter adapter = OffersAdapter.this;
        public final HorizontalOfferItemBinding binding;

        public OfferViewHolder(HorizontalOfferItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            final Offer model = offers.get(position);
            binding.setOffer(model);

            // The card and the add button get separate listener instances with different types,
            // but both types lead to the same offer details navigation.
            binding.cardView.setOnClickListener(new OfferClickListener(this, model, 0));
            binding.addButton.setOnClickListener(new OfferClickListener(this, model, 1));
            binding.executePendingBindings();
        }
    }
}
