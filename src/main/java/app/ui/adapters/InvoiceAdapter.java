/*
 * Shows a paged list of Schedule items as invoice rows and switches the invoices screen between
 * its list and its empty-state views. onBindViewHolder calls getItem, which also lets the paged
 * list load around that position. The holder then reads the same item from the current list. Each
 * bind gives the action button a fresh click listener that carries that row's schedule. The
 * fragment field must be set before the first list arrives, because onCurrentListChanged reaches
 * the fragment's views through it.
 */
package app.ui.adapters;

import app.binding.InvoiceItemBinding;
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
import com.fendator.data.model.Schedule;
import com.fendator.ui.views.home.schedule.invoices.InvoicesFragment;

/**
 * List adapter for invoice rows. It binds Schedule items into invoice_item through
 * InvoiceItemBinding and compares them with Schedule.DIFF_CALLBACK.
 */
public final class InvoiceAdapter extends PagedListAdapter<Schedule, RecyclerView.ViewHolder> {

    /**
     * Must hold an InvoicesFragment before onCurrentListChanged runs. The cast to reach
     * invoicesBinding is unchecked.
     */
    public InvoiceAdapterListener fragment;

    public final class InvoiceViewHolder extends BaseViewHolder {

        public final InvoiceItemBinding binding;
        /**
         * A reference to the enclosing adapter, for code that holds only the view holder.
         */
        public final InvoiceAdapter adapter = InvoiceAdapter.this;

        public InvoiceViewHolder(InvoiceItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            final Schedule schedule = InvoiceAdapter.this.getCurrentList().get(position);
            binding.setSchedule(schedule);
            // A new listener on every bind keeps a recycled row from acting on the schedule it
            // showed before.
            ItemClickListener click = new ItemClickListener(this, schedule, 5);
            binding.actionButton.setOnClickListener(click);
            // Runs the pending data bindings now, so the row shows this schedule before it is
            // drawn.
            binding.executePendingBindings();
        }
    }

    @Override
    public void onCurrentListChanged(PagedList<Schedule> currentList) {
        // An empty list shows the image and the title text and hides the recycler view; a list of
        // any other size reverses all three.
        if (currentList.size() <= 0) {
            ((InvoicesFragment) fragment).invoicesBinding.imageView.setVisibility(View.VISIBLE);
            ((InvoicesFragment) fragment).invoicesBinding.titleText.setVisibility(View.VISIBLE);
            ((InvoicesFragment) fragment).invoicesBinding.recyclerView.setVisibility(View.GONE);
        } else {
            ((InvoicesFragment) fragment).invoicesBinding.imageView.setVisibility(View.GONE);
            ((InvoicesFragment) fragment).invoicesBinding.titleText.setVisibility(View.GONE);
            ((InvoicesFragment) fragment).invoicesBinding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    public InvoiceAdapter() {
        super(Schedule.DIFF_CALLBACK);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public long getItemId(int position) {
        // No row has a stable id, so rows are matched through Schedule.DIFF_CALLBACK instead.
        return RecyclerView.NO_ID;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        InvoiceItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.invoice_item, parent, false);
        return new InvoiceViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Schedule item = getItem(position);
        ((BaseViewHolder) holder).bind(position);
    }

    public interface InvoiceAdapterListener {

    }

}
