/*
 * Drives the offers screen. It fills the factory's shared params map, then builds a new paged list
 * and state stream. The sources the factory creates read that map, so loadOffers writes it before
 * invalidating the current source.
 */
package offers;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.auth.OffersViewModel;
import app.auth.PaymentViewModel;
import app.paging.OfferDataSourceFactory;
import app.ui.base.BaseViewModel;

import com.fendator.data.model.Offer;

import doctors.ValueSelector;

import java.util.HashMap;

/**
 * View model of the offers screen: the offers are paged by department or by a promo or gift code,
 * and a gift code is checked through codeAction, the payment repository.
 */
public final class DepartmentViewModel extends BaseViewModel {

    public final OfferDataSourceFactory dataSourceFactory;

    /**
     * Checks a gift code (applyGiftCode) and reports it in giftCode.
     */
    public final PaymentViewModel codeAction;

    /**
     * The list the layout binds to the offers list.
     */
    public final ObservableField<PagedList<Offer>> departments = new ObservableField<>();

    /**
     * Null until loadOffers first runs. Each call replaces both, so observers must subscribe again.
     */
    public LiveData<PagedList<Offer>> offers;

    /**
     * Null until loadOffers runs; follows the state of whichever source the factory emitted last.
     */
    public LiveData<String> offersState;

    public DepartmentViewModel(app.auth.BaseViewModel base, OffersViewModel offersRepository,
                               PaymentViewModel codeAction) {
        super(base);
        this.dataSourceFactory = new OfferDataSourceFactory(offersRepository, base.disposables);
        this.codeAction = codeAction;
    }

    /**
     * departmentId -1 sends no department (a code page), -3 asks for every department. A code
     * other than "null" is searched by name.
     */
    public final void loadOffers(int departmentId, String code) {
        HashMap<String, String> params = dataSourceFactory.params;
        // Cleared so a filter from the previous call never carries over: after loadOffers(5, "x"),
        // a call to loadOffers(-1, "null") leaves the map empty.
        params.clear();
        // Every id except -1 is sent as text, so -3 goes out as "-3".
        if (departmentId != -1) {
            params.put("department_id", String.valueOf(departmentId));
        }
        // An empty string passes this test and is sent as an empty name.
        if (code != null && !code.equals("null")) {
            params.put("name", code);
        }
        // Drop the current source, after the parameters are in, so the list reloads with them
        if (dataSourceFactory.sources.getValue() != null) {
            dataSourceFactory.sources.getValue().invalidate();
        }
        PagedList.Config config = new PagedList.Config.Builder().setEnablePlaceholders(false)
                .setPageSize(1).setPrefetchDistance(1).setInitialLoadSizeHint(1).build();
        // Initial key 1 starts at the first page; observers of the previous offers keep their old
        // list.
        offers = new LivePagedListBuilder<>(dataSourceFactory, config).setInitialLoadKey(1).build();
        // Subscribes through sources, so the state follows the newest source after each
        // invalidation.
        offersState = Transformations.switchMap(dataSourceFactory.sources, new ValueSelector(1));
    }
}
