package app.ui.adapters;

import app.binding.OfferCardBinding;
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
import com.fendator.data.model.Offer;
import com.fendator.ui.views.home.offers.OffersFragment;

/**
 * Offer card adapter. It compares items with Offer.DIFF_CALLBACK and reports empty or filled lists
 * to its OffersFragment.
 */
public final class OfferAdapter extends PagedListAdapter<Offer, RecyclerView.ViewHolder> {

    /**
     * Must be an OffersFragment before onCurrentListChanged runs. The cast to reach binding is
     * unchecked.
     */
    public OfferAdapterListener fragment;

    public final class OfferViewHolder extends BaseViewHolder {

        public final OfferCardBinding binding;

        public OfferViewHolder(OfferCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // Gives the click listeners access to the adapter that owns this holder.
        OfferAdapter outer() {
            return OfferAdapter.this;
        }

        @Override
        public void bind(int position) {
            // The offer comes from the adapter's current list, so both listeners below capture the
            // same object.
            final Offer offer = OfferAdapter.this.getCurrentList().get(position);
            binding.setOffer(offer);
            // Types 0 and 1 behave the same in OfferCardClickListener. Two listeners only keep the
            // card and the button separate.
            OfferCardClickListener card = new OfferCardClickListener(this, offer, 0);//card
            binding.card.setOnClickListener(card);
            OfferCardClickListener button = new OfferCardClickListener(this, offer, 1);//button
            binding.actionButton.setOnClickListener(button);
            binding.executePendingBindings();
        }
    }

    @Override
    public void onCurrentListChanged(PagedList<Offer> currentList) {
        // An empty list shows the empty-state views and hides the offers list. A non-empty list
        // shows only the offers list; the department grid is left as it is.
        if (currentList.size() <= 0) {
            ((OffersFragment) fragment).binding.imageView.setVisibility(View.VISIBLE);
            ((OffersFragment) fragment).binding.titleView.setVisibility(View.VISIBLE);
            ((OffersFragment) fragment).binding.secondRecyclerView.setVisibility(View.GONE);
        } else {
            ((OffersFragment) fragment).binding.imageView.setVisibility(View.GONE);
            ((OffersFragment) fragment).binding.titleView.setVisibility(View.GONE);
            ((OffersFragment) fragment).binding.secondRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    public OfferAdapter() {
        super(Offer.DIFF_CALLBACK);
    }

    @Override
    public int getItemCount() {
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
        OfferCardBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.offer_item, parent, false);
        return new OfferViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Offer item = getItem(position);
        ((BaseViewHolder) holder).bind(position);
    }

    public interface OfferAdapterListener {

    }

}
