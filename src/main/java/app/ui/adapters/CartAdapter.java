package app.ui.adapters;

import app.binding.CartItemBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseViewHolder;

import com.fendator.R;
import com.fendator.data.model.Cart;
import com.fendator.ui.views.home.welvaRo.WelvaRoFragment;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Cart rows. listener must be a WelvaRoFragment, as onCurrentListChanged and both cart listeners
 * cast it.
 */
public final class CartAdapter extends PagedListAdapter<Cart, RecyclerView.ViewHolder> {
    public CartListener listener;

    public interface CartListener {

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

    public CartAdapter() {
        super(Cart.DIFF_CALLBACK);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CartViewHolder((CartItemBinding) DataBindingUtil.inflate(LayoutInflater
                .from(parent.getContext()), R.layout.linear_offer_item, parent, false, null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final Cart model = getItem(position);
        ((BaseViewHolder) holder).bind(position);

    }

    @Override
    public void onCurrentListChanged(PagedList<Cart> currentList) {
        // An empty list shows the empty state and hides the list with the whole summary, checkout
        // button included.
        if (currentList.size() <= 0) {
            WelvaRoFragment fragment = (WelvaRoFragment) listener;
            fragment.binding.emptyIcon.setVisibility(View.VISIBLE);
            fragment.binding.emptyText.setVisibility(View.VISIBLE);
            fragment.binding.cartList.setVisibility(View.GONE);
            fragment.binding.promoCodeCard.setVisibility(View.GONE);
            fragment.binding.giftCard.setVisibility(View.GONE);
            fragment.binding.payButtonsLayout.setVisibility(View.GONE);
            fragment.binding.payWithWalletText.setVisibility(View.GONE);
            fragment.binding.payWithWalletSwitch.setVisibility(View.GONE);
            fragment.binding.taxCard.setVisibility(View.GONE);
            fragment.binding.payButton.setVisibility(View.GONE);
        } else {
            WelvaRoFragment fragment = (WelvaRoFragment) listener;
            fragment.binding.emptyIcon.setVisibility(View.GONE);
            fragment.binding.emptyText.setVisibility(View.GONE);
            fragment.binding.cartList.setVisibility(View.VISIBLE);
            fragment.binding.promoCodeCard.setVisibility(View.VISIBLE);
            fragment.binding.giftCard.setVisibility(View.VISIBLE);
            fragment.binding.payButtonsLayout.setVisibility(View.VISIBLE);
            // With items present, the pay-with-wallet label and switch also depend on
            // isGoldenUser(). Every other summary row is shown.
            if (fragment.viewModel.isGoldenUser()) {
                fragment.binding.payWithWalletText.setVisibility(View.GONE);
                fragment.binding.payWithWalletSwitch.setVisibility(View.GONE);
            } else {
                fragment.binding.payWithWalletText.setVisibility(View.VISIBLE);
                fragment.binding.payWithWalletSwitch.setVisibility(View.VISIBLE);
            }
            fragment.binding.taxCard.setVisibility(View.VISIBLE);
            fragment.binding.payButton.setVisibility(View.VISIBLE);
        }
    }


    public final class CartViewHolder extends BaseViewHolder {

        // enclosing adapter, read by the click listeners
        public final CartAdapter adapter = CartAdapter.this;
        public final CartItemBinding binding;

        public CartViewHolder(CartItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            final Cart model = getCurrentList().get(position);
            binding.bindCart(model);
            // A tap on the card (type 0) does nothing. A tap on deleteButton (type 1) sends amount 0.
            binding.card.setOnClickListener(new CartRemoveListener(this, model, 0));

            // One counter per bind, shared by this row's minus and plus listeners, so taps add up
            // until the next bind resets it to getAmount(). For example, amount 3 and two
            // minusButton taps send 2 and then 1.
            AtomicInteger count = new AtomicInteger(model.getAmount());

            // minusButton decrements (type 0), and plusButton increments (type 1).
            binding.minusButton.setOnClickListener(new CartQuantityListener(this, count,
                    model, 0));
            binding.plusButton.setOnClickListener(new CartQuantityListener(this, count,
                    model, 1));
            binding.deleteButton.setOnClickListener(new CartRemoveListener(this, model, 1));
            binding.executePendingBindings();


        }
    }
}
