package app.auth;

import app.config.SchedulerProvider;
import app.data.Repository;
import app.lifecycle.event.Event;
import app.session.SessionManager;

import com.fendator.data.model.Branch;
import com.fendator.data.model.ObjectResponse;

import java.util.HashMap;
import java.util.List;

public final class OfferViewModel extends BaseViewModel {

    public final androidx.lifecycle.w_2<Event<ObjectResponse<List<Branch>>>> branches;

    public OfferViewModel(Repository repository, SessionManager apiService, fb.i_2 gson, SchedulerProvider schedulers) {
        super(repository, apiService, gson, schedulers);
        branches = new androidx.lifecycle.w_2<>();
    }

    /**
     * The id is sent as a string query value; for example, 12 becomes offer_id=12.
     */
    public final void loadBranches(int offerId) {
        final HashMap<String, String> uriQuery = new HashMap<>();
        uriQuery.put("offer_id", String.valueOf(offerId));

        final he.p_2<ObjectResponse<List<Branch>>> branchesObservable = this.repository.getOfferBranches(uriQuery);
        final ue.g_2 scheduled = branchesObservable
                .g(this.schedulers.getMainScheduler())
                .e(this.schedulers.getIoScheduler());
        // Stage kinds are 0, 0 and 1; the observer's kinds 1 and 2 publish results and HTTP errors
        // to branches.
        final ue.d_2 firstStage = new ue.d_2<>(scheduled, new BranchResultHandler(this, 0));
        final ue.a_2 secondStage = new ue.a_2<>(firstStage, new BranchResultHandler(this, 0));
        final he.p_2 thirdStage = new ue.b_2<>(secondStage, new BranchResultHandler(this, 1));
        final pe.d_2 observer = new pe.d_2<>(new BranchResultHandler(this, 1), new BranchResultHandler(this, 2));
        thirdStage.b(observer);
        disposables.b(observer);
    }

    /**
     * Fetches through getBranches; results land in the same branches holder as loadBranches.
     */
    public final void loadOffers() {
        final he.p_2<ObjectResponse<List<Branch>>> branchesObservable;
        branchesObservable = this.repository.getBranches();
        final ue.g_2 scheduled = branchesObservable
                .g(this.schedulers.getMainScheduler())
                .e(this.schedulers.getIoScheduler());
        // Stage kinds are 3, 2 and 3; observer kinds are 4 and 5, and 5 takes the default branch
        // of BranchResultHandler.
        final ue.d_2 firstStage = new ue.d_2<>(scheduled, new BranchResultHandler(this, 3));
        final ue.a_2 secondStage = new ue.a_2<>(firstStage, new BranchResultHandler(this, 2));
        final he.p_2 thirdStage = new ue.b_2<>(secondStage, new BranchResultHandler(this, 3));
        final pe.d_2 observer = new pe.d_2<>(new BranchResultHandler(this, 4), new BranchResultHandler(this, 5));
        thirdStage.b(observer);
        disposables.b(observer);
    }
}
