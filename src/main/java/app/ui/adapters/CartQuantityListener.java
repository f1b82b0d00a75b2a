/*
 * Handles a cart row's minus and plus taps. Type 0 decrements the counter and any other type
 * increments it, then the new value is sent with the cart to updateAmount on the adapter's
 * listener fragment. The counter object is shared with the row's other quantity listener, so taps
 * on either button build on the same running value.
 */
package app.ui.adapters;

import android.view.View;

import com.fendator.data.model.Cart;
import com.fendator.ui.views.home.welvaRo.WelvaRoFragment;

import java.util.concurrent.atomic.AtomicInteger;

public final class CartQuantityListener implements View.OnClickListener {
    public final CartAdapter.CartViewHolder holder;
    public final Cart cart;
    public final AtomicInteger count;
    public final int type;

    public CartQuantityListener(CartAdapter.CartViewHolder holder, AtomicInteger count, Cart cart, int type) {
        this.type = type;
        this.holder = holder;
        this.count = count;
        this.cart = cart;
    }


    public void onClick(View v) {
        switch (type) {
            case 0:
                count.getAndDecrement();
                ((WelvaRoFragment) holder.adapter.listener).updateAmount(cart, count.get());
                break;

            default:
                count.getAndIncrement();
                ((WelvaRoFragment) holder.adapter.listener).updateAmount(cart, count.get());
                break;
        }
    }
}
