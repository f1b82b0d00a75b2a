package app.ui.adapters;

import app.binding.CartItemBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseViewHolder;

import com.fendator.R;
import com.fendator.data.model.Cart;
import com.fendator.ui.views.home.welvaRo.WelvaRoFragment;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Cart rows. listener must be a WelvaRoFragment, as k() and both cart listeners cast it.
 */
public final class CartAdapter extends p1.j_2 {
    public CartListener listener;

    public interface CartListener {

    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public long getItemId(int position) {
        // Every row reports the same id, -1.
        return -1;
    }

    public CartAdapter() {
        super(Cart.DIFF_CALLBACK);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CartViewHolder((CartItemBinding) ViewDataBinding.inflateInternal(LayoutInflater
                .from(parent.getContext()), R.layout.linear_offer_item, parent, false, null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final Cart model = (Cart) j(position);
        ((BaseViewHolder) holder).bind(position);

    }

    @Override
    public void k(@NonNull p1.i_2 previousList) {
        // An empty list shows the empty state and hides the list with the whole summary, checkout
        // button included.
        if (previousList.size() <= 0) {
            WelvaRoFragment fragment = (WelvaRoFragment) listener;
            fragment.binding.emptyView.setVisibility(View.VISIBLE);
            fragment.binding.emptyText.setVisibility(View.VISIBLE);
            fragment.binding.cartList.setVisibility(View.GONE);
            fragment.binding.summaryTitle.setVisibility(View.GONE);
            fragment.binding.summaryDivider.setVisibility(View.GONE);
            fragment.binding.subtotalRow.setVisibility(View.GONE);
            fragment.binding.optionalLabel.setVisibility(View.GONE);
            fragment.binding.optionalValue.setVisibility(View.GONE);
            fragment.binding.totalRow.setVisibility(View.GONE);
            fragment.binding.checkoutButton.setVisibility(View.GONE);
        } else {
            WelvaRoFragment fragment = (WelvaRoFragment) listener;
            fragment.binding.emptyView.setVisibility(View.GONE);
            fragment.binding.emptyText.setVisibility(View.GONE);
            fragment.binding.cartList.setVisibility(View.VISIBLE);
            fragment.binding.summaryTitle.setVisibility(View.VISIBLE);
            fragment.binding.summaryDivider.setVisibility(View.VISIBLE);
            fragment.binding.subtotalRow.setVisibility(View.VISIBLE);
            // With items present, the optional label and value also depend on hidesOptionalRows().
            // Every other summary row is shown.
            if (fragment.viewModel.hidesOptionalRows()) {
                fragment.binding.optionalLabel.setVisibility(View.GONE);
                fragment.binding.optionalValue.setVisibility(View.GONE);
            } else {
                fragment.binding.optionalLabel.setVisibility(View.VISIBLE);
                fragment.binding.optionalValue.setVisibility(View.VISIBLE);
            }
            fragment.binding.totalRow.setVisibility(View.VISIBLE);
            fragment.binding.checkoutButton.setVisibility(View.VISIBLE);
        }
    }


    public final class CartViewHolder extends BaseViewHolder {

        // enclosing adapter, read by the click listeners
        public final CartAdapter adapter = CartAdapter.this;
        public final CartItemBinding binding;

        public CartViewHolder(CartItemBinding binding) {
            super(binding.r);
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            final Cart model = (Cart) i().get(position);
            binding.bindCart(model);
            // A tap on the card (type 0) does nothing. A tap on nameText (type 1) sends amount 0.
            binding.card.setOnClickListener(new CartRemoveListener(this, model, 0));

            // One counter per bind, shared by this row's minus and plus listeners, so taps add up
            // until the next bind resets it to getAmount(). For example, amount 3 and two
            // thumbnail taps send 2 and then 1.
            AtomicInteger integer = new AtomicInteger(model.getAmount());

            // thumbnail decrements (type 0), and badge increments (type 1).
            binding.thumbnail.setOnClickListener(new CartQuantityListener(this, integer,
                    model, 0));
            binding.badge.setOnClickListener(new CartQuantityListener(this, integer,
                    model, 1));
            binding.nameText.setOnClickListener(new CartRemoveListener(this, model, 1));
            binding.j();


        }
    }
}
