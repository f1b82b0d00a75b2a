package app.auth;

import app.config.SchedulerProvider;
import app.data.Repository;
import app.lifecycle.event.Event;
import app.session.SessionManager;

import com.fendator.data.model.ObjectResponse;
import com.fendator.data.model.Page;

/**
 * Handlers write into these holders through their owner field, so all of them are created in the
 * constructor before any request can start.
 */
public class BaseViewModel {
    public final Repository repository;
    public final SessionManager apiService;
    public final SchedulerProvider schedulers;
    public final androidx.lifecycle.w_2<Boolean> loading;
    public final androidx.lifecycle.w_2<Event<ObjectResponse<Page>>> pageResult;
    public final androidx.lifecycle.w_2<Event<ObjectResponse>> detailResult;
    public final je.a_2 disposables;

    public final fb.i_2 gson;

    public BaseViewModel(Repository repository, SessionManager apiService, fb.i_2 gson, SchedulerProvider schedulers) {
        this.repository = repository;
        this.apiService = apiService;
        this.schedulers = schedulers;
        this.gson = gson;

        loading = new androidx.lifecycle.w_2<>();
        disposables = new je.a_2(0);
        pageResult = new androidx.lifecycle.w_2<>();
        detailResult = new androidx.lifecycle.w_2<>();
        new androidx.lifecycle.w_2<>();
    }

    public final void loadDetail(String offerId) {
        final he.p_2<ObjectResponse<Page>> detailObservable;
        detailObservable = this.repository.getPage(offerId);
        final ue.g_2 scheduled = detailObservable
                .g(this.schedulers.getMainScheduler())
                .e(this.schedulers.getIoScheduler());
        // Stage handler kinds are 5, 4 and 5; the observer's kinds 6 and 7 send results and HTTP
        // errors to pageResult, not detailResult.
        final ue.d_2 firstStage = new ue.d_2<>(scheduled, new ResultHandler(this, 5));
        final ue.a_2 secondStage = new ue.a_2<>(firstStage, new ResultHandler(this, 4));
        final he.p_2 thirdStage = new ue.b_2<>(secondStage, new ResultHandler(this, 5));
        final pe.d_2 observer = new pe.d_2<>(new ResultHandler(this, 6), new ResultHandler(this, 7));
        thirdStage.b(observer);
        disposables.b(observer);
    }


    public final boolean isLoggedIn() {
        // Only state 1 counts as logged in; every other value returns false.
        return apiService.getLoginState() == 1;
    }


    public void clearSession() {
        apiService.clear();
    }
}
