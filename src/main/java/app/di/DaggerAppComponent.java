/*
 * Builds the app's dependency graph with Dagger's runtime classes and hands it to screens through
 * AndroidInjector factories. The constructor wires a chain from the Application through Context,
 * preferences, local and remote data, the HTTP client, Retrofit and the API service. It then
 * builds eleven DataModuleProvider-backed providers, the per-view-model factories, and one
 * ViewModelFactory fed with a class-keyed map of those factories. getInjectorMap maps six
 * top-level classes to injector factory holders, and Home's injector builds a second map that adds
 * 26 fragment classes. Each injector reads the component's providers when inject runs, so
 * injection only works after the constructor has returned.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import com.fendator.firebaseService.MyFirebaseMessagingService;
import com.fendator.ui.views.Splash;
import com.fendator.ui.views.home.Home;
import com.fendator.ui.views.home.auth.forgetPwd.ForgetPwd;
import com.fendator.ui.views.home.auth.login.Login;
import com.fendator.ui.views.home.auth.signUp.SignUp;
import com.fendator.ui.views.home.bookingAppointment.BookingAppointmentFragment;
import com.fendator.ui.views.home.doctors.DoctorsFragment;
import com.fendator.ui.views.home.doctors.doctorDetails.DoctorDetailsFragment;
import com.fendator.ui.views.home.main.MainFragment;
import com.fendator.ui.views.home.map.MapFragment;
import com.fendator.ui.views.home.map.branchDetails.BranchDetailsFragment;
import com.fendator.ui.views.home.offers.OffersFragment;
import com.fendator.ui.views.home.offers.offerDetails.OfferDetailsFragment;
import com.fendator.ui.views.home.welvaRo.WelvaRoFragment;
import com.fendator.ui.views.home.profile.ProfileFragment;
import com.fendator.ui.views.home.profile.aboutUs.AboutUsFragment;
import com.fendator.ui.views.home.profile.appGuide.AppGuideFragment;
import com.fendator.ui.views.home.profile.blogs.BlogsFragment;
import com.fendator.ui.views.home.profile.blogs.blogDetails.BlogDetailsFragment;
import com.fendator.ui.views.home.profile.contactus.ContactUsFragment;
import com.fendator.ui.views.home.profile.myBalance.MyBalanceFragment;
import com.fendator.ui.views.home.profile.notifications.NotificationsFragment;
import com.fendator.ui.views.home.profile.privacyPolicy.PrivacyFragment;
import com.fendator.ui.views.home.profile.terms.TermsFragment;
import com.fendator.ui.views.home.profile.updateProfile.UpdateProfileFragment;
import com.fendator.ui.views.home.schedule.ScheduleFragment;
import com.fendator.ui.views.home.schedule.invoices.InvoicesFragment;
import com.fendator.ui.views.home.schedule.reservationDetails.ReservationDetailsFragment;
import com.fendator.ui.views.home.schedule.scheduleDetails.ScheduleDetailsFragment;
import com.fendator.ui.views.home.services.ServicesFragment;
import com.fendator.ui.views.home.services.serviceDetails.ServiceDetailsFragment;

import account.ServiceDetailsViewModel;
import app.blogs.ui.BlogsViewModel;
import branchdetails.BranchViewModel;
import booking.CheckoutViewModel;
import checkout.SixDependencyFactory;
import app.content.ContentViewModel;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import data.DataModule;
import offers.DepartmentViewModel;
import ui.doctordetails.DoctorDetailsViewModel;
import doctors.DoctorsViewModel;
import forgetpwd.FormViewModel;
import form.ThreeDependencyFactory;
import app.contact.ContactViewModel;
import app.guide.GuideViewModel;
import app.home.HomeViewModelProvider;
import app.info.InfoViewModel;
import app.reservation.ListViewModel;
import local.AppPreferences;
import local.LocalDataSource;
import local.TwoDependencyFactory;
import login.LoginViewModel;
import app.menu.MenuViewModel;
import modules.AppModule;
import modules.AppModuleDependentProvider;
import modules.AppModuleProvider;
import modules.DataModuleProvider;
import app.offers.details.OfferDetailsViewModel;
import app.welvaro.bindings.WelvaRoViewModel;
import privacy.PrivacyViewModel;
import updateprofile.ProfileViewModel;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import remote.ApiService;
import remote.RemoteRepository;
import app.auth.AuthViewModel;
import app.auth.BaseViewModel;
import app.auth.DepartmentsViewModel;
import app.auth.DoctorViewModel;
import app.auth.FourDependencyFactory;
import app.auth.BlogViewModel;
import app.auth.ServiceViewModel;
import app.auth.OfferViewModel;
import app.auth.OffersViewModel;
import app.auth.PaymentViewModel;
import app.auth.SlotsViewModel;
import app.auth.NotificationViewModel;
import notifications.NotificationsViewModel;
import retrofit2.Retrofit;
import schedule.ScheduleViewModel;
import booking.schedule.details.ScheduleDetailsViewModel;
import app.services.ServicesViewModel;
import map.MapViewModel;
import app.ui.form.SignUpViewModel;
import terms.TermsViewModel;
import viewmodel.UserViewModel;
import viewmodel.ViewModelFactory;

/**
 * Holds every provider as a public field so the nested injector classes, which are inner classes
 * tied to this component, can read them through DaggerAppComponent.this. Building a second
 * component gives it separate DoubleCheck caches, so its Context, preferences, API service and
 * ViewModelFactory would be objects distinct from the first component's.
 */
public final class DaggerAppComponent {
  /**
   * DoubleCheck makes this hand back one cached Context. sharedPrefsProvider and retrofitProvider
   * are its only readers in initialize, so both receive that same object.
   */
  public Provider<Context> appContext;
  /**
   * Read by localDataSourceProvider, by all eleven DataModuleProvider calls, by
   * notificationViewModelProvider and by the MyFirebaseMessagingService injector. Being
   * DoubleCheck-wrapped, every get() on it returns the same AppPreferences object.
   */
  public Provider<AppPreferences> sharedPrefsProvider;
  /**
   * Each field from loggingInterceptorProvider through retrofitProvider has exactly one reader in
   * initialize, the next link of the client chain. Only apiServiceProvider and gsonProvider go on
   * to the repository-style providers.
   */
  public Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
  public Provider<LocalDataSource> localDataSourceProvider;
  public Provider<RemoteRepository> remoteRepositoryProvider;
  public Provider<OkHttpClient> okHttpClientProvider;
  public Provider<Retrofit> retrofitProvider;
  public Provider<ApiService> apiServiceProvider;
  public Provider<Gson> gsonProvider;
  /**
   * Not wrapped in DoubleCheck, unlike its neighbours, so any caching of what it returns rests
   * with AppModuleProvider itself. It is passed to every DataModuleProvider and to
   * notificationViewModelProvider, and it is the second argument of every view model factory.
   */
  public AppModuleProvider schedulersHolder;
  /**
   * Cached provider from DataModuleProvider value 0. Every view model factory receives this same
   * provider object as its first argument.
   */
  public Provider<BaseViewModel> baseViewModelProvider;
  /**
   * The view model factory fields are not DoubleCheck-wrapped. Their declared types are shared
   * helper classes, so which view model each one serves is fixed only by the class key it is
   * registered under near the end of initialize.
   */
  public TwoDependencyFactory contactViewModelFactory;
  public Provider<AuthViewModel> authViewModelProvider;
  public ThreeDependencyFactory loginViewModelFactory;
  public ThreeDependencyFactory userViewModelFactory;
  public Provider<SlotsViewModel> slotsViewModelProvider;
  public ThreeDependencyFactory listViewModelFactory;
  public Provider<OffersViewModel> offersViewModelProvider;
  public Provider<OfferViewModel> offerViewModelProvider;
  /**
   * The only SixDependencyFactory in the component; it is registered under CheckoutViewModel.
   */
  public SixDependencyFactory checkoutViewModelFactory;
  public ThreeDependencyFactory mapViewModelFactory;
  public TwoDependencyFactory branchViewModelFactory;
  public FourDependencyFactory scheduleDetailsViewModelFactory;
  public FourDependencyFactory scheduleViewModelFactory;
  public ThreeDependencyFactory formViewModelFactory;
  public ThreeDependencyFactory signUpViewModelFactory;
  public ThreeDependencyFactory guideViewModelFactory;
  public ThreeDependencyFactory profileViewModelFactory;
  public ThreeDependencyFactory menuViewModelFactory;
  public Provider<PaymentViewModel> paymentViewModelProvider;
  /**
   * Declared as HomeViewModelProvider, like welvaRoViewModelFactory and homeViewModelFactory. The
   * three are told apart by the values 1, 2 and 0 and are registered under OfferDetailsViewModel,
   * WelvaRoViewModel and app.home.HomeViewModel respectively.
   */
  public HomeViewModelProvider offerDetailsViewModelFactory;
  public Provider<ServiceViewModel> serviceViewModelProvider;
  public ThreeDependencyFactory serviceDetailsViewModelFactory;
  public Provider<BlogViewModel> blogViewModelProvider;
  public ThreeDependencyFactory infoViewModelFactory;
  public Provider<DoctorViewModel> doctorViewModelProvider;
  public ThreeDependencyFactory doctorDetailsViewModelFactory;
  public TwoDependencyFactory contentViewModelFactory;
  public TwoDependencyFactory termsViewModelFactory;
  public Provider<NotificationViewModel> notificationViewModelProvider;
  public ThreeDependencyFactory notificationsViewModelFactory;
  public TwoDependencyFactory privacyViewModelFactory;
  public FourDependencyFactory departmentViewModelFactory;
  public HomeViewModelProvider welvaRoViewModelFactory;
  public ThreeDependencyFactory blogsViewModelFactory;
  public ThreeDependencyFactory doctorsViewModelFactory;
  public ThreeDependencyFactory servicesViewModelFactory;
  /**
   * Typed with the fully qualified app.auth.HomeViewModel; mainHomeViewModelFactory is the only
   * factory that reads it.
   */
  public Provider<app.auth.HomeViewModel> homeViewModelProvider;
  public FourDependencyFactory mainHomeViewModelFactory;
  public Provider<DepartmentsViewModel> departmentsViewModelProvider;
  public HomeViewModelProvider homeViewModelFactory;
  /**
   * Read by every screen injector except the MyFirebaseMessagingService one, and always at inject
   * time rather than when the injector or its factory is created. Holders can therefore create
   * injectors before this field is set, but it must be non-null by the time inject runs.
   */
  public Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * All wiring happens in initialize. If applicationParam is null, initialize throws
   * NullPointerException before any provider field is assigned, and the constructor never
   * completes. appModuleParam and dataModuleParam are passed on without any check.
   */
  public DaggerAppComponent(AppModule appModuleParam, DataModule dataModuleParam, Application applicationParam) {

    initialize(appModuleParam, dataModuleParam, applicationParam);

  }

  /**
   * These field initializers run before the constructor body. Each holder receives this while
   * every provider field is still null, so anything it read from a provider field at that moment
   * would be null. Each holder hands out a new injector factory per call.
   */
  public Provider<AndroidInjector.Factory<?>> splashInjectorFactory = SplashSubcomponentFactory::new;
  /**
   * Each get() on a holder runs the factory's constructor. Because the factories are inner
   * classes, each one created captures this component, and its injectors later read providers from
   * that component.
   */
  public Provider<AndroidInjector.Factory<?>> loginInjectorFactory = LoginSubcomponentFactory::new;
  public Provider<AndroidInjector.Factory<?>> signUpInjectorFactory = SignUpSubcomponentFactory::new;
  public Provider<AndroidInjector.Factory<?>> forgetPwdInjectorFactory = ForgetPwdSubcomponentFactory::new;
  /**
   * Home's factory creates a HomeSubcomponentImpl with its own 26 fragment holders. Since each
   * get() yields a fresh factory and each create() a fresh HomeSubcomponentImpl, fragment holders
   * are never shared between two Home injections.
   */
  public Provider<AndroidInjector.Factory<?>> homeInjectorFactory = HomeSubcomponentFactory::new;
  /**
   * The only top-level holder whose injector sets preferences instead of viewModelFactory.
   */
  public Provider<AndroidInjector.Factory<?>> myFirebaseInjectorFactory = MyFirebaseSubcomponentFactory::new;

  /**
   * Returns a new map on each call, keyed by the six top-level classes. The same six entries are
   * repeated at the start of Home's fragment map, so a class added here has to be added there too
   * if Home's fragment injector should resolve it.
   */
  public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getInjectorMap() {
    // The 6 here equals the number of entries added below. Keep it in step with the entry count.
    MapBuilder<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap = MapBuilder.newMapBuilder(6);
    // Each key is a class object. A repeated key would replace the earlier entry and leave the map
    // smaller than the size passed to newMapBuilder.
    injectorMap.put(Splash.class, splashInjectorFactory);
    injectorMap.put(Login.class, loginInjectorFactory);
    injectorMap.put(SignUp.class, signUpInjectorFactory);
    injectorMap.put(ForgetPwd.class, forgetPwdInjectorFactory);
    injectorMap.put(Home.class, homeInjectorFactory);
    injectorMap.put(MyFirebaseMessagingService.class, myFirebaseInjectorFactory);
    // The holders are stored, not called, so building the map creates no injector factories; a
    // factory is only made when something calls get() on a holder.
    return injectorMap.build();
  }

  /**
   * Each step passes in providers assigned earlier in this method. Java leaves an unassigned field
   * null, so moving a step above one it depends on hands a null provider to a constructor. For
   * example, assigning gsonProvider after baseViewModelProvider would give that
   * DataModuleProvider a null Gson provider.
   */
  private void initialize(final AppModule appModuleParam, final DataModule dataModuleParam, final Application applicationParam) {
    // Only the application is checked here. The two module parameters are handed to their
    // providers as given.
    if (applicationParam == null) {
      throw new NullPointerException("instance cannot be null");
    }
    // Wraps the existing Application so it can be passed where a provider is expected. Its get()
    // returns that same object, so it needs no DoubleCheck.
    Factory<Application> applicationInstance = InstanceFactory.create(applicationParam);
    // First link of the chain Application, appContext, sharedPrefsProvider,
    // localDataSourceProvider, remoteRepositoryProvider, okHttpClientProvider, retrofitProvider,
    // apiServiceProvider. Each link is built from the one before it, so they must be assigned in
    // this order.
    this.appContext = 
        DoubleCheck.provider(new AppModuleDependentProvider(appModuleParam, applicationInstance, 3));
    // Built without the DoubleCheck wrapping used for the other providers here, and passed only to
    // sharedPrefsProvider.
    AppModuleProvider prefsModuleProvider = new AppModuleProvider(appModuleParam, 2);
    // Needs both the cached Context and the unwrapped prefsModuleProvider, so both are assigned
    // just above it. The value 0 belongs to no other TwoDependencyFactory call.
    this.sharedPrefsProvider = 
        DoubleCheck.provider(new TwoDependencyFactory(appContext, prefsModuleProvider, 0));
    // Takes no provider inputs, so only its place before okHttpClientProvider matters.
    this.loggingInterceptorProvider = 
        DoubleCheck.provider(new AppModuleProvider(appModuleParam, 0));
    // The local data source reads only the preferences provider. Moving this line above
    // sharedPrefsProvider would pass a null provider.
    this.localDataSourceProvider = 
        DoubleCheck.provider(new AppModuleDependentProvider(appModuleParam, sharedPrefsProvider, 4));
    // Takes the local data source and is in turn an input of the HTTP client. The client provider
    // therefore depends, through this one, on local data and preferences as well as on the logging
    // interceptor.
    this.remoteRepositoryProvider = 
        DoubleCheck.provider(new AppModuleDependentProvider(appModuleParam, localDataSourceProvider, 0));
    // The only ThreeDependencyFactory here built without a trailing number and without
    // baseViewModelProvider.
    this.okHttpClientProvider = 
        DoubleCheck.provider(new ThreeDependencyFactory(appModuleParam, loggingInterceptorProvider, remoteRepositoryProvider));
    // The only AppModuleDependentProvider given two providers: the HTTP client and appContext.
    // Both are DoubleCheck-wrapped, so whatever this reads from them is the cached client and the
    // cached Context.
    this.retrofitProvider = 
        DoubleCheck.provider(new AppModuleDependentProvider(appModuleParam, okHttpClientProvider, appContext, 2));
    // The API service is built from Retrofit. It is the first dependency of every
    // DataModuleProvider and of notificationViewModelProvider, so it has to be assigned before the
    // first of them.
    this.apiServiceProvider = 
        DoubleCheck.provider(new AppModuleDependentProvider(appModuleParam, retrofitProvider, 1));
    // Gson needs no inputs. It only has to be assigned before baseViewModelProvider, the first
    // DataModuleProvider below.
    this.gsonProvider = 
        DoubleCheck.provider(new AppModuleProvider(appModuleParam, 1));
    // Assigned without DoubleCheck and kept in a field because nearly every later provider and
    // factory takes it directly.
    this.schedulersHolder = new AppModuleProvider(appModuleParam, 3);
    // The eleven DataModuleProvider calls take identical dependencies; only the trailing number
    // differs. Across them it runs 0 to 10, with each value used once. baseViewModelProvider (0)
    // is also the first argument of every view model factory, so it has to come first.
    this.baseViewModelProvider = 
        DoubleCheck.provider(new DataModuleProvider(dataModuleParam, apiServiceProvider, sharedPrefsProvider, gsonProvider, schedulersHolder, 0));
    // The same pattern holds per class. TwoDependencyFactory uses 0 to 5, ThreeDependencyFactory 0
    // to 15, FourDependencyFactory 0 to 4, HomeViewModelProvider 0 to 2,
    // AppModuleDependentProvider 0 to 5 and AppModuleProvider 0 to 3, each value once. Where two
    // calls of a class share their other arguments, that number is the only thing telling them
    // apart. Every view model factory takes baseViewModelProvider and schedulersHolder as its
    // first two arguments.
    this.contactViewModelFactory = new TwoDependencyFactory(baseViewModelProvider, schedulersHolder, 5);
    // authViewModelProvider (value 10) has the most readers of the eleven: eleven view model
    // factories take it. It is therefore assigned before the first of them, loginViewModelFactory.
    this.authViewModelProvider = 
        DoubleCheck.provider(new DataModuleProvider(dataModuleParam, apiServiceProvider, sharedPrefsProvider, gsonProvider, schedulersHolder, 10));
    // Login and user factories have identical arguments apart from 7 and 10. The same holds for
    // form, sign-up, guide, profile and menu below, with 0, 2, 1, 12 and 6: seven
    // ThreeDependencyFactory calls whose only repository input is authViewModelProvider.
    this.loginViewModelFactory = new ThreeDependencyFactory(baseViewModelProvider, schedulersHolder, authViewModelProvider, 7);
    this.userViewModelFactory = new ThreeDependencyFactory(baseViewModelProvider, schedulersHolder, authViewModelProvider, 10);
    // Read by the list, checkout, schedule details and schedule factories, all of which are
    // assigned after this line.
    this.slotsViewModelProvider = 
        DoubleCheck.provider(new DataModuleProvider(dataModuleParam, apiServiceProvider, sharedPrefsProvider, gsonProvider, schedulersHolder, 8));
    // slotsViewModelProvider is its only repository input; 13 is its ThreeDependencyFactory value.
    this.listViewModelFactory = new ThreeDependencyFactory(baseViewModelProvider, schedulersHolder, slotsViewModelProvider, 13);
    // Value 7. Read by the checkout, offer details and department factories.
    this.offersViewModelProvider = 
        DoubleCheck.provider(new DataModuleProvider(dataModuleParam, apiServiceProvider, sharedPrefsProvider, gsonProvider, schedulersHolder, 7));
    // Value 2. Read by five factories: checkout, map, schedule details, offer details and WelvaRo.
    this.offerViewModelProvider = 
        DoubleCheck.provider(new DataModuleProvider(dataModuleParam, apiServiceProvider, sharedPrefsProvider, gsonProvider, schedulersHolder, 2));
    // Takes six providers and no trailing number. It has to follow slotsViewModelProvider,
    // offersViewModelProvider, offerViewModelProvider and authViewModelProvider.
    this.checkoutViewModelFactory = new SixDependencyFactory(baseViewModelProvider, schedulersHolder, slotsViewModelProvider, offersViewModelProvider, offerViewModelProvider, authViewModelProvider);
    // Takes offerViewModelProvider (value 2), not offersViewModelProvider (value 7). The two names
    // differ by one letter, so check which one is passed when changing either.
    this.mapViewModelFactory = new ThreeDependencyFactory(baseViewModelProvider, schedulersHolder, offerViewModelProvider, 5);
    // Branch, contact, content, terms and privacy are the five view model factories with no
    // repository input, only base and schedulers. Their values are 1, 5, 2, 3 and 4.
    this.branchViewModelFactory = new TwoDependencyFactory(baseViewModelProvider, schedulersHolder, 1);
    // The two schedule factories share slotsViewModelProvider but differ in their fourth argument:
    // offerViewModelProvider here, authViewModelProvider on the next line.
    this.scheduleDetailsViewModelFactory = new FourDependencyFactory(baseViewModelProvider, schedulersHolder, slotsViewModelProvider, offerViewModelProvider, 4);
    this.scheduleViewModelFactory = new FourDependencyFactory(baseViewModelProvider, schedulersHolder, slotsViewModelProvider, authViewModelProvider, 3);
    this.formViewModelFactory = new ThreeDependencyFactory(baseViewModelProvider, schedulersHolder, authViewModelProvider, 0);
    this.signUpViewModelFactory = new ThreeDependencyFactory(baseViewModelProvider, schedulersHolder, authViewModelProvider, 2);
    this.guideViewModelFactory = new ThreeDependencyFactory(baseViewModelProvider, schedulersHolder, authViewModelProvider, 1);
    this.profileViewModelFactory = new ThreeDependencyFactory(baseViewModelProvider, schedulersHolder, authViewModelProvider, 12);
    this.menuViewModelFactory = new ThreeDependencyFactory(baseViewModelProvider, schedulersHolder, authViewModelProvider, 6);
    // Value 3. Read by five factories: offer details, department, WelvaRo, main home and home. It
    // must precede offerDetailsViewModelFactory, the first of them.
    this.paymentViewModelProvider = 
        DoubleCheck.provider(new DataModuleProvider(dataModuleParam, apiServiceProvider, sharedPrefsProvider, gsonProvider, schedulersHolder, 3));
    // HomeViewModelProvider takes three repository providers in positions three to five. Here the
    // order is offers, payment, offer; WelvaRo passes payment, offer, auth, and home passes auth,
    // departments, payment. The position of paymentViewModelProvider therefore differs per call,
    // and copying one call as a template for another needs care.
    this.offerDetailsViewModelFactory = new HomeViewModelProvider(baseViewModelProvider, schedulersHolder, offersViewModelProvider, paymentViewModelProvider, offerViewModelProvider, 1);
    // Value 9. The service details and services factories are its only readers.
    this.serviceViewModelProvider = 
        DoubleCheck.provider(new DataModuleProvider(dataModuleParam, apiServiceProvider, sharedPrefsProvider, gsonProvider, schedulersHolder, 9));
    this.serviceDetailsViewModelFactory = new ThreeDependencyFactory(baseViewModelProvider, schedulersHolder, serviceViewModelProvider, 15);
    // Value 1. Read only by infoViewModelFactory and blogsViewModelFactory.
    this.blogViewModelProvider = 
        DoubleCheck.provider(new DataModuleProvider(dataModuleParam, apiServiceProvider, sharedPrefsProvider, gsonProvider, schedulersHolder, 1));
    // InfoViewModel's factory takes blogViewModelProvider as its repository input, the same one
    // the blogs factory takes.
    this.infoViewModelFactory = new ThreeDependencyFactory(baseViewModelProvider, schedulersHolder, blogViewModelProvider, 9);
    // Value 5. Read by the doctor details and doctors factories.
    this.doctorViewModelProvider = 
        DoubleCheck.provider(new DataModuleProvider(dataModuleParam, apiServiceProvider, sharedPrefsProvider, gsonProvider, schedulersHolder, 5));
    this.doctorDetailsViewModelFactory = new ThreeDependencyFactory(baseViewModelProvider, schedulersHolder, doctorViewModelProvider, 4);
    // Content and terms factories differ only in 2 and 3.
    this.contentViewModelFactory = new TwoDependencyFactory(baseViewModelProvider, schedulersHolder, 2);
    this.termsViewModelFactory = new TwoDependencyFactory(baseViewModelProvider, schedulersHolder, 3);
    // Unlike the other repository providers, this one is built without dataModuleParam, from the
    // four shared dependencies alone. It must precede notificationsViewModelFactory, its only
    // consumer.
    this.notificationViewModelProvider = 
        DoubleCheck.provider(new FourDependencyFactory(apiServiceProvider, sharedPrefsProvider, gsonProvider, schedulersHolder, 0));
    // Its third argument is the FourDependencyFactory-built provider just above, not a
    // DataModuleProvider-backed one.
    this.notificationsViewModelFactory = new ThreeDependencyFactory(baseViewModelProvider, schedulersHolder, notificationViewModelProvider, 11);
    this.privacyViewModelFactory = new TwoDependencyFactory(baseViewModelProvider, schedulersHolder, 4);
    // Takes offers and payment. It is distinct from departmentsViewModelProvider (plural), which
    // only homeViewModelFactory reads.
    this.departmentViewModelFactory = new FourDependencyFactory(baseViewModelProvider, schedulersHolder, offersViewModelProvider, paymentViewModelProvider, 2);
    // Needs payment, offer and auth, all of which are assigned above.
    this.welvaRoViewModelFactory = new HomeViewModelProvider(baseViewModelProvider, schedulersHolder, paymentViewModelProvider, offerViewModelProvider, authViewModelProvider, 2);
    // Shares blogViewModelProvider with infoViewModelFactory and is told apart by 8 versus 9.
    this.blogsViewModelFactory = new ThreeDependencyFactory(baseViewModelProvider, schedulersHolder, blogViewModelProvider, 8);
    this.doctorsViewModelFactory = new ThreeDependencyFactory(baseViewModelProvider, schedulersHolder, doctorViewModelProvider, 3);
    // Shares serviceViewModelProvider with serviceDetailsViewModelFactory; 14 versus 15 separates
    // them.
    this.servicesViewModelFactory = new ThreeDependencyFactory(baseViewModelProvider, schedulersHolder, serviceViewModelProvider, 14);
    // Value 6. Assigned just before mainHomeViewModelFactory, its only reader.
    this.homeViewModelProvider = 
        DoubleCheck.provider(new DataModuleProvider(dataModuleParam, apiServiceProvider, sharedPrefsProvider, gsonProvider, schedulersHolder, 6));
    // Consumes the app.auth HomeViewModel provider but is registered under
    // app.home.navigation.HomeViewModel.
    this.mainHomeViewModelFactory = new FourDependencyFactory(baseViewModelProvider, schedulersHolder, homeViewModelProvider, paymentViewModelProvider, 1);
    this.departmentsViewModelProvider = 
        DoubleCheck.provider(new DataModuleProvider(dataModuleParam, apiServiceProvider, sharedPrefsProvider, gsonProvider, schedulersHolder, 4));
    // Needs departmentsViewModelProvider, the last repository built. It is also the last provider
    // registered below.
    this.homeViewModelFactory = new HomeViewModelProvider(baseViewModelProvider, schedulersHolder, authViewModelProvider, departmentsViewModelProvider, paymentViewModelProvider, 0);
    // View model class -> provider map handed to the shared view model factory
    MapProviderFactory.Builder viewModelProviders = MapProviderFactory.builder(29);
    // Each put pairs a view model class with the factory that builds it. The builder was sized 29,
    // equal to the puts from here through app.home.HomeViewModel, so adding a view model means
    // adding its put and raising that number with it.
    viewModelProviders.put(ContactViewModel.class, contactViewModelFactory);
    viewModelProviders.put(LoginViewModel.class, loginViewModelFactory);
    viewModelProviders.put(UserViewModel.class, userViewModelFactory);
    viewModelProviders.put(ListViewModel.class, listViewModelFactory);
    // Checkout's entry holds six providers, more than any other entry.
    viewModelProviders.put(CheckoutViewModel.class, checkoutViewModelFactory);
    viewModelProviders.put(MapViewModel.class, mapViewModelFactory);
    viewModelProviders.put(BranchViewModel.class, branchViewModelFactory);
    viewModelProviders.put(ScheduleDetailsViewModel.class, scheduleDetailsViewModelFactory);
    viewModelProviders.put(ScheduleViewModel.class, scheduleViewModelFactory);
    viewModelProviders.put(FormViewModel.class, formViewModelFactory);
    viewModelProviders.put(SignUpViewModel.class, signUpViewModelFactory);
    viewModelProviders.put(GuideViewModel.class, guideViewModelFactory);
    viewModelProviders.put(ProfileViewModel.class, profileViewModelFactory);
    viewModelProviders.put(MenuViewModel.class, menuViewModelFactory);
    // First of the three HomeViewModelProvider entries; the others are WelvaRoViewModel and
    // app.home.HomeViewModel.
    viewModelProviders.put(OfferDetailsViewModel.class, offerDetailsViewModelFactory);
    viewModelProviders.put(ServiceDetailsViewModel.class, serviceDetailsViewModelFactory);
    viewModelProviders.put(InfoViewModel.class, infoViewModelFactory);
    viewModelProviders.put(DoctorDetailsViewModel.class, doctorDetailsViewModelFactory);
    viewModelProviders.put(ContentViewModel.class, contentViewModelFactory);
    viewModelProviders.put(TermsViewModel.class, termsViewModelFactory);
    viewModelProviders.put(NotificationsViewModel.class, notificationsViewModelFactory);
    viewModelProviders.put(PrivacyViewModel.class, privacyViewModelFactory);
    // DepartmentViewModel maps to departmentViewModelFactory (singular), not to
    // departmentsViewModelProvider.
    viewModelProviders.put(DepartmentViewModel.class, departmentViewModelFactory);
    viewModelProviders.put(WelvaRoViewModel.class, welvaRoViewModelFactory);
    viewModelProviders.put(BlogsViewModel.class, blogsViewModelFactory);
    viewModelProviders.put(DoctorsViewModel.class, doctorsViewModelFactory);
    viewModelProviders.put(ServicesViewModel.class, servicesViewModelFactory);
    // Two registered classes share the simple name HomeViewModel. The package-qualified keys keep
    // them as separate entries: MainFragment's and Home's. app.auth.HomeViewModel, a third,
    // appears only as a provider type above.
    viewModelProviders.put(app.home.navigation.HomeViewModel.class, mainHomeViewModelFactory);
    // Registered last and built from departmentsViewModelProvider, the last repository-style
    // provider assigned.
    viewModelProviders.put(app.home.HomeViewModel.class, homeViewModelFactory);
    // The map is built only after the last entry is added. viewModelFactoryProvider, which every
    // screen injector reads, is assigned from it last, so it stays null until initialize finishes.
    MapProviderFactory viewModelProviderMap = viewModelProviders.build();
    // The ViewModelFactory is built from the finished map, and DoubleCheck makes every injected
    // screen receive the same ViewModelFactory object.
    this.viewModelFactoryProvider = 
        DoubleCheck.provider(new AppModuleDependentProvider(appModuleParam, viewModelProviderMap, 5));
  }

  /**
   * Like the other screen injectors, this one only assigns viewModelFactory from
   * viewModelFactoryProvider. The cast throws ClassCastException if it is handed any other class.
   */
  public final class LoginSubcomponentImpl implements AndroidInjector {
    @Override
    public void inject(Object instance) {
      ((Login) instance).viewModelFactory = DaggerAppComponent.this.viewModelFactoryProvider.get();
    }
  }

  /**
   * Keeps no state of its own. A new one comes from each SignUpSubcomponentFactory.create, and it
   * reads the cached view model factory only when inject runs.
   */
  public final class SignUpSubcomponentImpl implements AndroidInjector {
    @Override
    public void inject(Object instance) {
      ((SignUp) instance).viewModelFactory = DaggerAppComponent.this.viewModelFactoryProvider.get();
    }
  }

  /**
   * Same shape as the login and sign-up injectors. ForgetPwd receives the shared ViewModelFactory,
   * not one of the per-view-model factories.
   */
  public final class ForgetPwdSubcomponentImpl implements AndroidInjector {
    @Override
    public void inject(Object instance) {
      ((ForgetPwd) instance).viewModelFactory = DaggerAppComponent.this.viewModelFactoryProvider.get();
    }
  }

  /**
   * Unlike the other top-level injectors, this one also gives the instance a fragment injector.
   * The 26 fragment holders are fields of this inner object, so each fragment factory and injector
   * it hands out belongs to the HomeSubcomponentImpl that built it, and through it to the
   * enclosing component.
   */
  public final class HomeSubcomponentImpl implements AndroidInjector {
    /**
     * Initialised when this object is created. Each get() constructs a new fragment factory bound
     * to this HomeSubcomponentImpl.
     */
    public Provider<AndroidInjector.Factory<?>> mainFragmentInjectorFactory = MainFragmentSubcomponentFactory::new;
    public Provider<AndroidInjector.Factory<?>> servicesFragmentInjectorFactory = ServicesFragmentSubcomponentFactory::new;
    public Provider<AndroidInjector.Factory<?>> doctorsFragmentInjectorFactory = DoctorsFragmentSubcomponentFactory::new;
    public Provider<AndroidInjector.Factory<?>> offersFragmentInjectorFactory = OffersFragmentSubcomponentFactory::new;
    public Provider<AndroidInjector.Factory<?>> welvaRoFragmentInjectorFactory = WelvaRoFragmentSubcomponentFactory::new;
    public Provider<AndroidInjector.Factory<?>> blogsFragmentInjectorFactory = BlogsFragmentSubcomponentFactory::new;
    public Provider<AndroidInjector.Factory<?>> doctorDetailsFragmentInjectorFactory = DoctorDetailsFragmentSubcomponentFactory::new;
    public Provider<AndroidInjector.Factory<?>> serviceDetailsFragmentInjectorFactory = ServiceDetailsFragmentSubcomponentFactory::new;
    public Provider<AndroidInjector.Factory<?>> offerDetailsFragmentInjectorFactory = OfferDetailsFragmentSubcomponentFactory::new;
    public Provider<AndroidInjector.Factory<?>> blogDetailsFragmentInjectorFactory = BlogDetailsFragmentSubcomponentFactory::new;
    public Provider<AndroidInjector.Factory<?>> aboutUsFragmentInjectorFactory = AboutUsFragmentSubcomponentFactory::new;
    public Provider<AndroidInjector.Factory<?>> contactUsFragmentInjectorFactory = ContactUsFragmentSubcomponentFactory::new;
    public Provider<AndroidInjector.Factory<?>> notificationsFragmentInjectorFactory = NotificationsFragmentSubcomponentFactory::new;
    public Provider<AndroidInjector.Factory<?>> privacyFragmentInjectorFactory = PrivacyFragmentSubcomponentFactory::new;
    public Provider<AndroidInjector.Factory<?>> updateProfileFragmentInjectorFactory = UpdateProfileFragmentSubcomponentFactory::new;
    public Provider<AndroidInjector.Factory<?>> profileFragmentInjectorFactory = ProfileFragmentSubcomponentFactory::new;
    public Provider<AndroidInjector.Factory<?>> scheduleFragmentInjectorFactory = ScheduleFragmentSubcomponentFactory::new;
    public Provider<AndroidInjector.Factory<?>> scheduleDetailsFragmentInjectorFactory = ScheduleDetailsFragmentSubcomponentFactory::new;
    public Provider<AndroidInjector.Factory<?>> mapFragmentInjectorFactory = MapFragmentSubcomponentFactory::new;
    public Provider<AndroidInjector.Factory<?>> branchDetailsFragmentInjectorFactory = BranchDetailsFragmentSubcomponentFactory::new;
    public Provider<AndroidInjector.Factory<?>> bookingAppointmentFragmentInjectorFactory = BookingAppointmentFragmentSubcomponentFactory::new;
    public Provider<AndroidInjector.Factory<?>> invoicesFragmentInjectorFactory = InvoicesFragmentSubcomponentFactory::new;
    public Provider<AndroidInjector.Factory<?>> reservationDetailsFragmentInjectorFactory = ReservationDetailsFragmentSubcomponentFactory::new;
    public Provider<AndroidInjector.Factory<?>> myBalanceFragmentInjectorFactory = MyBalanceFragmentSubcomponentFactory::new;
    public Provider<AndroidInjector.Factory<?>> termsFragmentInjectorFactory = TermsFragmentSubcomponentFactory::new;
    /**
     * The last of the 26 fragment holders. The fragment map adds each of them once, after the six
     * component-level holders.
     */
    public Provider<AndroidInjector.Factory<?>> appGuideFragmentInjectorFactory = AppGuideFragmentSubcomponentFactory::new;

    @Override
    public void inject(Object instance) {
      // The cast comes first, so a non-Home instance fails with ClassCastException before any
      // field is written.
      injectHome((Home) instance);
    }

    /**
     * Builds a new class-keyed map and a new DispatchingAndroidInjector on every call. Each Home
     * injection therefore gets its own fragment injector, and nothing is cached between calls.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Captured once so the six top-level holders can be read from the enclosing component while
      // the rest come from this object's own fields.
      DaggerAppComponent appComponent = DaggerAppComponent.this;
      // 32 is the six top-level entries plus 26 fragment entries. Keep it equal to the number of
      // entries added below.
      MapBuilder<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap = MapBuilder.newMapBuilder(32);
      // The top-level entries come first and point at the component's holders, so this fragment
      // injector can also resolve those six classes.
      injectorMap.put(Splash.class, appComponent.splashInjectorFactory);
      injectorMap.put(Login.class, appComponent.loginInjectorFactory);
      injectorMap.put(SignUp.class, appComponent.signUpInjectorFactory);
      injectorMap.put(ForgetPwd.class, appComponent.forgetPwdInjectorFactory);
      injectorMap.put(Home.class, appComponent.homeInjectorFactory);
      injectorMap.put(MyFirebaseMessagingService.class, appComponent.myFirebaseInjectorFactory);
      // From here on, the holders are this HomeSubcomponentImpl's own fields.
      injectorMap.put(MainFragment.class, mainFragmentInjectorFactory);
      injectorMap.put(ServicesFragment.class, servicesFragmentInjectorFactory);
      injectorMap.put(DoctorsFragment.class, doctorsFragmentInjectorFactory);
      injectorMap.put(OffersFragment.class, offersFragmentInjectorFactory);
      injectorMap.put(WelvaRoFragment.class, welvaRoFragmentInjectorFactory);
      injectorMap.put(BlogsFragment.class, blogsFragmentInjectorFactory);
      injectorMap.put(DoctorDetailsFragment.class, doctorDetailsFragmentInjectorFactory);
      injectorMap.put(ServiceDetailsFragment.class, serviceDetailsFragmentInjectorFactory);
      injectorMap.put(OfferDetailsFragment.class, offerDetailsFragmentInjectorFactory);
      injectorMap.put(BlogDetailsFragment.class, blogDetailsFragmentInjectorFactory);
      injectorMap.put(AboutUsFragment.class, aboutUsFragmentInjectorFactory);
      injectorMap.put(ContactUsFragment.class, contactUsFragmentInjectorFactory);
      injectorMap.put(NotificationsFragment.class, notificationsFragmentInjectorFactory);
      injectorMap.put(PrivacyFragment.class, privacyFragmentInjectorFactory);
      injectorMap.put(UpdateProfileFragment.class, updateProfileFragmentInjectorFactory);
      injectorMap.put(ProfileFragment.class, profileFragmentInjectorFactory);
      injectorMap.put(ScheduleFragment.class, scheduleFragmentInjectorFactory);
      injectorMap.put(ScheduleDetailsFragment.class, scheduleDetailsFragmentInjectorFactory);
      injectorMap.put(MapFragment.class, mapFragmentInjectorFactory);
      injectorMap.put(BranchDetailsFragment.class, branchDetailsFragmentInjectorFactory);
      injectorMap.put(BookingAppointmentFragment.class, bookingAppointmentFragmentInjectorFactory);
      injectorMap.put(InvoicesFragment.class, invoicesFragmentInjectorFactory);
      injectorMap.put(ReservationDetailsFragment.class, reservationDetailsFragmentInjectorFactory);
      injectorMap.put(MyBalanceFragment.class, myBalanceFragmentInjectorFactory);
      injectorMap.put(TermsFragment.class, termsFragmentInjectorFactory);
      injectorMap.put(AppGuideFragment.class, appGuideFragmentInjectorFactory);
      // Building the map calls no holder. Fragment factories are created only when the dispatching
      // injector looks a class up.
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors = injectorMap.build();
      // There are no string-keyed injectors, so an empty map fills that slot and lookups rely on
      // the class map alone.
      return DispatchingAndroidInjector_Factory.newInstance(injectors, Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Sets viewModelFactory from the shared cached provider, then installs the freshly built
     * fragment injector. The two assignments are independent of each other.
     */
    private Home injectHome(Home instance) {
      instance.viewModelFactory = DaggerAppComponent.this.viewModelFactoryProvider.get();
      instance.fragmentInjector = getDispatchingAndroidInjectorOfFragment();
      return instance;
    }

    /**
     * Reads through DaggerAppComponent.this, past the enclosing HomeSubcomponentImpl, straight to
     * the component's provider field.
     */
    public final class MainFragmentSubcomponentImpl implements AndroidInjector {
      @Override
      public void inject(Object instance) {
        ((MainFragment) instance).viewModelFactory = DaggerAppComponent.this.viewModelFactoryProvider.get();
      }
    }

    /**
     * The cast makes create throw ClassCastException unless it is handed a MainFragment. The
     * instance is not kept, because the returned injector receives it again in inject.
     */
    public final class MainFragmentSubcomponentFactory implements AndroidInjector.Factory {
      @Override
      public AndroidInjector create(Object instance) {
        ((MainFragment) instance).getClass();
        return new MainFragmentSubcomponentImpl();
      }
    }

    /**
     * Like every fragment injector here, it writes only viewModelFactory and holds no reference to
     * the fragment after inject returns.
     */
    public final class ServicesFragmentSubcomponentImpl implements AndroidInjector {
      @Override
      public void inject(Object instance) {
        ((ServicesFragment) instance).viewModelFactory = DaggerAppComponent.this.viewModelFactoryProvider.get();
      }
    }

    /**
     * Created on each get() of servicesFragmentInjectorFactory. Because it is an inner class of
     * HomeSubcomponentImpl, it can only be reached through a Home injection's fragment injector.
     */
    public final class ServicesFragmentSubcomponentFactory implements AndroidInjector.Factory {
      @Override
      public AndroidInjector create(Object instance) {
        ((ServicesFragment) instance).getClass();
        return new ServicesFragmentSubcomponentImpl();
      }
    }

    /**
     * DoctorsFragment receives the whole ViewModelFactory rather than doctorsViewModelFactory
     * directly.
     */
    public final class DoctorsFragmentSubcomponentImpl implements AndroidInjector {
      @Override
      public void inject(Object instance) {
        ((DoctorsFragment) instance).viewModelFactory = DaggerAppComponent.this.viewModelFactoryProvider.get();
      }
    }

    public final class DoctorsFragmentSubcomponentFactory implements AndroidInjector.Factory {
      @Override
      public AndroidInjector create(Object instance) {
        ((DoctorsFragment) instance).getClass();
        return new DoctorsFragmentSubcomponentImpl();
      }
    }

    /**
     * OffersFragment's injector follows the same pattern; nothing it sets depends on the other
     * fragments.
     */
    public final class OffersFragmentSubcomponentImpl implements AndroidInjector {
      @Override
      public void inject(Object instance) {
        ((OffersFragment) instance).viewModelFactory = DaggerAppComponent.this.viewModelFactoryProvider.get();
      }
    }

    public final class OffersFragmentSubcomponentFactory implements AndroidInjector.Factory {
      @Override
      public AndroidInjector create(Object instance) {
        ((OffersFragment) instance).getClass();
        return new OffersFragmentSubcomponentImpl();
      }
    }

    /**
     * WelvaRoFragment receives the shared ViewModelFactory, whose map holds the WelvaRoViewModel
     * entry.
     */
    public final class WelvaRoFragmentSubcomponentImpl implements AndroidInjector {
      @Override
      public void inject(Object instance) {
        ((WelvaRoFragment) instance).viewModelFactory = DaggerAppComponent.this.viewModelFactoryProvider.get();
      }
    }

    public final class WelvaRoFragmentSubcomponentFactory implements AndroidInjector.Factory {
      @Override
      public AndroidInjector create(Object instance) {
        ((WelvaRoFragment) instance).getClass();
        return new WelvaRoFragmentSubcomponentImpl();
      }
    }

    public final class BlogsFragmentSubcomponentImpl implements AndroidInjector {
      @Override
      public void inject(Object instance) {
        ((BlogsFragment) instance).viewModelFactory = DaggerAppComponent.this.viewModelFactoryProvider.get();
      }
    }

    public final class BlogsFragmentSubcomponentFactory implements AndroidInjector.Factory {
      @Override
      public AndroidInjector create(Object instance) {
        ((BlogsFragment) instance).getClass();
        return new BlogsFragmentSubcomponentImpl();
      }
    }

    /**
     * DoctorDetailsFragment gets the same ViewModelFactory object as DoctorsFragment, because the
     * provider is DoubleCheck-wrapped.
     */
    public final class DoctorDetailsFragmentSubcomponentImpl implements AndroidInjector {
      @Override
      public void inject(Object instance) {
        ((DoctorDetailsFragment) instance).viewModelFactory = DaggerAppComponent.this.viewModelFactoryProvider.get();
      }
    }

    public final class DoctorDetailsFragmentSubcomponentFactory implements AndroidInjector.Factory {
      @Override
      public AndroidInjector create(Object instance) {
        ((DoctorDetailsFragment) instance).getClass();
        return new DoctorDetailsFragmentSubcomponentImpl();
      }
    }

    public final class ServiceDetailsFragmentSubcomponentImpl implements AndroidInjector {
      @Override
      public void inject(Object instance) {
        ((ServiceDetailsFragment) instance).viewModelFactory = DaggerAppComponent.this.viewModelFactoryProvider.get();
      }
    }

    public final class ServiceDetailsFragmentSubcomponentFactory implements AndroidInjector.Factory {
      @Override
      public AndroidInjector create(Object instance) {
        ((ServiceDetailsFragment) instance).getClass();
        return new ServiceDetailsFragmentSubcomponentImpl();
      }
    }

    /**
     * OfferDetailsFragment receives the whole ViewModelFactory, not the HomeViewModelProvider
     * registered under OfferDetailsViewModel.
     */
    public final class OfferDetailsFragmentSubcomponentImpl implements AndroidInjector {
      @Override
      public void inject(Object instance) {
        ((OfferDetailsFragment) instance).viewModelFactory = DaggerAppComponent.this.viewModelFactoryProvider.get();
      }
    }

    public final class OfferDetailsFragmentSubcomponentFactory implements AndroidInjector.Factory {
      @Override
      public AndroidInjector create(Object instance) {
        ((OfferDetailsFragment) instance).getClass();
        return new OfferDetailsFragmentSubcomponentImpl();
      }
    }

    public final class BlogDetailsFragmentSubcomponentImpl implements AndroidInjector {
      @Override
      public void inject(Object instance) {
        ((BlogDetailsFragment) instance).viewModelFactory = DaggerAppComponent.this.viewModelFactoryProvider.get();
      }
    }

    public final class BlogDetailsFragmentSubcomponentFactory implements AndroidInjector.Factory {
      @Override
      public AndroidInjector create(Object instance) {
        ((BlogDetailsFragment) instance).getClass();
        return new BlogDetailsFragmentSubcomponentImpl();
      }
    }

    public final class AboutUsFragmentSubcomponentImpl implements AndroidInjector {
      @Override
      public void inject(Object instance) {
        ((AboutUsFragment) instance).viewModelFactory = DaggerAppComponent.this.viewModelFactoryProvider.get();
      }
    }

    public final class AboutUsFragmentSubcomponentFactory implements AndroidInjector.Factory {
      @Override
      public AndroidInjector create(Object instance) {
        ((AboutUsFragment) instance).getClass();
        return new AboutUsFragmentSubcomponentImpl();
      }
    }

    /**
     * ContactUsFragment's injector reads the provider at inject time, so it sees the finished map
     * even though its factory was made lazily.
     */
    public final class ContactUsFragmentSubcomponentImpl implements AndroidInjector {
      @Override
      public void inject(Object instance) {
        ((ContactUsFragment) instance).viewModelFactory = DaggerAppComponent.this.viewModelFactoryProvider.get();
      }
    }

    public final class ContactUsFragmentSubcomponentFactory implements AndroidInjector.Factory {
      @Override
      public AndroidInjector create(Object instance) {
        ((ContactUsFragment) instance).getClass();
        return new ContactUsFragmentSubcomponentImpl();
      }
    }

    public final class NotificationsFragmentSubcomponentImpl implements AndroidInjector {
      @Override
      public void inject(Object instance) {
        ((NotificationsFragment) instance).viewModelFactory = DaggerAppComponent.this.viewModelFactoryProvider.get();
      }
    }

    public final class NotificationsFragmentSubcomponentFactory implements AndroidInjector.Factory {
      @Override
      public AndroidInjector create(Object instance) {
        ((NotificationsFragment) instance).getClass();
        return new NotificationsFragmentSubcomponentImpl();
      }
    }

    public final class PrivacyFragmentSubcomponentImpl implements AndroidInjector {
      @Override
      public void inject(Object instance) {
        ((PrivacyFragment) instance).viewModelFactory = DaggerAppComponent.this.viewModelFactoryProvider.get();
      }
    }

    public final class PrivacyFragmentSubcomponentFactory implements AndroidInjector.Factory {
      @Override
      public AndroidInjector create(Object instance) {
        ((PrivacyFragment) instance).getClass();
        return new PrivacyFragmentSubcomponentImpl();
      }
    }

    /**
     * UpdateProfileFragment is registered beside ProfileFragment in the fragment map; each has its
     * own holder and injector.
     */
    public final class UpdateProfileFragmentSubcomponentImpl implements AndroidInjector {
      @Override
      public void inject(Object instance) {
        ((UpdateProfileFragment) instance).viewModelFactory = DaggerAppComponent.this.viewModelFactoryProvider.get();
      }
    }

    public final class UpdateProfileFragmentSubcomponentFactory implements AndroidInjector.Factory {
      @Override
      public AndroidInjector create(Object instance) {
        ((UpdateProfileFragment) instance).getClass();
        return new UpdateProfileFragmentSubcomponentImpl();
      }
    }

    public final class ProfileFragmentSubcomponentImpl implements AndroidInjector {
      @Override
      public void inject(Object instance) {
        ((ProfileFragment) instance).viewModelFactory = DaggerAppComponent.this.viewModelFactoryProvider.get();
      }
    }

    public final class ProfileFragmentSubcomponentFactory implements AndroidInjector.Factory {
      @Override
      public AndroidInjector create(Object instance) {
        ((ProfileFragment) instance).getClass();
        return new ProfileFragmentSubcomponentImpl();
      }
    }

    public final class ScheduleFragmentSubcomponentImpl implements AndroidInjector {
      @Override
      public void inject(Object instance) {
        ((ScheduleFragment) instance).viewModelFactory = DaggerAppComponent.this.viewModelFactoryProvider.get();
      }
    }

    public final class ScheduleFragmentSubcomponentFactory implements AndroidInjector.Factory {
      @Override
      public AndroidInjector create(Object instance) {
        ((ScheduleFragment) instance).getClass();
        return new ScheduleFragmentSubcomponentImpl();
      }
    }

    /**
     * ScheduleDetailsFragment and ScheduleFragment get separate injectors but the same cached
     * ViewModelFactory.
     */
    public final class ScheduleDetailsFragmentSubcomponentImpl implements AndroidInjector {
      @Override
      public void inject(Object instance) {
        ((ScheduleDetailsFragment) instance).viewModelFactory = DaggerAppComponent.this.viewModelFactoryProvider.get();
      }
    }

    public final class ScheduleDetailsFragmentSubcomponentFactory implements AndroidInjector.Factory {
      @Override
      public AndroidInjector create(Object instance) {
        ((ScheduleDetailsFragment) instance).getClass();
        return new ScheduleDetailsFragmentSubcomponentImpl();
      }
    }

    public final class MapFragmentSubcomponentImpl implements AndroidInjector {
      @Override
      public void inject(Object instance) {
        ((MapFragment) instance).viewModelFactory = DaggerAppComponent.this.viewModelFactoryProvider.get();
      }
    }

    public final class MapFragmentSubcomponentFactory implements AndroidInjector.Factory {
      @Override
      public AndroidInjector create(Object instance) {
        ((MapFragment) instance).getClass();
        return new MapFragmentSubcomponentImpl();
      }
    }

    public final class BranchDetailsFragmentSubcomponentImpl implements AndroidInjector {
      @Override
      public void inject(Object instance) {
        ((BranchDetailsFragment) instance).viewModelFactory = DaggerAppComponent.this.viewModelFactoryProvider.get();
      }
    }

    public final class BranchDetailsFragmentSubcomponentFactory implements AndroidInjector.Factory {
      @Override
      public AndroidInjector create(Object instance) {
        ((BranchDetailsFragment) instance).getClass();
        return new BranchDetailsFragmentSubcomponentImpl();
      }
    }

    /**
     * BookingAppointmentFragment is injected the same way; its factory is created only when the
     * dispatcher looks up its class.
     */
    public final class BookingAppointmentFragmentSubcomponentImpl implements AndroidInjector {
      @Override
      public void inject(Object instance) {
        ((BookingAppointmentFragment) instance).viewModelFactory = DaggerAppComponent.this.viewModelFactoryProvider.get();
      }
    }

    public final class BookingAppointmentFragmentSubcomponentFactory implements AndroidInjector.Factory {
      @Override
      public AndroidInjector create(Object instance) {
        ((BookingAppointmentFragment) instance).getClass();
        return new BookingAppointmentFragmentSubcomponentImpl();
      }
    }

    public final class InvoicesFragmentSubcomponentImpl implements AndroidInjector {
      @Override
      public void inject(Object instance) {
        ((InvoicesFragment) instance).viewModelFactory = DaggerAppComponent.this.viewModelFactoryProvider.get();
      }
    }

    public final class InvoicesFragmentSubcomponentFactory implements AndroidInjector.Factory {
      @Override
      public AndroidInjector create(Object instance) {
        ((InvoicesFragment) instance).getClass();
        return new InvoicesFragmentSubcomponentImpl();
      }
    }

    public final class ReservationDetailsFragmentSubcomponentImpl implements AndroidInjector {
      @Override
      public void inject(Object instance) {
        ((ReservationDetailsFragment) instance).viewModelFactory = DaggerAppComponent.this.viewModelFactoryProvider.get();
      }
    }

    public final class ReservationDetailsFragmentSubcomponentFactory implements AndroidInjector.Factory {
      @Override
      public AndroidInjector create(Object instance) {
        ((ReservationDetailsFragment) instance).getClass();
        return new ReservationDetailsFragmentSubcomponentImpl();
      }
    }

    /**
     * MyBalanceFragment sets only viewModelFactory, like the other fragments.
     */
    public final class MyBalanceFragmentSubcomponentImpl implements AndroidInjector {
      @Override
      public void inject(Object instance) {
        ((MyBalanceFragment) instance).viewModelFactory = DaggerAppComponent.this.viewModelFactoryProvider.get();
      }
    }

    public final class MyBalanceFragmentSubcomponentFactory implements AndroidInjector.Factory {
      @Override
      public AndroidInjector create(Object instance) {
        ((MyBalanceFragment) instance).getClass();
        return new MyBalanceFragmentSubcomponentImpl();
      }
    }

    public final class TermsFragmentSubcomponentImpl implements AndroidInjector {
      @Override
      public void inject(Object instance) {
        ((TermsFragment) instance).viewModelFactory = DaggerAppComponent.this.viewModelFactoryProvider.get();
      }
    }

    public final class TermsFragmentSubcomponentFactory implements AndroidInjector.Factory {
      @Override
      public AndroidInjector create(Object instance) {
        ((TermsFragment) instance).getClass();
        return new TermsFragmentSubcomponentImpl();
      }
    }

    /**
     * The last fragment injector; AppGuideFragment's holder is the last entry of the 32-entry map.
     */
    public final class AppGuideFragmentSubcomponentImpl implements AndroidInjector {
      @Override
      public void inject(Object instance) {
        ((AppGuideFragment) instance).viewModelFactory = DaggerAppComponent.this.viewModelFactoryProvider.get();
      }
    }

    /**
     * Ends the fragment factories; all 26 are nested in HomeSubcomponentImpl, so none appears in
     * getInjectorMap.
     */
    public final class AppGuideFragmentSubcomponentFactory implements AndroidInjector.Factory {
      @Override
      public AndroidInjector create(Object instance) {
        ((AppGuideFragment) instance).getClass();
        return new AppGuideFragmentSubcomponentImpl();
      }
    }
  }

  /**
   * The only injector that does not touch viewModelFactoryProvider. It sets preferences from
   * sharedPrefsProvider, which DoubleCheck makes the same AppPreferences object that every other
   * get() on that provider returns.
   */
  public final class MyFirebaseSubcomponentImpl implements AndroidInjector {
    @Override
    public void inject(Object instance) {
      ((MyFirebaseMessagingService) instance).preferences = DaggerAppComponent.this.sharedPrefsProvider.get();
    }
  }

  /**
   * Top-level factory for ForgetPwd. Like the five beside it, it builds a new stateless injector
   * per call.
   */
  public final class ForgetPwdSubcomponentFactory implements AndroidInjector.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      // getClass() rejects a null instance
      ((ForgetPwd) instance).getClass();
      return new ForgetPwdSubcomponentImpl();
    }
  }

  /**
   * Each call yields a new HomeSubcomponentImpl, which carries fresh fragment holders.
   */
  public final class HomeSubcomponentFactory implements AndroidInjector.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      ((Home) instance).getClass();
      return new HomeSubcomponentImpl();
    }
  }

  /**
   * The cast rejects any instance that is not a SignUp before an injector is made.
   */
  public final class SignUpSubcomponentFactory implements AndroidInjector.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      ((SignUp) instance).getClass();
      return new SignUpSubcomponentImpl();
    }
  }

  /**
   * Paired with LoginSubcomponentImpl; nothing links them but this constructor call and the
   * loginInjectorFactory holder.
   */
  public final class LoginSubcomponentFactory implements AndroidInjector.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      ((Login) instance).getClass();
      return new LoginSubcomponentImpl();
    }
  }

  public final class SplashSubcomponentFactory implements AndroidInjector.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      ((Splash) instance).getClass();
      return new SplashSubcomponentImpl();
    }
  }

  /**
   * The cast is to MyFirebaseMessagingService, the one top-level class whose injector sets
   * preferences.
   */
  public final class MyFirebaseSubcomponentFactory implements AndroidInjector.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      ((MyFirebaseMessagingService) instance).getClass();
      return new MyFirebaseSubcomponentImpl();
    }
  }

  /**
   * Goes through a helper as Home does, but only sets viewModelFactory; Splash gets no fragment
   * injector.
   */
  public final class SplashSubcomponentImpl implements AndroidInjector {
    @Override
    public void inject(Object instance) {
      injectSplash((Splash) instance);
    }

    /**
     * Reads the provider at call time, so the component must have finished initialize first.
     */
    private Splash injectSplash(Splash instance) {
      instance.viewModelFactory = DaggerAppComponent.this.viewModelFactoryProvider.get();
      return instance;
    }
  }
}
