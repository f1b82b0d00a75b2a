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
import app.auth.ExtendedViewModel;
import app.auth.LookupViewModel;
import app.auth.OfferViewModel;
import app.auth.OffersViewModel;
import app.auth.PaymentViewModel;
import app.auth.SlotsViewModel;
import app.auth.SplashViewModel;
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
 * Builds every provider once in initialize and shares them with the nested injector classes, which
 * read them through DaggerAppComponent.this. Six top-level classes have injectors here; Home adds
 * 26 fragment injectors of its own.
 */
public final class DaggerAppComponent {
  public Provider<Context> appContext;
  public Provider<AppPreferences> sharedPrefsProvider;
  public Provider<HttpLoggingInterceptor> networkInfoProvider;
  public Provider<LocalDataSource> localDataSourceProvider;
  public Provider<RemoteRepository> remoteRepositoryProvider;
  public Provider<OkHttpClient> okHttpClientProvider;
  public Provider<Retrofit> retrofitProvider;
  public Provider<ApiService> apiServiceProvider;
  public Provider<Gson> authInterceptorProvider;
  public AppModuleProvider schedulersHolder;
  public Provider<BaseViewModel> authRepositoryProvider;
  public TwoDependencyFactory loginViewModelFactory;
  public Provider<AuthViewModel> homeRepositoryProvider;
  public ThreeDependencyFactory signUpViewModelFactory;
  public ThreeDependencyFactory forgetPwdViewModelFactory;
  public Provider<SlotsViewModel> profileRepositoryProvider;
  public ThreeDependencyFactory homeViewModelFactory;
  public Provider<OffersViewModel> bookingRepositoryProvider;
  public Provider<OfferViewModel> doctorRepositoryProvider;
  public SixDependencyFactory mainPagerFactory;
  public ThreeDependencyFactory servicesViewModelFactory;
  public TwoDependencyFactory doctorsViewModelFactory;
  public app.auth.ViewModelFactory offersViewModelFactory;
  public app.auth.ViewModelFactory offerDetailsViewModelFactory;
  public ThreeDependencyFactory blogsViewModelFactory;
  public ThreeDependencyFactory blogDetailsViewModelFactory;
  public ThreeDependencyFactory aboutUsViewModelFactory;
  public ThreeDependencyFactory contactUsViewModelFactory;
  public ThreeDependencyFactory notificationsViewModelFactory;
  public Provider<PaymentViewModel> scheduleRepositoryProvider;
  public HomeViewModelProvider mapViewModelFactory;
  public Provider<LookupViewModel> welvaRoRepositoryProvider;
  public ThreeDependencyFactory welvaRoViewModelFactory;
  public Provider<ExtendedViewModel> blogsRepositoryProvider;
  public ThreeDependencyFactory profileViewModelFactory;
  public Provider<DoctorViewModel> invoicesRepositoryProvider;
  public ThreeDependencyFactory updateProfileViewModelFactory;
  public TwoDependencyFactory settingsViewModelFactory;
  public TwoDependencyFactory termsViewModelFactory;
  public Provider<SplashViewModel> reservationRepositoryProvider;
  public ThreeDependencyFactory reservationDetailsViewModelFactory;
  public TwoDependencyFactory myBalanceViewModelFactory;
  public app.auth.ViewModelFactory scheduleDetailsViewModelFactory;
  public HomeViewModelProvider appGuideViewModelFactory;
  public ThreeDependencyFactory branchDetailsViewModelFactory;
  public ThreeDependencyFactory bookingViewModelFactory;
  public ThreeDependencyFactory invoicesViewModelFactory;
  public Provider<app.auth.HomeViewModel> servicesRepositoryProvider;
  public app.auth.ViewModelFactory serviceDetailsViewModelFactory;
  public Provider<DepartmentsViewModel> branchRepositoryProvider;
  public HomeViewModelProvider appGuideRepositoryProvider;
  public Provider<ViewModelFactory> appSettingsProvider;

  /**
   * The constructor only delegates. Every provider field stays null until initialize returns, so
   * nothing reached before then may read one.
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
  public Provider<AndroidInjector.Factory<?>> loginInjectorFactory = LoginSubcomponentFactory::new;
  public Provider<AndroidInjector.Factory<?>> signUpInjectorFactory = SignUpSubcomponentFactory::new;
  public Provider<AndroidInjector.Factory<?>> forgetPwdInjectorFactory = ForgetPwdSubcomponentFactory::new;
  public Provider<AndroidInjector.Factory<?>> homeInjectorFactory = HomeSubcomponentFactory::new;
  public Provider<AndroidInjector.Factory<?>> myFirebaseInjectorFactory = MyFirebaseSubcomponentFactory::new;

  /**
   * Returns the injectors for the six top-level classes. The same six pairs are repeated at the
   * start of the map Home builds for its fragments, so adding or removing a top-level injector
   * means editing both lists.
   */
  public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getInjectorMap() {
    // The 6 here equals the number of entries added below. Keep it in step with the entry count.
    MapBuilder<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap = MapBuilder.newMapBuilder(6);
    injectorMap.put(Splash.class, splashInjectorFactory);
    injectorMap.put(Login.class, loginInjectorFactory);
    injectorMap.put(SignUp.class, signUpInjectorFactory);
    injectorMap.put(ForgetPwd.class, forgetPwdInjectorFactory);
    injectorMap.put(Home.class, homeInjectorFactory);
    injectorMap.put(MyFirebaseMessagingService.class, myFirebaseInjectorFactory);
    return injectorMap.build();
  }

  /**
   * Each step passes in providers assigned earlier in this method. Java leaves an unassigned field
   * null, so moving a step above one it depends on hands a null provider to a constructor. For
   * example, assigning authInterceptorProvider after authRepositoryProvider would give that
   * DataModuleProvider a null interceptor provider.
   */
  private void initialize(final AppModule appModuleParam, final DataModule dataModuleParam, final Application applicationParam) {
    // The application is checked before anything is built. A null argument throws here and leaves
    // every provider field unset.
    if (applicationParam == null) {
      throw new NullPointerException("instance cannot be null");
    }
    Factory<Application> applicationInstance = InstanceFactory.create(applicationParam);
    // The network chain runs in this order: appContext, sharedPrefsProvider,
    // localDataSourceProvider, remoteRepositoryProvider, okHttpClientProvider, retrofitProvider,
    // apiServiceProvider. Each one consumes the one before it, so the order is fixed.
    this.appContext = 
        DoubleCheck.provider(new AppModuleDependentProvider(appModuleParam, applicationInstance, 3));
    // Built without the DoubleCheck wrapping used for the other providers here, and passed only to
    // sharedPrefsProvider.
    AppModuleProvider prefsModuleProvider = new AppModuleProvider(appModuleParam, 2);
    this.sharedPrefsProvider = 
        DoubleCheck.provider(new TwoDependencyFactory(appContext, prefsModuleProvider, 0));
    // Depends only on the module. It must still stay above okHttpClientProvider, its only consumer
    // in this method.
    this.networkInfoProvider = 
        DoubleCheck.provider(new AppModuleProvider(appModuleParam, 0));
    this.localDataSourceProvider = 
        DoubleCheck.provider(new AppModuleDependentProvider(appModuleParam, sharedPrefsProvider, 4));
    this.remoteRepositoryProvider = 
        DoubleCheck.provider(new AppModuleDependentProvider(appModuleParam, localDataSourceProvider, 0));
    // The only ThreeDependencyFactory here built without a trailing number and without
    // authRepositoryProvider.
    this.okHttpClientProvider = 
        DoubleCheck.provider(new ThreeDependencyFactory(appModuleParam, networkInfoProvider, remoteRepositoryProvider));
    this.retrofitProvider = 
        DoubleCheck.provider(new AppModuleDependentProvider(appModuleParam, okHttpClientProvider, appContext, 2));
    this.apiServiceProvider = 
        DoubleCheck.provider(new AppModuleDependentProvider(appModuleParam, retrofitProvider, 1));
    this.authInterceptorProvider = 
        DoubleCheck.provider(new AppModuleProvider(appModuleParam, 1));
    // Left unwrapped, like prefsModuleProvider. It is passed to every repository provider and view
    // model factory below, so it must be assigned before the first of them.
    this.schedulersHolder = new AppModuleProvider(appModuleParam, 3);
    // The eleven DataModuleProvider calls take identical dependencies; only the trailing number
    // differs. Across them it runs 0 to 10, with each value used once. authRepositoryProvider (0)
    // is also the first argument of every view model factory, so it has to come first.
    this.authRepositoryProvider = 
        DoubleCheck.provider(new DataModuleProvider(dataModuleParam, apiServiceProvider, sharedPrefsProvider, authInterceptorProvider, schedulersHolder, 0));
    // The same pattern holds per class. TwoDependencyFactory uses 0 to 5, ThreeDependencyFactory 0
    // to 15, app.auth.ViewModelFactory 0 to 4, HomeViewModelProvider 0 to 2,
    // AppModuleDependentProvider 0 to 5 and AppModuleProvider 0 to 3, each value once. Where two
    // calls of a class share their other arguments, that number is the only thing telling them
    // apart. Every view model factory takes authRepositoryProvider and schedulersHolder as its
    // first two arguments.
    this.loginViewModelFactory = new TwoDependencyFactory(authRepositoryProvider, schedulersHolder, 5);
    this.homeRepositoryProvider = 
        DoubleCheck.provider(new DataModuleProvider(dataModuleParam, apiServiceProvider, sharedPrefsProvider, authInterceptorProvider, schedulersHolder, 10));
    this.signUpViewModelFactory = new ThreeDependencyFactory(authRepositoryProvider, schedulersHolder, homeRepositoryProvider, 7);
    this.forgetPwdViewModelFactory = new ThreeDependencyFactory(authRepositoryProvider, schedulersHolder, homeRepositoryProvider, 10);
    this.profileRepositoryProvider = 
        DoubleCheck.provider(new DataModuleProvider(dataModuleParam, apiServiceProvider, sharedPrefsProvider, authInterceptorProvider, schedulersHolder, 8));
    this.homeViewModelFactory = new ThreeDependencyFactory(authRepositoryProvider, schedulersHolder, profileRepositoryProvider, 13);
    this.bookingRepositoryProvider = 
        DoubleCheck.provider(new DataModuleProvider(dataModuleParam, apiServiceProvider, sharedPrefsProvider, authInterceptorProvider, schedulersHolder, 7));
    this.doctorRepositoryProvider = 
        DoubleCheck.provider(new DataModuleProvider(dataModuleParam, apiServiceProvider, sharedPrefsProvider, authInterceptorProvider, schedulersHolder, 2));
    // Takes six providers and no trailing number. It has to follow profileRepositoryProvider,
    // bookingRepositoryProvider, doctorRepositoryProvider and homeRepositoryProvider.
    this.mainPagerFactory = new SixDependencyFactory(authRepositoryProvider, schedulersHolder, profileRepositoryProvider, bookingRepositoryProvider, doctorRepositoryProvider, homeRepositoryProvider);
    this.servicesViewModelFactory = new ThreeDependencyFactory(authRepositoryProvider, schedulersHolder, doctorRepositoryProvider, 5);
    this.doctorsViewModelFactory = new TwoDependencyFactory(authRepositoryProvider, schedulersHolder, 1);
    this.offersViewModelFactory = new app.auth.ViewModelFactory(authRepositoryProvider, schedulersHolder, profileRepositoryProvider, doctorRepositoryProvider, 4);
    this.offerDetailsViewModelFactory = new app.auth.ViewModelFactory(authRepositoryProvider, schedulersHolder, profileRepositoryProvider, homeRepositoryProvider, 3);
    this.blogsViewModelFactory = new ThreeDependencyFactory(authRepositoryProvider, schedulersHolder, homeRepositoryProvider, 0);
    this.blogDetailsViewModelFactory = new ThreeDependencyFactory(authRepositoryProvider, schedulersHolder, homeRepositoryProvider, 2);
    this.aboutUsViewModelFactory = new ThreeDependencyFactory(authRepositoryProvider, schedulersHolder, homeRepositoryProvider, 1);
    this.contactUsViewModelFactory = new ThreeDependencyFactory(authRepositoryProvider, schedulersHolder, homeRepositoryProvider, 12);
    this.notificationsViewModelFactory = new ThreeDependencyFactory(authRepositoryProvider, schedulersHolder, homeRepositoryProvider, 6);
    this.scheduleRepositoryProvider = 
        DoubleCheck.provider(new DataModuleProvider(dataModuleParam, apiServiceProvider, sharedPrefsProvider, authInterceptorProvider, schedulersHolder, 3));
    this.mapViewModelFactory = new HomeViewModelProvider(authRepositoryProvider, schedulersHolder, bookingRepositoryProvider, scheduleRepositoryProvider, doctorRepositoryProvider, 1);
    this.welvaRoRepositoryProvider = 
        DoubleCheck.provider(new DataModuleProvider(dataModuleParam, apiServiceProvider, sharedPrefsProvider, authInterceptorProvider, schedulersHolder, 9));
    this.welvaRoViewModelFactory = new ThreeDependencyFactory(authRepositoryProvider, schedulersHolder, welvaRoRepositoryProvider, 15);
    this.blogsRepositoryProvider = 
        DoubleCheck.provider(new DataModuleProvider(dataModuleParam, apiServiceProvider, sharedPrefsProvider, authInterceptorProvider, schedulersHolder, 1));
    this.profileViewModelFactory = new ThreeDependencyFactory(authRepositoryProvider, schedulersHolder, blogsRepositoryProvider, 9);
    this.invoicesRepositoryProvider = 
        DoubleCheck.provider(new DataModuleProvider(dataModuleParam, apiServiceProvider, sharedPrefsProvider, authInterceptorProvider, schedulersHolder, 5));
    this.updateProfileViewModelFactory = new ThreeDependencyFactory(authRepositoryProvider, schedulersHolder, invoicesRepositoryProvider, 4);
    this.settingsViewModelFactory = new TwoDependencyFactory(authRepositoryProvider, schedulersHolder, 2);
    this.termsViewModelFactory = new TwoDependencyFactory(authRepositoryProvider, schedulersHolder, 3);
    // Unlike the other repository providers, this one is built without dataModuleParam, from the
    // four shared dependencies alone. It must precede reservationDetailsViewModelFactory, its only
    // consumer.
    this.reservationRepositoryProvider = 
        DoubleCheck.provider(new app.auth.ViewModelFactory(apiServiceProvider, sharedPrefsProvider, authInterceptorProvider, schedulersHolder, 0));
    this.reservationDetailsViewModelFactory = new ThreeDependencyFactory(authRepositoryProvider, schedulersHolder, reservationRepositoryProvider, 11);
    this.myBalanceViewModelFactory = new TwoDependencyFactory(authRepositoryProvider, schedulersHolder, 4);
    this.scheduleDetailsViewModelFactory = new app.auth.ViewModelFactory(authRepositoryProvider, schedulersHolder, bookingRepositoryProvider, scheduleRepositoryProvider, 2);
    this.appGuideViewModelFactory = new HomeViewModelProvider(authRepositoryProvider, schedulersHolder, scheduleRepositoryProvider, doctorRepositoryProvider, homeRepositoryProvider, 2);
    this.branchDetailsViewModelFactory = new ThreeDependencyFactory(authRepositoryProvider, schedulersHolder, blogsRepositoryProvider, 8);
    this.bookingViewModelFactory = new ThreeDependencyFactory(authRepositoryProvider, schedulersHolder, invoicesRepositoryProvider, 3);
    this.invoicesViewModelFactory = new ThreeDependencyFactory(authRepositoryProvider, schedulersHolder, welvaRoRepositoryProvider, 14);
    this.servicesRepositoryProvider = 
        DoubleCheck.provider(new DataModuleProvider(dataModuleParam, apiServiceProvider, sharedPrefsProvider, authInterceptorProvider, schedulersHolder, 6));
    this.serviceDetailsViewModelFactory = new app.auth.ViewModelFactory(authRepositoryProvider, schedulersHolder, servicesRepositoryProvider, scheduleRepositoryProvider, 1);
    this.branchRepositoryProvider = 
        DoubleCheck.provider(new DataModuleProvider(dataModuleParam, apiServiceProvider, sharedPrefsProvider, authInterceptorProvider, schedulersHolder, 4));
    // Needs branchRepositoryProvider, the last repository built. It is also the last provider
    // registered below.
    this.appGuideRepositoryProvider = new HomeViewModelProvider(authRepositoryProvider, schedulersHolder, homeRepositoryProvider, branchRepositoryProvider, scheduleRepositoryProvider, 0);
    // View model class -> provider map handed to the shared view model factory
    MapProviderFactory.Builder viewModelProviders = MapProviderFactory.builder(29);
    // Registers 29 view model classes with one provider each. The pairing below, not the field
    // name, decides which provider serves each key.
    viewModelProviders.put(ContactViewModel.class, loginViewModelFactory);
    viewModelProviders.put(LoginViewModel.class, signUpViewModelFactory);
    viewModelProviders.put(UserViewModel.class, forgetPwdViewModelFactory);
    viewModelProviders.put(ListViewModel.class, homeViewModelFactory);
    viewModelProviders.put(CheckoutViewModel.class, mainPagerFactory);
    viewModelProviders.put(MapViewModel.class, servicesViewModelFactory);
    viewModelProviders.put(BranchViewModel.class, doctorsViewModelFactory);
    viewModelProviders.put(ScheduleDetailsViewModel.class, offersViewModelFactory);
    viewModelProviders.put(ScheduleViewModel.class, offerDetailsViewModelFactory);
    viewModelProviders.put(FormViewModel.class, blogsViewModelFactory);
    viewModelProviders.put(SignUpViewModel.class, blogDetailsViewModelFactory);
    viewModelProviders.put(GuideViewModel.class, aboutUsViewModelFactory);
    viewModelProviders.put(ProfileViewModel.class, contactUsViewModelFactory);
    viewModelProviders.put(MenuViewModel.class, notificationsViewModelFactory);
    viewModelProviders.put(OfferDetailsViewModel.class, mapViewModelFactory);
    viewModelProviders.put(ServiceDetailsViewModel.class, welvaRoViewModelFactory);
    viewModelProviders.put(InfoViewModel.class, profileViewModelFactory);
    viewModelProviders.put(DoctorDetailsViewModel.class, updateProfileViewModelFactory);
    viewModelProviders.put(ContentViewModel.class, settingsViewModelFactory);
    viewModelProviders.put(TermsViewModel.class, termsViewModelFactory);
    viewModelProviders.put(NotificationsViewModel.class, reservationDetailsViewModelFactory);
    viewModelProviders.put(PrivacyViewModel.class, myBalanceViewModelFactory);
    viewModelProviders.put(DepartmentViewModel.class, scheduleDetailsViewModelFactory);
    viewModelProviders.put(WelvaRoViewModel.class, appGuideViewModelFactory);
    viewModelProviders.put(BlogsViewModel.class, branchDetailsViewModelFactory);
    viewModelProviders.put(DoctorsViewModel.class, bookingViewModelFactory);
    viewModelProviders.put(ServicesViewModel.class, invoicesViewModelFactory);
    // Two registered classes share the simple name HomeViewModel. The package-qualified keys keep
    // them as separate entries: MainFragment's and Home's. app.auth.HomeViewModel, a third,
    // appears only as a provider type above.
    viewModelProviders.put(app.home.navigation.HomeViewModel.class, serviceDetailsViewModelFactory);
    viewModelProviders.put(app.home.HomeViewModel.class, appGuideRepositoryProvider);
    // The map is built only after the last entry is added. appSettingsProvider, which every screen
    // injector reads, is assigned from it last, so it stays null until initialize finishes.
    MapProviderFactory viewModelProviderMap = viewModelProviders.build();
    this.appSettingsProvider = 
        DoubleCheck.provider(new AppModuleDependentProvider(appModuleParam, viewModelProviderMap, 5));
  }

  /**
   * Like the other screen injectors, this one only assigns viewModelFactory from
   * appSettingsProvider. The cast throws ClassCastException if it is handed any other class.
   */
  public final class LoginSubcomponentImpl implements AndroidInjector {
    @Override
    public void inject(Object p0) {
      ((Login) p0).viewModelFactory = DaggerAppComponent.this.appSettingsProvider.get();
    }
  }

  public final class SignUpSubcomponentImpl implements AndroidInjector {
    @Override
    public void inject(Object p0) {
      ((SignUp) p0).viewModelFactory = DaggerAppComponent.this.appSettingsProvider.get();
    }
  }

  public final class ForgetPwdSubcomponentImpl implements AndroidInjector {
    @Override
    public void inject(Object p0) {
      ((ForgetPwd) p0).viewModelFactory = DaggerAppComponent.this.appSettingsProvider.get();
    }
  }

  /**
   * A new instance is created on each HomeSubcomponentFactory.create call. Every Home injection
   * therefore gets its own set of 26 fragment holders, each given this subcomponent.
   */
  public final class HomeSubcomponentImpl implements AndroidInjector {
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
    public Provider<AndroidInjector.Factory<?>> appGuideFragmentInjectorFactory = AppGuideFragmentSubcomponentFactory::new;

    /**
     * Home is the only top-level injector that also fills in a fragment injector.
     */
    @Override
    public void inject(Object p0) {
      Home instance = ((Home) p0);
      injectHome(instance);
    }

    /**
     * Builds a new map and a new dispatcher on every call. DispatchingAndroidInjector looks up the
     * instance's class, so a fragment class with no entry here cannot be injected through
     * Home.fragmentInjector.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      DaggerAppComponent appComponent = DaggerAppComponent.this;
      // 32 is the six top-level entries plus 26 fragment entries. Keep it equal to the number of
      // entries added below.
      MapBuilder<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap = MapBuilder.newMapBuilder(32);
      injectorMap.put(Splash.class, appComponent.splashInjectorFactory);
      injectorMap.put(Login.class, appComponent.loginInjectorFactory);
      injectorMap.put(SignUp.class, appComponent.signUpInjectorFactory);
      injectorMap.put(ForgetPwd.class, appComponent.forgetPwdInjectorFactory);
      injectorMap.put(Home.class, appComponent.homeInjectorFactory);
      injectorMap.put(MyFirebaseMessagingService.class, appComponent.myFirebaseInjectorFactory);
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
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors = injectorMap.build();
      return DispatchingAndroidInjector_Factory.newInstance(injectors, Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private Home injectHome(Home instance) {
      instance.viewModelFactory = DaggerAppComponent.this.appSettingsProvider.get();
      // A fresh dispatcher per Home, built from this subcomponent's own fragment holders and the
      // outer component's six.
      instance.fragmentInjector = getDispatchingAndroidInjectorOfFragment();
      return instance;
    }

    public final class MainFragmentSubcomponentImpl implements AndroidInjector {
      @Override
      public void inject(Object p0) {
        ((MainFragment) p0).viewModelFactory = DaggerAppComponent.this.appSettingsProvider.get();
      }
    }

    /**
     * create only checks its argument: the cast rejects other classes and getClass() rejects null.
     * The instance is not kept. The returned injector reads the outer component's provider only
     * when inject runs, as with every fragment factory below.
     */
    public final class MainFragmentSubcomponentFactory implements AndroidInjector.Factory {
      @Override
      public AndroidInjector create(Object p0) {
        ((MainFragment) p0).getClass();
        return new MainFragmentSubcomponentImpl();
      }
    }

    public final class ServicesFragmentSubcomponentImpl implements AndroidInjector {
      @Override
      public void inject(Object p0) {
        ((ServicesFragment) p0).viewModelFactory = DaggerAppComponent.this.appSettingsProvider.get();
      }
    }

    public final class ServicesFragmentSubcomponentFactory implements AndroidInjector.Factory {
      @Override
      public AndroidInjector create(Object p0) {
        ((ServicesFragment) p0).getClass();
        return new ServicesFragmentSubcomponentImpl();
      }
    }

    public final class DoctorsFragmentSubcomponentImpl implements AndroidInjector {
      @Override
      public void inject(Object p0) {
        ((DoctorsFragment) p0).viewModelFactory = DaggerAppComponent.this.appSettingsProvider.get();
      }
    }

    public final class DoctorsFragmentSubcomponentFactory implements AndroidInjector.Factory {
      @Override
      public AndroidInjector create(Object p0) {
        ((DoctorsFragment) p0).getClass();
        return new DoctorsFragmentSubcomponentImpl();
      }
    }

    public final class OffersFragmentSubcomponentImpl implements AndroidInjector {
      @Override
      public void inject(Object p0) {
        ((OffersFragment) p0).viewModelFactory = DaggerAppComponent.this.appSettingsProvider.get();
      }
    }

    public final class OffersFragmentSubcomponentFactory implements AndroidInjector.Factory {
      @Override
      public AndroidInjector create(Object p0) {
        ((OffersFragment) p0).getClass();
        return new OffersFragmentSubcomponentImpl();
      }
    }

    public final class WelvaRoFragmentSubcomponentImpl implements AndroidInjector {
      @Override
      public void inject(Object p0) {
        ((WelvaRoFragment) p0).viewModelFactory = DaggerAppComponent.this.appSettingsProvider.get();
      }
    }

    public final class WelvaRoFragmentSubcomponentFactory implements AndroidInjector.Factory {
      @Override
      public AndroidInjector create(Object p0) {
        ((WelvaRoFragment) p0).getClass();
        return new WelvaRoFragmentSubcomponentImpl();
      }
    }

    public final class BlogsFragmentSubcomponentImpl implements AndroidInjector {
      @Override
      public void inject(Object p0) {
        ((BlogsFragment) p0).viewModelFactory = DaggerAppComponent.this.appSettingsProvider.get();
      }
    }

    public final class BlogsFragmentSubcomponentFactory implements AndroidInjector.Factory {
      @Override
      public AndroidInjector create(Object p0) {
        ((BlogsFragment) p0).getClass();
        return new BlogsFragmentSubcomponentImpl();
      }
    }

    public final class DoctorDetailsFragmentSubcomponentImpl implements AndroidInjector {
      @Override
      public void inject(Object p0) {
        ((DoctorDetailsFragment) p0).viewModelFactory = DaggerAppComponent.this.appSettingsProvider.get();
      }
    }

    public final class DoctorDetailsFragmentSubcomponentFactory implements AndroidInjector.Factory {
      @Override
      public AndroidInjector create(Object p0) {
        ((DoctorDetailsFragment) p0).getClass();
        return new DoctorDetailsFragmentSubcomponentImpl();
      }
    }

    public final class ServiceDetailsFragmentSubcomponentImpl implements AndroidInjector {
      @Override
      public void inject(Object p0) {
        ((ServiceDetailsFragment) p0).viewModelFactory = DaggerAppComponent.this.appSettingsProvider.get();
      }
    }

    public final class ServiceDetailsFragmentSubcomponentFactory implements AndroidInjector.Factory {
      @Override
      public AndroidInjector create(Object p0) {
        ((ServiceDetailsFragment) p0).getClass();
        return new ServiceDetailsFragmentSubcomponentImpl();
      }
    }

    public final class OfferDetailsFragmentSubcomponentImpl implements AndroidInjector {
      @Override
      public void inject(Object p0) {
        ((OfferDetailsFragment) p0).viewModelFactory = DaggerAppComponent.this.appSettingsProvider.get();
      }
    }

    public final class OfferDetailsFragmentSubcomponentFactory implements AndroidInjector.Factory {
      @Override
      public AndroidInjector create(Object p0) {
        ((OfferDetailsFragment) p0).getClass();
        return new OfferDetailsFragmentSubcomponentImpl();
      }
    }

    public final class BlogDetailsFragmentSubcomponentImpl implements AndroidInjector {
      @Override
      public void inject(Object p0) {
        ((BlogDetailsFragment) p0).viewModelFactory = DaggerAppComponent.this.appSettingsProvider.get();
      }
    }

    public final class BlogDetailsFragmentSubcomponentFactory implements AndroidInjector.Factory {
      @Override
      public AndroidInjector create(Object p0) {
        ((BlogDetailsFragment) p0).getClass();
        return new BlogDetailsFragmentSubcomponentImpl();
      }
    }

    public final class AboutUsFragmentSubcomponentImpl implements AndroidInjector {
      @Override
      public void inject(Object p0) {
        ((AboutUsFragment) p0).viewModelFactory = DaggerAppComponent.this.appSettingsProvider.get();
      }
    }

    public final class AboutUsFragmentSubcomponentFactory implements AndroidInjector.Factory {
      @Override
      public AndroidInjector create(Object p0) {
        ((AboutUsFragment) p0).getClass();
        return new AboutUsFragmentSubcomponentImpl();
      }
    }

    public final class ContactUsFragmentSubcomponentImpl implements AndroidInjector {
      @Override
      public void inject(Object p0) {
        ((ContactUsFragment) p0).viewModelFactory = DaggerAppComponent.this.appSettingsProvider.get();
      }
    }

    public final class ContactUsFragmentSubcomponentFactory implements AndroidInjector.Factory {
      @Override
      public AndroidInjector create(Object p0) {
        ((ContactUsFragment) p0).getClass();
        return new ContactUsFragmentSubcomponentImpl();
      }
    }

    public final class NotificationsFragmentSubcomponentImpl implements AndroidInjector {
      @Override
      public void inject(Object p0) {
        ((NotificationsFragment) p0).viewModelFactory = DaggerAppComponent.this.appSettingsProvider.get();
      }
    }

    public final class NotificationsFragmentSubcomponentFactory implements AndroidInjector.Factory {
      @Override
      public AndroidInjector create(Object p0) {
        ((NotificationsFragment) p0).getClass();
        return new NotificationsFragmentSubcomponentImpl();
      }
    }

    public final class PrivacyFragmentSubcomponentImpl implements AndroidInjector {
      @Override
      public void inject(Object p0) {
        ((PrivacyFragment) p0).viewModelFactory = DaggerAppComponent.this.appSettingsProvider.get();
      }
    }

    public final class PrivacyFragmentSubcomponentFactory implements AndroidInjector.Factory {
      @Override
      public AndroidInjector create(Object p0) {
        ((PrivacyFragment) p0).getClass();
        return new PrivacyFragmentSubcomponentImpl();
      }
    }

    public final class UpdateProfileFragmentSubcomponentImpl implements AndroidInjector {
      @Override
      public void inject(Object p0) {
        ((UpdateProfileFragment) p0).viewModelFactory = DaggerAppComponent.this.appSettingsProvider.get();
      }
    }

    public final class UpdateProfileFragmentSubcomponentFactory implements AndroidInjector.Factory {
      @Override
      public AndroidInjector create(Object p0) {
        ((UpdateProfileFragment) p0).getClass();
        return new UpdateProfileFragmentSubcomponentImpl();
      }
    }

    public final class ProfileFragmentSubcomponentImpl implements AndroidInjector {
      @Override
      public void inject(Object p0) {
        ((ProfileFragment) p0).viewModelFactory = DaggerAppComponent.this.appSettingsProvider.get();
      }
    }

    public final class ProfileFragmentSubcomponentFactory implements AndroidInjector.Factory {
      @Override
      public AndroidInjector create(Object p0) {
        ((ProfileFragment) p0).getClass();
        return new ProfileFragmentSubcomponentImpl();
      }
    }

    public final class ScheduleFragmentSubcomponentImpl implements AndroidInjector {
      @Override
      public void inject(Object p0) {
        ((ScheduleFragment) p0).viewModelFactory = DaggerAppComponent.this.appSettingsProvider.get();
      }
    }

    public final class ScheduleFragmentSubcomponentFactory implements AndroidInjector.Factory {
      @Override
      public AndroidInjector create(Object p0) {
        ((ScheduleFragment) p0).getClass();
        return new ScheduleFragmentSubcomponentImpl();
      }
    }

    public final class ScheduleDetailsFragmentSubcomponentImpl implements AndroidInjector {
      @Override
      public void inject(Object p0) {
        ((ScheduleDetailsFragment) p0).viewModelFactory = DaggerAppComponent.this.appSettingsProvider.get();
      }
    }

    public final class ScheduleDetailsFragmentSubcomponentFactory implements AndroidInjector.Factory {
      @Override
      public AndroidInjector create(Object p0) {
        ((ScheduleDetailsFragment) p0).getClass();
        return new ScheduleDetailsFragmentSubcomponentImpl();
      }
    }

    public final class MapFragmentSubcomponentImpl implements AndroidInjector {
      @Override
      public void inject(Object p0) {
        ((MapFragment) p0).viewModelFactory = DaggerAppComponent.this.appSettingsProvider.get();
      }
    }

    public final class MapFragmentSubcomponentFactory implements AndroidInjector.Factory {
      @Override
      public AndroidInjector create(Object p0) {
        ((MapFragment) p0).getClass();
        return new MapFragmentSubcomponentImpl();
      }
    }

    public final class BranchDetailsFragmentSubcomponentImpl implements AndroidInjector {
      @Override
      public void inject(Object p0) {
        ((BranchDetailsFragment) p0).viewModelFactory = DaggerAppComponent.this.appSettingsProvider.get();
      }
    }

    public final class BranchDetailsFragmentSubcomponentFactory implements AndroidInjector.Factory {
      @Override
      public AndroidInjector create(Object p0) {
        ((BranchDetailsFragment) p0).getClass();
        return new BranchDetailsFragmentSubcomponentImpl();
      }
    }

    public final class BookingAppointmentFragmentSubcomponentImpl implements AndroidInjector {
      @Override
      public void inject(Object p0) {
        ((BookingAppointmentFragment) p0).viewModelFactory = DaggerAppComponent.this.appSettingsProvider.get();
      }
    }

    public final class BookingAppointmentFragmentSubcomponentFactory implements AndroidInjector.Factory {
      @Override
      public AndroidInjector create(Object p0) {
        ((BookingAppointmentFragment) p0).getClass();
        return new BookingAppointmentFragmentSubcomponentImpl();
      }
    }

    public final class InvoicesFragmentSubcomponentImpl implements AndroidInjector {
      @Override
      public void inject(Object p0) {
        ((InvoicesFragment) p0).viewModelFactory = DaggerAppComponent.this.appSettingsProvider.get();
      }
    }

    public final class InvoicesFragmentSubcomponentFactory implements AndroidInjector.Factory {
      @Override
      public AndroidInjector create(Object p0) {
        ((InvoicesFragment) p0).getClass();
        return new InvoicesFragmentSubcomponentImpl();
      }
    }

    public final class ReservationDetailsFragmentSubcomponentImpl implements AndroidInjector {
      @Override
      public void inject(Object p0) {
        ((ReservationDetailsFragment) p0).viewModelFactory = DaggerAppComponent.this.appSettingsProvider.get();
      }
    }

    public final class ReservationDetailsFragmentSubcomponentFactory implements AndroidInjector.Factory {
      @Override
      public AndroidInjector create(Object p0) {
        ((ReservationDetailsFragment) p0).getClass();
        return new ReservationDetailsFragmentSubcomponentImpl();
      }
    }

    public final class MyBalanceFragmentSubcomponentImpl implements AndroidInjector {
      @Override
      public void inject(Object p0) {
        ((MyBalanceFragment) p0).viewModelFactory = DaggerAppComponent.this.appSettingsProvider.get();
      }
    }

    public final class MyBalanceFragmentSubcomponentFactory implements AndroidInjector.Factory {
      @Override
      public AndroidInjector create(Object p0) {
        ((MyBalanceFragment) p0).getClass();
        return new MyBalanceFragmentSubcomponentImpl();
      }
    }

    public final class TermsFragmentSubcomponentImpl implements AndroidInjector {
      @Override
      public void inject(Object p0) {
        ((TermsFragment) p0).viewModelFactory = DaggerAppComponent.this.appSettingsProvider.get();
      }
    }

    public final class TermsFragmentSubcomponentFactory implements AndroidInjector.Factory {
      @Override
      public AndroidInjector create(Object p0) {
        ((TermsFragment) p0).getClass();
        return new TermsFragmentSubcomponentImpl();
      }
    }

    public final class AppGuideFragmentSubcomponentImpl implements AndroidInjector {
      @Override
      public void inject(Object p0) {
        ((AppGuideFragment) p0).viewModelFactory = DaggerAppComponent.this.appSettingsProvider.get();
      }
    }

    public final class AppGuideFragmentSubcomponentFactory implements AndroidInjector.Factory {
      @Override
      public AndroidInjector create(Object p0) {
        ((AppGuideFragment) p0).getClass();
        return new AppGuideFragmentSubcomponentImpl();
      }
    }
  }

  /**
   * The only injector that sets preferences instead of viewModelFactory. It reads
   * sharedPrefsProvider directly, not the view model map.
   */
  public final class MyFirebaseSubcomponentImpl implements AndroidInjector {
    @Override
    public void inject(Object p0) {
      ((MyFirebaseMessagingService) p0).preferences = DaggerAppComponent.this.sharedPrefsProvider.get();
    }
  }

  public final class ForgetPwdSubcomponentFactory implements AndroidInjector.Factory {
    @Override
    public AndroidInjector create(Object p0) {
      // getClass() rejects a null instance
      ((ForgetPwd) p0).getClass();
      return new ForgetPwdSubcomponentImpl();
    }
  }

  public final class HomeSubcomponentFactory implements AndroidInjector.Factory {
    @Override
    public AndroidInjector create(Object p0) {
      ((Home) p0).getClass();
      // Returns a new HomeSubcomponentImpl per call, with its own holder fields. The injectors the
      // other factories return have no fields of their own.
      return new HomeSubcomponentImpl();
    }
  }

  public final class SignUpSubcomponentFactory implements AndroidInjector.Factory {
    @Override
    public AndroidInjector create(Object p0) {
      ((SignUp) p0).getClass();
      return new SignUpSubcomponentImpl();
    }
  }

  public final class LoginSubcomponentFactory implements AndroidInjector.Factory {
    @Override
    public AndroidInjector create(Object p0) {
      ((Login) p0).getClass();
      return new LoginSubcomponentImpl();
    }
  }

  public final class SplashSubcomponentFactory implements AndroidInjector.Factory {
    @Override
    public AndroidInjector create(Object p0) {
      ((Splash) p0).getClass();
      return new SplashSubcomponentImpl();
    }
  }

  public final class MyFirebaseSubcomponentFactory implements AndroidInjector.Factory {
    @Override
    public AndroidInjector create(Object p0) {
      ((MyFirebaseMessagingService) p0).getClass();
      return new MyFirebaseSubcomponentImpl();
    }
  }

  /**
   * Splash injection goes through a helper that returns the instance. As with Login, SignUp and
   * ForgetPwd, only viewModelFactory is set.
   */
  public final class SplashSubcomponentImpl implements AndroidInjector {
    @Override
    public void inject(Object p0) {
      injectSplash((Splash) p0);
    }

    private Splash injectSplash(Splash instance) {
      instance.viewModelFactory = DaggerAppComponent.this.appSettingsProvider.get();
      return instance;
    }
  }
}
