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

import aboutus.AboutUsViewModel;
import account.UserModel;
import app.blogs.ui.BlogsViewModel;
import branch.BranchViewModel;
import checkout.CheckoutViewModel;
import checkout.SixDependencyFactory;
import content.ContentViewModel;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import data.DataModule;
import department.DepartmentViewModel;
import ui.doctordetails.DoctorDetailsViewModel;
import doctors.DoctorsViewModel;
import form.FormViewModel;
import form.ThreeDependencyFactory;
import homemenu.HomeMenuItem;
import app.home.HomeViewModelProvider;
import info.InfoViewModel;
import invoices.InvoicesViewModel;
import list.ListViewModel;
import local.AppPreferences;
import local.LocalDataSource;
import local.TwoDependencyFactory;
import login.LoginViewModel;
import menu.MenuViewModel;
import modules.AppModule;
import modules.AppModuleDependentProvider;
import modules.AppModuleProvider;
import modules.DataModuleProvider;
import app.offers.details.OfferDetailsViewModel;
import app.welvaro.bindings.WelvaRoViewModel;
import privacy.PrivacyViewModel;
import updateprofile.ProfileViewModel;
import remote.ApiService;
import remote.RemoteRepository;
import app.auth.AuthViewModel;
import repository.BaseViewModel;
import app.auth.DepartmentsViewModel;
import app.auth.DoctorViewModel;
import app.auth.ExtendedViewModel;
import repository.FourDependencyFactory;
import app.auth.LookupViewModel;
import app.auth.OfferViewModel;
import app.auth.OffersViewModel;
import app.auth.PaymentViewModel;
import app.auth.SlotsViewModel;
import app.auth.SplashViewModel;
import reservationdetails.ReservationDetailsViewModel;
import schedule.ScheduleViewModel;
import booking.schedule.details.ScheduleDetailsViewModel;
import services.ServicesViewModel;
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
  public ff.a_2<Context> appContext;
  public ff.a_2<AppPreferences> sharedPrefsProvider;
  public ff.a_2<ng.a_2> networkInfoProvider;
  public ff.a_2<LocalDataSource> localDataSourceProvider;
  public ff.a_2<RemoteRepository> remoteRepositoryProvider;
  public ff.a_2<dg.x_2> okHttpClientProvider;
  public ff.a_2<vg.f0_2> retrofitProvider;
  public ff.a_2<ApiService> apiServiceProvider;
  public ff.a_2<fb.i_2> authInterceptorProvider;
  public AppModuleProvider schedulersHolder;
  public ff.a_2<BaseViewModel> authRepositoryProvider;
  public TwoDependencyFactory loginViewModelFactory;
  public ff.a_2<AuthViewModel> homeRepositoryProvider;
  public ThreeDependencyFactory signUpViewModelFactory;
  public ThreeDependencyFactory forgetPwdViewModelFactory;
  public ff.a_2<SlotsViewModel> profileRepositoryProvider;
  public ThreeDependencyFactory homeViewModelFactory;
  public ff.a_2<OffersViewModel> bookingRepositoryProvider;
  public ff.a_2<OfferViewModel> doctorRepositoryProvider;
  public SixDependencyFactory mainPagerFactory;
  public ThreeDependencyFactory servicesViewModelFactory;
  public TwoDependencyFactory doctorsViewModelFactory;
  public FourDependencyFactory offersViewModelFactory;
  public FourDependencyFactory offerDetailsViewModelFactory;
  public ThreeDependencyFactory blogsViewModelFactory;
  public ThreeDependencyFactory blogDetailsViewModelFactory;
  public ThreeDependencyFactory aboutUsViewModelFactory;
  public ThreeDependencyFactory contactUsViewModelFactory;
  public ThreeDependencyFactory notificationsViewModelFactory;
  public ff.a_2<PaymentViewModel> scheduleRepositoryProvider;
  public HomeViewModelProvider mapViewModelFactory;
  public ff.a_2<LookupViewModel> welvaRoRepositoryProvider;
  public ThreeDependencyFactory welvaRoViewModelFactory;
  public ff.a_2<ExtendedViewModel> blogsRepositoryProvider;
  public ThreeDependencyFactory profileViewModelFactory;
  public ff.a_2<DoctorViewModel> invoicesRepositoryProvider;
  public ThreeDependencyFactory updateProfileViewModelFactory;
  public TwoDependencyFactory settingsViewModelFactory;
  public TwoDependencyFactory termsViewModelFactory;
  public ff.a_2<SplashViewModel> reservationRepositoryProvider;
  public ThreeDependencyFactory reservationDetailsViewModelFactory;
  public TwoDependencyFactory myBalanceViewModelFactory;
  public FourDependencyFactory scheduleDetailsViewModelFactory;
  public HomeViewModelProvider appGuideViewModelFactory;
  public ThreeDependencyFactory branchDetailsViewModelFactory;
  public ThreeDependencyFactory bookingViewModelFactory;
  public ThreeDependencyFactory invoicesViewModelFactory;
  public ff.a_2<repository.HomeViewModel> servicesRepositoryProvider;
  public FourDependencyFactory serviceDetailsViewModelFactory;
  public ff.a_2<DepartmentsViewModel> branchRepositoryProvider;
  public HomeViewModelProvider appGuideRepositoryProvider;
  public ff.a_2<ViewModelFactory> appSettingsProvider;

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
   * would be null.
   */
  public SplashInjectorHolder splashInjectorFactory = new SplashInjectorHolder(this);
  public LoginInjectorHolder loginInjectorFactory = new LoginInjectorHolder(this);
  public SignUpInjectorHolder signUpInjectorFactory = new SignUpInjectorHolder(this);
  public ForgetPwdInjectorHolder forgetPwdInjectorFactory = new ForgetPwdInjectorHolder(this);
  public HomeInjectorHolder homeInjectorFactory = new HomeInjectorHolder(this);
  public MyFirebaseInjectorHolder myFirebaseInjectorFactory = new MyFirebaseInjectorHolder(this);

  /**
   * Returns the injectors for the six top-level classes. The same six pairs are repeated at the
   * start of the map Home builds for its fragments, so adding or removing a top-level injector
   * means editing both lists.
   */
  public final x8.k_2 getInjectorMap() {
    // Both 6s here equal the number of entries added below. Keep them in step with the entry
    // count.
    d9.a_2.m(6, "expectedSize");
    x8.e_2.a_2 injectorMap = new x8.e_2.a_2<>(6);
    injectorMap.b(Splash.class, splashInjectorFactory);
    injectorMap.b(Login.class, loginInjectorFactory);
    injectorMap.b(SignUp.class, signUpInjectorFactory);
    injectorMap.b(ForgetPwd.class, forgetPwdInjectorFactory);
    injectorMap.b(Home.class, homeInjectorFactory);
    injectorMap.b(MyFirebaseMessagingService.class, myFirebaseInjectorFactory);
    return injectorMap.a();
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
    wd.d_2 applicationInstance = new wd.d_2<>(applicationParam);
    // The network chain runs in this order: appContext, sharedPrefsProvider,
    // localDataSourceProvider, remoteRepositoryProvider, okHttpClientProvider, retrofitProvider,
    // apiServiceProvider. Each one consumes the one before it, so the order is fixed.
    this.appContext = 
        wd.b_2.a(new AppModuleDependentProvider(appModuleParam, applicationInstance, 3));
    // Built without the wd.b_2.a wrapping used for the other providers here, and passed only to
    // sharedPrefsProvider.
    AppModuleProvider prefsModuleProvider = new AppModuleProvider(appModuleParam, 2);
    this.sharedPrefsProvider = 
        wd.b_2.a(new TwoDependencyFactory(appContext, prefsModuleProvider, 0));
    // Depends only on the module. It must still stay above okHttpClientProvider, its only consumer
    // in this method.
    this.networkInfoProvider = 
        wd.b_2.a(new AppModuleProvider(appModuleParam, 0));
    this.localDataSourceProvider = 
        wd.b_2.a(new AppModuleDependentProvider(appModuleParam, sharedPrefsProvider, 4));
    this.remoteRepositoryProvider = 
        wd.b_2.a(new AppModuleDependentProvider(appModuleParam, localDataSourceProvider, 0));
    // The only ThreeDependencyFactory here built without a trailing number and without
    // authRepositoryProvider.
    this.okHttpClientProvider = 
        wd.b_2.a(new ThreeDependencyFactory(appModuleParam, networkInfoProvider, remoteRepositoryProvider));
    this.retrofitProvider = 
        wd.b_2.a(new AppModuleDependentProvider(appModuleParam, okHttpClientProvider, 2));
    this.apiServiceProvider = 
        wd.b_2.a(new AppModuleDependentProvider(appModuleParam, retrofitProvider, 1));
    this.authInterceptorProvider = 
        wd.b_2.a(new AppModuleProvider(appModuleParam, 1));
    // Left unwrapped, like prefsModuleProvider. It is passed to every repository provider and view
    // model factory below, so it must be assigned before the first of them.
    this.schedulersHolder = new AppModuleProvider(appModuleParam, 3);
    // The eleven DataModuleProvider calls take identical dependencies; only the trailing number
    // differs. Across them it runs 0 to 10, with each value used once. authRepositoryProvider (0)
    // is also the first argument of every view model factory, so it has to come first.
    this.authRepositoryProvider = 
        wd.b_2.a(new DataModuleProvider(dataModuleParam, apiServiceProvider, sharedPrefsProvider, authInterceptorProvider, schedulersHolder, 0));
    // The same pattern holds per class. TwoDependencyFactory uses 0 to 5, ThreeDependencyFactory 0
    // to 15, FourDependencyFactory 0 to 4, HomeViewModelProvider 0 to 2,
    // AppModuleDependentProvider 0 to 5 and AppModuleProvider 0 to 3, each value once. Where two
    // calls of a class share their other arguments, that number is the only thing telling them
    // apart. Every view model factory takes authRepositoryProvider and schedulersHolder as its
    // first two arguments.
    this.loginViewModelFactory = new TwoDependencyFactory(authRepositoryProvider, schedulersHolder, 5);
    this.homeRepositoryProvider = 
        wd.b_2.a(new DataModuleProvider(dataModuleParam, apiServiceProvider, sharedPrefsProvider, authInterceptorProvider, schedulersHolder, 10));
    this.signUpViewModelFactory = new ThreeDependencyFactory(authRepositoryProvider, schedulersHolder, homeRepositoryProvider, 7);
    this.forgetPwdViewModelFactory = new ThreeDependencyFactory(authRepositoryProvider, schedulersHolder, homeRepositoryProvider, 10);
    this.profileRepositoryProvider = 
        wd.b_2.a(new DataModuleProvider(dataModuleParam, apiServiceProvider, sharedPrefsProvider, authInterceptorProvider, schedulersHolder, 8));
    this.homeViewModelFactory = new ThreeDependencyFactory(authRepositoryProvider, schedulersHolder, profileRepositoryProvider, 13);
    this.bookingRepositoryProvider = 
        wd.b_2.a(new DataModuleProvider(dataModuleParam, apiServiceProvider, sharedPrefsProvider, authInterceptorProvider, schedulersHolder, 7));
    this.doctorRepositoryProvider = 
        wd.b_2.a(new DataModuleProvider(dataModuleParam, apiServiceProvider, sharedPrefsProvider, authInterceptorProvider, schedulersHolder, 2));
    // Takes six providers and no trailing number. It has to follow profileRepositoryProvider,
    // bookingRepositoryProvider, doctorRepositoryProvider and homeRepositoryProvider.
    this.mainPagerFactory = new SixDependencyFactory(authRepositoryProvider, schedulersHolder, profileRepositoryProvider, bookingRepositoryProvider, doctorRepositoryProvider, homeRepositoryProvider);
    this.servicesViewModelFactory = new ThreeDependencyFactory(authRepositoryProvider, schedulersHolder, doctorRepositoryProvider, 5);
    this.doctorsViewModelFactory = new TwoDependencyFactory(authRepositoryProvider, schedulersHolder, 1);
    this.offersViewModelFactory = new FourDependencyFactory(authRepositoryProvider, schedulersHolder, profileRepositoryProvider, doctorRepositoryProvider, 4);
    this.offerDetailsViewModelFactory = new FourDependencyFactory(authRepositoryProvider, schedulersHolder, profileRepositoryProvider, homeRepositoryProvider, 3);
    this.blogsViewModelFactory = new ThreeDependencyFactory(authRepositoryProvider, schedulersHolder, homeRepositoryProvider, 0);
    this.blogDetailsViewModelFactory = new ThreeDependencyFactory(authRepositoryProvider, schedulersHolder, homeRepositoryProvider, 2);
    this.aboutUsViewModelFactory = new ThreeDependencyFactory(authRepositoryProvider, schedulersHolder, homeRepositoryProvider, 1);
    this.contactUsViewModelFactory = new ThreeDependencyFactory(authRepositoryProvider, schedulersHolder, homeRepositoryProvider, 12);
    this.notificationsViewModelFactory = new ThreeDependencyFactory(authRepositoryProvider, schedulersHolder, homeRepositoryProvider, 6);
    this.scheduleRepositoryProvider = 
        wd.b_2.a(new DataModuleProvider(dataModuleParam, apiServiceProvider, sharedPrefsProvider, authInterceptorProvider, schedulersHolder, 3));
    this.mapViewModelFactory = new HomeViewModelProvider(authRepositoryProvider, schedulersHolder, bookingRepositoryProvider, scheduleRepositoryProvider, doctorRepositoryProvider, 1);
    this.welvaRoRepositoryProvider = 
        wd.b_2.a(new DataModuleProvider(dataModuleParam, apiServiceProvider, sharedPrefsProvider, authInterceptorProvider, schedulersHolder, 9));
    this.welvaRoViewModelFactory = new ThreeDependencyFactory(authRepositoryProvider, schedulersHolder, welvaRoRepositoryProvider, 15);
    this.blogsRepositoryProvider = 
        wd.b_2.a(new DataModuleProvider(dataModuleParam, apiServiceProvider, sharedPrefsProvider, authInterceptorProvider, schedulersHolder, 1));
    this.profileViewModelFactory = new ThreeDependencyFactory(authRepositoryProvider, schedulersHolder, blogsRepositoryProvider, 9);
    this.invoicesRepositoryProvider = 
        wd.b_2.a(new DataModuleProvider(dataModuleParam, apiServiceProvider, sharedPrefsProvider, authInterceptorProvider, schedulersHolder, 5));
    this.updateProfileViewModelFactory = new ThreeDependencyFactory(authRepositoryProvider, schedulersHolder, invoicesRepositoryProvider, 4);
    this.settingsViewModelFactory = new TwoDependencyFactory(authRepositoryProvider, schedulersHolder, 2);
    this.termsViewModelFactory = new TwoDependencyFactory(authRepositoryProvider, schedulersHolder, 3);
    // Unlike the other repository providers, this one is built without dataModuleParam, from the
    // four shared dependencies alone. It must precede reservationDetailsViewModelFactory, its only
    // consumer.
    this.reservationRepositoryProvider = 
        wd.b_2.a(new FourDependencyFactory(apiServiceProvider, sharedPrefsProvider, authInterceptorProvider, schedulersHolder, 0));
    this.reservationDetailsViewModelFactory = new ThreeDependencyFactory(authRepositoryProvider, schedulersHolder, reservationRepositoryProvider, 11);
    this.myBalanceViewModelFactory = new TwoDependencyFactory(authRepositoryProvider, schedulersHolder, 4);
    this.scheduleDetailsViewModelFactory = new FourDependencyFactory(authRepositoryProvider, schedulersHolder, bookingRepositoryProvider, scheduleRepositoryProvider, 2);
    this.appGuideViewModelFactory = new HomeViewModelProvider(authRepositoryProvider, schedulersHolder, scheduleRepositoryProvider, doctorRepositoryProvider, homeRepositoryProvider, 2);
    this.branchDetailsViewModelFactory = new ThreeDependencyFactory(authRepositoryProvider, schedulersHolder, blogsRepositoryProvider, 8);
    this.bookingViewModelFactory = new ThreeDependencyFactory(authRepositoryProvider, schedulersHolder, invoicesRepositoryProvider, 3);
    this.invoicesViewModelFactory = new ThreeDependencyFactory(authRepositoryProvider, schedulersHolder, welvaRoRepositoryProvider, 14);
    this.servicesRepositoryProvider = 
        wd.b_2.a(new DataModuleProvider(dataModuleParam, apiServiceProvider, sharedPrefsProvider, authInterceptorProvider, schedulersHolder, 6));
    this.serviceDetailsViewModelFactory = new FourDependencyFactory(authRepositoryProvider, schedulersHolder, servicesRepositoryProvider, scheduleRepositoryProvider, 1);
    this.branchRepositoryProvider = 
        wd.b_2.a(new DataModuleProvider(dataModuleParam, apiServiceProvider, sharedPrefsProvider, authInterceptorProvider, schedulersHolder, 4));
    // Needs branchRepositoryProvider, the last repository built. It is also the last provider
    // registered below.
    this.appGuideRepositoryProvider = new HomeViewModelProvider(authRepositoryProvider, schedulersHolder, homeRepositoryProvider, branchRepositoryProvider, scheduleRepositoryProvider, 0);
    // View model class -> provider map handed to the shared view model factory
    wd.e_2.a_2 viewModelProviders = new wd.e_2.a_2<>();
    // Registers 29 view model classes with one provider each. The pairing below, not the field
    // name, decides which provider serves each key.
    viewModelProviders.a(LoginViewModel.class, loginViewModelFactory);
    viewModelProviders.a(HomeMenuItem.class, signUpViewModelFactory);
    viewModelProviders.a(UserViewModel.class, forgetPwdViewModelFactory);
    viewModelProviders.a(ListViewModel.class, homeViewModelFactory);
    viewModelProviders.a(CheckoutViewModel.class, mainPagerFactory);
    viewModelProviders.a(ServicesViewModel.class, servicesViewModelFactory);
    viewModelProviders.a(BranchViewModel.class, doctorsViewModelFactory);
    viewModelProviders.a(ScheduleDetailsViewModel.class, offersViewModelFactory);
    viewModelProviders.a(ScheduleViewModel.class, offerDetailsViewModelFactory);
    viewModelProviders.a(FormViewModel.class, blogsViewModelFactory);
    viewModelProviders.a(SignUpViewModel.class, blogDetailsViewModelFactory);
    viewModelProviders.a(AboutUsViewModel.class, aboutUsViewModelFactory);
    viewModelProviders.a(ProfileViewModel.class, contactUsViewModelFactory);
    viewModelProviders.a(MenuViewModel.class, notificationsViewModelFactory);
    viewModelProviders.a(OfferDetailsViewModel.class, mapViewModelFactory);
    viewModelProviders.a(UserModel.class, welvaRoViewModelFactory);
    viewModelProviders.a(InfoViewModel.class, profileViewModelFactory);
    viewModelProviders.a(DoctorDetailsViewModel.class, updateProfileViewModelFactory);
    viewModelProviders.a(ContentViewModel.class, settingsViewModelFactory);
    viewModelProviders.a(TermsViewModel.class, termsViewModelFactory);
    viewModelProviders.a(ReservationDetailsViewModel.class, reservationDetailsViewModelFactory);
    viewModelProviders.a(PrivacyViewModel.class, myBalanceViewModelFactory);
    viewModelProviders.a(DepartmentViewModel.class, scheduleDetailsViewModelFactory);
    viewModelProviders.a(WelvaRoViewModel.class, appGuideViewModelFactory);
    viewModelProviders.a(BlogsViewModel.class, branchDetailsViewModelFactory);
    viewModelProviders.a(DoctorsViewModel.class, bookingViewModelFactory);
    viewModelProviders.a(InvoicesViewModel.class, invoicesViewModelFactory);
    // Two registered classes share the simple name HomeViewModel. The package-qualified keys keep
    // them as separate entries; repository.HomeViewModel, a third, appears only as a provider type
    // above.
    viewModelProviders.a(home.HomeViewModel.class, serviceDetailsViewModelFactory);
    viewModelProviders.a(homescreen.HomeViewModel.class, appGuideRepositoryProvider);
    // The map is built only after the last entry is added. appSettingsProvider, which every screen
    // injector reads, is assigned from it last, so it stays null until initialize finishes.
    wd.e_2 viewModelProviderMap = new wd.e_2<>(viewModelProviders.a);
    this.appSettingsProvider = 
        wd.b_2.a(new AppModuleDependentProvider(appModuleParam, viewModelProviderMap, 5));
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
    public MainFragmentInjectorHolder mainFragmentInjectorFactory = new MainFragmentInjectorHolder(this);
    public ServicesFragmentInjectorHolder servicesFragmentInjectorFactory = new ServicesFragmentInjectorHolder(this);
    public DoctorsFragmentInjectorHolder doctorsFragmentInjectorFactory = new DoctorsFragmentInjectorHolder(this);
    public OffersFragmentInjectorHolder offersFragmentInjectorFactory = new OffersFragmentInjectorHolder(this);
    public WelvaRoFragmentInjectorHolder welvaRoFragmentInjectorFactory = new WelvaRoFragmentInjectorHolder(this);
    public BlogsFragmentInjectorHolder blogsFragmentInjectorFactory = new BlogsFragmentInjectorHolder(this);
    public DoctorDetailsFragmentInjectorHolder doctorDetailsFragmentInjectorFactory = new DoctorDetailsFragmentInjectorHolder(this);
    public ServiceDetailsFragmentInjectorHolder serviceDetailsFragmentInjectorFactory = new ServiceDetailsFragmentInjectorHolder(this);
    public OfferDetailsFragmentInjectorHolder offerDetailsFragmentInjectorFactory = new OfferDetailsFragmentInjectorHolder(this);
    public BlogDetailsFragmentInjectorHolder blogDetailsFragmentInjectorFactory = new BlogDetailsFragmentInjectorHolder(this);
    public AboutUsFragmentInjectorHolder aboutUsFragmentInjectorFactory = new AboutUsFragmentInjectorHolder(this);
    public ContactUsFragmentInjectorHolder contactUsFragmentInjectorFactory = new ContactUsFragmentInjectorHolder(this);
    public NotificationsFragmentInjectorHolder notificationsFragmentInjectorFactory = new NotificationsFragmentInjectorHolder(this);
    public PrivacyFragmentInjectorHolder privacyFragmentInjectorFactory = new PrivacyFragmentInjectorHolder(this);
    public UpdateProfileFragmentInjectorHolder updateProfileFragmentInjectorFactory = new UpdateProfileFragmentInjectorHolder(this);
    public ProfileFragmentInjectorHolder profileFragmentInjectorFactory = new ProfileFragmentInjectorHolder(this);
    public ScheduleFragmentInjectorHolder scheduleFragmentInjectorFactory = new ScheduleFragmentInjectorHolder(this);
    public ScheduleDetailsFragmentInjectorHolder scheduleDetailsFragmentInjectorFactory = new ScheduleDetailsFragmentInjectorHolder(this);
    public MapFragmentInjectorHolder mapFragmentInjectorFactory = new MapFragmentInjectorHolder(this);
    public BranchDetailsFragmentInjectorHolder branchDetailsFragmentInjectorFactory = new BranchDetailsFragmentInjectorHolder(this);
    public BookingAppointmentFragmentInjectorHolder bookingAppointmentFragmentInjectorFactory = new BookingAppointmentFragmentInjectorHolder(this);
    public InvoicesFragmentInjectorHolder invoicesFragmentInjectorFactory = new InvoicesFragmentInjectorHolder(this);
    public ReservationDetailsFragmentInjectorHolder reservationDetailsFragmentInjectorFactory = new ReservationDetailsFragmentInjectorHolder(this);
    public MyBalanceFragmentInjectorHolder myBalanceFragmentInjectorFactory = new MyBalanceFragmentInjectorHolder(this);
    public TermsFragmentInjectorHolder termsFragmentInjectorFactory = new TermsFragmentInjectorHolder(this);
    public AppGuideFragmentInjectorHolder appGuideFragmentInjectorFactory = new AppGuideFragmentInjectorHolder(this);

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
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      DaggerAppComponent appComponent = DaggerAppComponent.this;
      // 32 is the six top-level entries plus 26 fragment entries. Keep both 32s equal to the
      // number of entries added below.
      d9.a_2.m(32, "expectedSize");
      x8.e_2.a_2 injectorMap = new x8.e_2.a_2<>(32);
      injectorMap.b(Splash.class, appComponent.splashInjectorFactory);
      injectorMap.b(Login.class, appComponent.loginInjectorFactory);
      injectorMap.b(SignUp.class, appComponent.signUpInjectorFactory);
      injectorMap.b(ForgetPwd.class, appComponent.forgetPwdInjectorFactory);
      injectorMap.b(Home.class, appComponent.homeInjectorFactory);
      injectorMap.b(MyFirebaseMessagingService.class, appComponent.myFirebaseInjectorFactory);
      injectorMap.b(MainFragment.class, mainFragmentInjectorFactory);
      injectorMap.b(ServicesFragment.class, servicesFragmentInjectorFactory);
      injectorMap.b(DoctorsFragment.class, doctorsFragmentInjectorFactory);
      injectorMap.b(OffersFragment.class, offersFragmentInjectorFactory);
      injectorMap.b(WelvaRoFragment.class, welvaRoFragmentInjectorFactory);
      injectorMap.b(BlogsFragment.class, blogsFragmentInjectorFactory);
      injectorMap.b(DoctorDetailsFragment.class, doctorDetailsFragmentInjectorFactory);
      injectorMap.b(ServiceDetailsFragment.class, serviceDetailsFragmentInjectorFactory);
      injectorMap.b(OfferDetailsFragment.class, offerDetailsFragmentInjectorFactory);
      injectorMap.b(BlogDetailsFragment.class, blogDetailsFragmentInjectorFactory);
      injectorMap.b(AboutUsFragment.class, aboutUsFragmentInjectorFactory);
      injectorMap.b(ContactUsFragment.class, contactUsFragmentInjectorFactory);
      injectorMap.b(NotificationsFragment.class, notificationsFragmentInjectorFactory);
      injectorMap.b(PrivacyFragment.class, privacyFragmentInjectorFactory);
      injectorMap.b(UpdateProfileFragment.class, updateProfileFragmentInjectorFactory);
      injectorMap.b(ProfileFragment.class, profileFragmentInjectorFactory);
      injectorMap.b(ScheduleFragment.class, scheduleFragmentInjectorFactory);
      injectorMap.b(ScheduleDetailsFragment.class, scheduleDetailsFragmentInjectorFactory);
      injectorMap.b(MapFragment.class, mapFragmentInjectorFactory);
      injectorMap.b(BranchDetailsFragment.class, branchDetailsFragmentInjectorFactory);
      injectorMap.b(BookingAppointmentFragment.class, bookingAppointmentFragmentInjectorFactory);
      injectorMap.b(InvoicesFragment.class, invoicesFragmentInjectorFactory);
      injectorMap.b(ReservationDetailsFragment.class, reservationDetailsFragmentInjectorFactory);
      injectorMap.b(MyBalanceFragment.class, myBalanceFragmentInjectorFactory);
      injectorMap.b(TermsFragment.class, termsFragmentInjectorFactory);
      injectorMap.b(AppGuideFragment.class, appGuideFragmentInjectorFactory);
      x8.k_2 injectors = injectorMap.a();
      return new DispatchingAndroidInjector<>(injectors);
    }

    private Home injectHome(Home instance) {
      instance.viewModelFactory = DaggerAppComponent.this.appSettingsProvider.get();
      // A fresh dispatcher per Home, built from this subcomponent's own fragment holders and the
      // outer component's six.
      instance.fragmentInjector = getDispatchingAndroidInjectorOfObject();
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
