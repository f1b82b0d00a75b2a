package app.ui.adapters;

import android.view.View;

import com.fendator.data.model.Cart;
import com.fendator.ui.views.home.welvaRo.WelvaRoFragment;

/**
 * type 0 ignores the click. Any other type sends amount 0 for this cart entry to the fragment.
 */
public final class CartRemoveListener implements View.OnClickListener {
    public final CartAdapter.CartViewHolder holder;
    public final Cart cart;
    public final int type;

    /**
     * holder.adapter.listener must be a WelvaRoFragment when type is not 0.
     */
    public CartRemoveListener(CartAdapter.CartViewHolder holder, Cart cart, int type) {
        this.type = type;
        this.holder = holder;
        this.cart = cart;
    }


    public void onClick(View v) {
        switch (type) {
            case 0:
                // a tap on the card itself does nothing
                break;

            default:
                // an amount of 0 takes the item out of the cart
                ((WelvaRoFragment) this.holder.adapter.listener).updateAmount(this.cart, 0);
                break;
        }
    }
}
