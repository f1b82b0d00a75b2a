/*
 * Shows a paged list of Service items as vertical service rows and switches the services screen
 * between its list and its empty-state views. onBindViewHolder calls getItem, which lets the paged
 * list load around that position. The holder then reads the same item from the current list and
 * binds it. It also sets the title by hand and sets the description as rendered HTML. Each row's
 * container gets a fresh click listener that carries that row's service.
 */
package app.ui.adapters;

import app.binding.VerticalServiceItemBinding;
import app.ui.base.BaseViewHolder;

import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.fendator.R;
import com.fendator.data.model.Service;
import com.fendator.ui.views.home.services.ServicesFragment;

public final class ServiceAdapter extends PagedListAdapter<Service, RecyclerView.ViewHolder> {

    /**
     * Must be a ServicesFragment before onCurrentListChanged runs, which casts it without a check
     * to reach servicesBinding.
     */
    public ServiceAdapterListener fragment;

    public final class ServiceViewHolder extends BaseViewHolder {

        // enclosing adapter, read by the click listeners
        public final ServiceAdapter adapter = ServiceAdapter.this;
        public final VerticalServiceItemBinding binding;

        public ServiceViewHolder(VerticalServiceItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            final Service service = ServiceAdapter.this.getCurrentList().get(position);
            binding.setService(service);
            // A new listener on every bind keeps a recycled row from acting on the service it
            // showed before.
            ItemClickListener click = new ItemClickListener(this, service, 6);//SERVICE
            binding.container.setOnClickListener(click);
            String name = service.getName();
            // The name is set as plain text on titleText.
            binding.titleText.setText(name);
            // Html.fromHtml turns markup into styled text, so a description of <b>Cut</b> shows
            // the word Cut in bold.
            Spanned spanned = Html.fromHtml(service.getDescription());
            binding.descriptionText.setText(spanned);
            // Runs the pending bindings at once, so the row is up to date before it is drawn.
            binding.executePendingBindings();
        }
    }

    @Override
    public void onCurrentListChanged(PagedList<Service> currentList) {
        // An empty list shows iconView and titleView and hides itemList; a non-empty list does the
        // reverse.
        if (currentList.size() <= 0) {
            ((ServicesFragment) fragment).servicesBinding.iconView.setVisibility(View.VISIBLE);
            ((ServicesFragment) fragment).servicesBinding.titleView.setVisibility(View.VISIBLE);
            ((ServicesFragment) fragment).servicesBinding.itemList.setVisibility(View.GONE);
        } else {
            ((ServicesFragment) fragment).servicesBinding.iconView.setVisibility(View.GONE);
            ((ServicesFragment) fragment).servicesBinding.titleView.setVisibility(View.GONE);
            ((ServicesFragment) fragment).servicesBinding.itemList.setVisibility(View.VISIBLE);
        }
    }

    public ServiceAdapter() {
        // Service.DIFF_CALLBACK decides which rows changed between submitted lists.
        super(Service.DIFF_CALLBACK);
    }

    @Override
    public int getItemCount() {
        // Counts the items of the current paged list, which is 0 before any list has been
        // submitted.
        return super.getItemCount();
    }

    @Override
    public long getItemId(int position) {
        // There are no stable ids, because every row reports NO_ID.
        return RecyclerView.NO_ID;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        VerticalServiceItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.vertical_service_item, parent, false);
        return new ServiceViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Service item = getItem(position);
        ((BaseViewHolder) holder).bind(position);
    }

    public interface ServiceAdapterListener {

    }

}
