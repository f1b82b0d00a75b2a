/*
 * Writes the id of the row picked in a cart spinner into WelvaRoFragment's branchId or giftId,
 * reading the row from items by position.
 */
package app.welvaro.bindings;

import com.fendator.data.model.Branch;
import com.fendator.data.model.GiftsItem;
import com.fendator.ui.views.home.welvaRo.WelvaRoFragment;

import java.util.List;

import jrizani.jrspinner.JRSpinner;

/**
 * Takes the row picked in one of the cart's lists. Kind 5 is the branch list (a Branch[]), kind 6
 * the gift list of an applied gift code (a List of GiftsItem), whose id payment sends as gift_id.
 */
public final class WelvaRoSpinnerListener implements JRSpinner.OnItemClickListener {

    public final WelvaRoFragment fragment;
    public final int kind;
    public final Object items;

    public WelvaRoSpinnerListener(WelvaRoFragment fragment, int kind, Object items) {
        this.fragment = fragment;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public void onItemClick(int position) {
        // items is kept untyped, so the cast must match the kind: any kind other than 5 reads
        // items as a List of GiftsItem, and a mismatch throws ClassCastException.
        switch (kind) {
            case 5:
                fragment.branchId = ((Branch[]) items)[position].getId();
                return;
            default:
                fragment.giftId = ((List<GiftsItem>) items).get(position).getId();
                return;
        }
    }
}
