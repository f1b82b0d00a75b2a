/*
 * Records on the fragment the branch the user picks in the offer details spinner.
 */
package app.offers.details;

import com.fendator.data.model.Branch;
import com.fendator.ui.views.home.offers.offerDetails.OfferDetailsFragment;

import java.util.List;

import jrizani.jrspinner.JRSpinner;

/**
 * Takes the branch picked in the offer's branch list; add to cart needs it.
 */
public final class BranchClickListener implements JRSpinner.OnItemClickListener {

    public final OfferDetailsFragment fragment;
    public final List<Branch> branches;

    public BranchClickListener(OfferDetailsFragment fragment, List<Branch> branches) {
        this.fragment = fragment;
        this.branches = branches;
    }

    @Override
    public void onItemClick(int position) {
        // position indexes the list given at construction, so the spinner must show branches in
        // the same order; an index outside the list throws IndexOutOfBoundsException.
        fragment.branchId = branches.get(position).getId();
    }
}
