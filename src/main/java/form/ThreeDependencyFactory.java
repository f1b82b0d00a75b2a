/*
 * One Factory with two roles, chosen by constructor. With an AppModule it builds the OkHttp
 * client; without one it builds the view model picked by kind. get() calls the providers on every
 * invocation and constructs a new object each time, so any sharing depends on the providers passed
 * in.
 */
package form;

import javax.inject.Provider;

import app.auth.AuthViewModel;
import app.auth.BaseViewModel;
import app.auth.DoctorViewModel;
import app.auth.BlogViewModel;
import app.auth.ServiceViewModel;
import app.auth.OfferViewModel;
import app.auth.SlotsViewModel;
import app.auth.NotificationViewModel;
import dagger.internal.Factory;
import modules.AppModule;
import okhttp3.logging.HttpLoggingInterceptor;
import remote.RemoteRepository;

/**
 * With a module, builds the OkHttp client from the logging and header interceptors. Otherwise
 * builds the view model of the given kind from the base repository and one feature repository
 * (the schedulers are resolved but not passed on): 0 forgot password, 1 app guide, 2 sign up,
 * 3 doctors, 4 doctor details, 5 branches map, 6 profile menu, 7 login, 8 blogs, 9 blog details,
 * 10 balance, 11 notifications, 12 update profile, 13 reservation details, 14 services,
 * 15 service details.
 */
public final class ThreeDependencyFactory implements Factory {

    /**
     * Non-null only through the first constructor; get() checks it before ever looking at kind.
     */
    public final AppModule module;
    public final Provider first;
    public final Provider second;
    public final Provider third;
    /**
     * -1 in the OkHttp role, where it is never read.
     */
    public final int kind;

    public ThreeDependencyFactory(AppModule module, Provider logging, Provider headers) {
        this.module = module;
        this.first = logging;
        this.second = headers;
        // Stays null in the OkHttp role; get() returns before touching it.
        this.third = null;
        this.kind = -1;
    }

    public ThreeDependencyFactory(Provider first, Provider second, Provider third, int kind) {
        this.module = null;
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (module != null) {
            // first must yield the logging interceptor and second the header RemoteRepository, in
            // the order provideOkHttpClient takes them.
            return module.provideOkHttpClient((HttpLoggingInterceptor) first.get(), (RemoteRepository) second.get());
        }
        BaseViewModel base = (BaseViewModel) first.get();
        // Called and discarded; a failure inside this provider still fails the whole get().
        second.get();
        // Read even for kinds 1, 9 and 15, which ignore it, so every kind needs a non-null third
        // provider.
        Object repository = third.get();
        // A repository of another type than the kind expects throws ClassCastException, e.g. kind
        // 3 given an AuthViewModel.
        switch (kind) {
            case 0:
                return new forgetpwd.FormViewModel(base, (AuthViewModel) repository);
            case 1:
                return new app.guide.GuideViewModel(base);
            case 2:
                return new app.ui.form.SignUpViewModel(base, (AuthViewModel) repository);
            case 3:
                return new doctors.DoctorsViewModel(base, (DoctorViewModel) repository);
            case 4:
                return new ui.doctordetails.DoctorDetailsViewModel(base, (DoctorViewModel) repository);
            case 5:
                return new map.MapViewModel(base, (OfferViewModel) repository);
            case 6:
                return new app.menu.MenuViewModel(base, (AuthViewModel) repository);
            case 7:
                return new login.LoginViewModel(base, (AuthViewModel) repository);
            case 8:
                return new app.blogs.ui.BlogsViewModel(base, (BlogViewModel) repository);
            case 9:
                return new app.info.InfoViewModel(base);
            case 10:
                return new viewmodel.UserViewModel(base, (AuthViewModel) repository);
            case 11:
                return new notifications.NotificationsViewModel(base, (NotificationViewModel) repository);
            case 12:
                return new updateprofile.ProfileViewModel(base, (AuthViewModel) repository);
            case 13:
                return new app.reservation.ListViewModel(base, (SlotsViewModel) repository);
            case 14:
                return new app.services.ServicesViewModel(base, (ServiceViewModel) repository);
            // Kinds above 14, and negative kinds, all give the service details view model.
            default:
                return new account.ServiceDetailsViewModel(base);
        }
    }
}
