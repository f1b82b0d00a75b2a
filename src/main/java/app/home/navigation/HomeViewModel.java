/*
 * Holds the home screen's observable data for data binding: one list per item type and a field for
 * the home summary. It also keeps two view models passed in by its creator, and during
 * construction it subscribes to the first one's loading state.
 */
package app.home.navigation;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.ui.base.BaseViewModel;
import app.callbacks.ViewModelCallback;

import com.fendator.data.model.Blog;
import com.fendator.data.model.Branch;
import com.fendator.data.model.Department;
import com.fendator.data.model.Doctor;
import com.fendator.data.model.HomeContent;
import com.fendator.data.model.Offer;
import com.fendator.data.model.Service;
import com.fendator.data.model.Slider;

public final class HomeViewModel extends BaseViewModel {

    /**
     * ObservableArrayList notifies bound views of every change, so clear followed by addAll
     * produces a removal notification and then an insertion notification.
     */
    public final ObservableArrayList<Slider> sliders = new ObservableArrayList<>();
    public final ObservableArrayList<Offer> offers = new ObservableArrayList<>();
    public final ObservableArrayList<Service> services = new ObservableArrayList<>();
    public final ObservableArrayList<Branch> branches = new ObservableArrayList<>();
    public final ObservableArrayList<Department> departments = new ObservableArrayList<>();
    public final ObservableArrayList<Blog> blogs = new ObservableArrayList<>();
    public final ObservableArrayList<Doctor> doctors = new ObservableArrayList<>();

    /**
     * Holds null until a value is set, so bindings that read it must handle null.
     */
    public final ObservableField<HomeContent> homeContent = new ObservableField<>();
    public final app.auth.HomeViewModel homeViewModel;
    public final app.auth.PaymentViewModel paymentViewModel;

    public HomeViewModel(app.auth.BaseViewModel base, app.auth.HomeViewModel homeViewModel, app.auth.PaymentViewModel paymentViewModel) {
        super(base);
        new ObservableBoolean(false);
        this.homeViewModel = homeViewModel;
        this.paymentViewModel = paymentViewModel;
        // observeForever is not tied to a lifecycle owner. The callback keeps forwarding the home
        // repository's loading flag into isLoading until it is removed with removeObserver.
        homeViewModel.loading.observeForever(new ViewModelCallback(5, this));
    }

    public final void init() {}

}
