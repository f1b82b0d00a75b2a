/*
 * Turns an integer kind into a newly built repository. All eleven kinds are made from the same
 * four shared dependencies. Nothing is cached: every call constructs a new object.
 */
package data;

import app.auth.AuthViewModel;
import app.auth.BaseViewModel;
import app.auth.DepartmentsViewModel;
import app.auth.DoctorViewModel;
import app.auth.BlogViewModel;
import app.auth.HomeViewModel;
import app.auth.ServiceViewModel;
import app.auth.OfferViewModel;
import app.auth.OffersViewModel;
import app.auth.PaymentViewModel;
import app.auth.SlotsViewModel;
import app.config.SchedulerProvider;

import com.google.gson.Gson;

import local.AppPreferences;
import remote.ApiService;

/**
 * The repositories. Each is built from the API, the preferences, Gson and the schedulers, and
 * DataModuleProvider keeps one of each.
 */
public final class DataModule {

    /**
     * Kind: 0 base, 1 extended, 2 offer (branches), 3 payment (cart), 4 departments, 5 doctors,
     * 6 home content, 7 offers, 8 slots (bookings), 9 lookup (services), 10 auth.
     */
    public Object provideRepository(int kind, ApiService api, AppPreferences preferences, Gson gson, SchedulerProvider schedulers) {
        // Any kind outside 0 to 9, such as 10, 11 or -1, reaches default and yields an
        // AuthViewModel. The return type is Object, so a wrong kind surfaces only where the result
        // is cast.
        switch (kind) {
            case 0:
                return new BaseViewModel(api, preferences, gson, schedulers);
            case 1:
                return new BlogViewModel(api, preferences, gson, schedulers);
            case 2:
                return new OfferViewModel(api, preferences, gson, schedulers);
            case 3:
                return new PaymentViewModel(api, preferences, gson, schedulers);
            case 4:
                return new DepartmentsViewModel(api, preferences, gson, schedulers);
            case 5:
                return new DoctorViewModel(api, preferences, gson, schedulers);
            case 6:
                return new HomeViewModel(api, preferences, gson, schedulers);
            case 7:
                return new OffersViewModel(api, preferences, gson, schedulers);
            case 8:
                return new SlotsViewModel(api, preferences, gson, schedulers);
            case 9:
                return new ServiceViewModel(api, preferences, gson, schedulers);
            default:
                return new AuthViewModel(api, preferences, gson, schedulers);
        }
    }
}
