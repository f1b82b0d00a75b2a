/*
 * Hosts the app's navigation graph under a toolbar and a bottom navigation bar, and routes the
 * screen's click handlers to destinations through navController. onCreate starts the departments
 * request and the user load, resolves a dynamic link from the launch intent, wires navigation, and
 * inflates a cart badge into the third bottom item. When asked to by the launch extras, it also
 * runs a tap-target tour. Several destinations first check homeViewModel.hasSession() and open
 * Login when there is no session. Image picking checks version-specific permissions before it
 * launches Matisse with request code 101, which onActivityResult matches.
 */
package com.fendator.ui.views.home;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import app.binding.MainLayoutBinding;
import app.home.HomeViewModel;
import app.bridge.CallbackTask;
import app.config.SchedulerProvider;
import app.auth.DepartmentsCallback;
import app.auth.DepartmentsViewModel;
import app.lifecycle.event.EventObserver;
import viewmodel.ViewModelFactory;
import app.ui.helpers.DialogHelper;
import app.home.GuideListener;
import app.home.HomeCallback;
import app.home.HomeClickListener;
import app.home.HomeNavigationListener;
import app.home.PushTypeRunnable;

import com.fendator.R;
import com.fendator.data.model.Department;
import com.fendator.data.model.ObjectResponse;
import com.fendator.ui.base.BaseActivity;
import com.fendator.ui.views.home.auth.login.Login;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;

import androidx.navigation.Navigation;

import io.reactivex.Single;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.SingleDoFinally;
import io.reactivex.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.internal.operators.single.SingleDoOnTerminate;

import java.util.EnumSet;
import java.util.List;

import javax.inject.Inject;

/**
 * Implementing HasSupportFragmentInjector lets Dagger's support injection reach fragments hosted
 * here through the injected fragmentInjector.
 */
public class Home extends BaseActivity<MainLayoutBinding, HomeViewModel> implements HasSupportFragmentInjector {

    public static final int DEFAULT_FLAG = 0;
    /**
     * Assigned in onCreate; every navigation handler and onResume dereference it, so none of them
     * may run before onCreate.
     */
    public NavController navController;
    public MainLayoutBinding homeBinding;
    @Inject
    public ViewModelFactory viewModelFactory;
    /**
     * onCreate reads this right after super.onCreate returns, so it relies on createViewModel
     * having already run by then.
     */
    public HomeViewModel homeViewModel;
    public NavHostFragment navHostFragment;
    public Toolbar toolbar;
    /**
     * The same code is used for both the storage and the media permission requests made in
     * onPickImg.
     */
    public final int permissionRequestCode = 1;

    /**
     * Requested only below API 33 (TIRAMISU); both must be granted before the picker opens.
     */
    public final String[] storagePermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * Requested instead of storagePermissions on API 33 and above.
     */
    public final String[] mediaPermissions = {
            Manifest.permission.READ_MEDIA_IMAGES
    };

    @Inject
    public DispatchingAndroidInjector<Fragment> fragmentInjector;

    /**
     * Stays null until onCreate inflates the badge, and setNotificationBadge does nothing while it
     * is null.
     */
    public View cartBadgeView = null;

    /**
     * onLogOutClicked also uses this to restart the activity with a fresh state.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, Home.class);
    }

    @Override
    public final int getBindingVariable() {
        return 2;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.activity_home;
    }

    @Override
    public final HomeViewModel createViewModel() {
        // The result is stored in homeViewModel, since onCreate and the click handlers read the
        // field directly.
        homeViewModel = new ViewModelProvider(this, viewModelFactory).get(HomeViewModel.class);
        return homeViewModel;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Alias for the binding that the base class created during super.onCreate.
        homeBinding = viewDataBinding;

        // Load the departments
        DepartmentsViewModel departmentsViewModel = homeViewModel.departmentsViewModel;
        Single<ObjectResponse<List<Department>>> departmentsRequest = departmentsViewModel.repository.getDepartments();
        SchedulerProvider schedulerProvider = departmentsViewModel.schedulers;
        // The request runs on the io scheduler and its results are delivered on the ui scheduler,
        // so the callbacks can touch LiveData and views.
        Single scheduled = departmentsRequest.subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui());
        // The operator classes are nested by hand, which gives the same result as chaining
        // doOnSubscribe, then doOnTerminate, then doFinally. The doOnTerminate callback runs
        // before the observer gets its result, and the doFinally callback runs after it, or on
        // dispose.
        Single firstStage = new SingleDoOnSubscribe<>(scheduled, new DepartmentsCallback(departmentsViewModel, 0));
        Single secondStage = new SingleDoOnTerminate<>(firstStage, new DepartmentsCallback(departmentsViewModel, 0));
        Single pipeline = new SingleDoFinally<>(secondStage, new DepartmentsCallback(departmentsViewModel, 1));
        // The first consumer receives the success value and the second receives the error.
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new DepartmentsCallback(departmentsViewModel, 1),
                new DepartmentsCallback(departmentsViewModel, 2));
        pipeline.subscribe(observer);
        // Registering the observer with the view model's disposables lets the request be disposed
        // together with the rest of that view model's subscriptions.
        departmentsViewModel.disposables.add(observer);

        // Loads the user's profile; HomeCallback 1 hands it to the fragments.
        homeViewModel.authViewModel.loadUser();

        // Resolve the link the activity was started with
        Task<PendingDynamicLinkData> linkTask = FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent());
        // Passing the activity as the first argument scopes both listeners to its lifecycle, so
        // Play services drops them when the activity stops.
        linkTask.addOnSuccessListener(this, new HomeCallback(this, 2));
        linkTask.addOnFailureListener(this, new CallbackTask(1));

        // This lookup only succeeds once the layout holding nav_host_fragment has been set as the
        // content view.
        navController = Navigation.findNavController(this, R.id.nav_host_fragment);

        navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);

        toolbar = homeBinding.toolbar;

        navController.addOnDestinationChangedListener(new HomeNavigationListener(this));
        setSupportActionBar(toolbar);

        BottomNavigationView navView = homeBinding.bottomNavBar.findViewById(R.id.nav_view);

        // Selecting a bottom item navigates to the destination whose id matches that item's menu
        // id.
        NavigationUI.setupWithNavController(navView, navController);

        toolbar.setNavigationOnClickListener(new HomeClickListener(DEFAULT_FLAG, this));

        // This walk depends on the exact layout order. The bar's first child must be a
        // RelativeLayout whose second child is the BottomNavigationView, and that view needs at
        // least three items. Reordering the layout breaks these casts or indexes.
        RelativeLayout parent = (RelativeLayout) homeBinding.bottomNavBar.getChildAt(0);

        BottomNavigationView navigationView = (BottomNavigationView) parent.getChildAt(1);
        BottomNavigationMenuView navItemGroup = (BottomNavigationMenuView) navigationView.getChildAt(0);
        BottomNavigationItemView item = (BottomNavigationItemView) navItemGroup.getChildAt(2);

        homeBinding.bottomNavBar.setBottomNavigationListener(new CallbackTask(2));
        // With attachToRoot true, inflate returns the root it attached to. cartBadgeView therefore
        // holds the third item view, and setNotificationBadge finds R.id.notifications inside it.
        this.cartBadgeView =  LayoutInflater.from(this).inflate(R.layout.cart_badge, item, true);
        // new Handler() binds to the calling thread's looper, which is the main thread here, so
        // the runnable runs on the UI thread about 500 ms later.
        new Handler().postDelayed(new PushTypeRunnable(this), 500L);
        // Without a session the wallet row starts hidden.
        if (!homeViewModel.hasSession())
            homeBinding.llWallet.setVisibility(View.GONE);

        // Both observers are bound to this activity's lifecycle, so values reach them only while
        // it is at least started.
        homeViewModel.departmentsViewModel.departments.observe(this, new EventObserver<>(new HomeCallback(this, 0)));
        homeViewModel.authViewModel.userResult.observe(this, new EventObserver<>(new HomeCallback(this, 1)));

        // The tour runs only when the extras contain app_guide with the value true.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("app_guide") &&
                getIntent().getExtras().getBoolean("app_guide")) {

            // The last tap target points at llWallet, so the row is made visible again for users
            // without a session.
            if (!homeViewModel.hasSession()) {
                homeBinding.llWallet.setVisibility(View.VISIBLE);
            }

            // Targets are shown in array order: the five bottom items first, then the wallet row.
            TapTargetSequence helper = new TapTargetSequence(this);
            TapTarget[] guides = {
                    DialogHelper.createTapTarget(homeBinding.bottomNavBar.getBottomNavigationView().findViewById(R.id.mainFragment), getString(R.string.home_guide), 50),
                    DialogHelper.createTapTarget(homeBinding.bottomNavBar.getBottomNavigationView().findViewById(R.id.offersFragment), getString(R.string.offers_guide), 50),
                    DialogHelper.createTapTarget(homeBinding.bottomNavBar.getBottomNavigationView().findViewById(R.id.welvaRoFragment), getString(R.string.cart_guide), 50),
                    DialogHelper.createTapTarget(homeBinding.bottomNavBar.getBottomNavigationView().findViewById(R.id.bookingAppointmentFragment), getString(R.string.reserve_guide), 50),
                    DialogHelper.createTapTarget(homeBinding.bottomNavBar.getBottomNavigationView().findViewById(R.id.profileFragment), getString(R.string.more_guide), 50),
                    DialogHelper.createTapTarget(homeBinding.llWallet, getString(R.string.balance_guide), 50),

            };
            helper.targets(guides);

            helper.listener(new GuideListener(this));
            helper.start();
        }

    }

    /**
     * Home is not finished here, so pressing back in Login returns to this screen.
     */
    public final void openLogin() {
        Intent intent = Login.newIntent(Home.this);
        startActivity(intent);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // No AppBarConfiguration is built, so null is passed
        return NavigationUI.navigateUp(navController, (AppBarConfiguration) null);
    }

    /**
     * Worked examples: a count of 12 or -1 shows "+9", a count of 0 hides the badge, and a count
     * of 5 shows "5". Nothing happens before onCreate has inflated the badge.
     */
    public final void setNotificationBadge(int cartCount) {
        if (this.cartBadgeView != null) {
            TextView cartBadge = cartBadgeView.findViewById(R.id.notifications);

            if (cartCount > 9 || cartCount < 0) {
                cartBadge.setVisibility(View.VISIBLE);
                cartBadge.setText("+9");
            } else if (cartCount == 0) {
                cartBadge.setVisibility(View.GONE);
            } else {
                cartBadge.setVisibility(View.VISIBLE);
                cartBadge.setText(String.valueOf(cartCount));
            }
        }
    }

    public final void openImagePicker() {
        // Must equal the 101 that onActivityResult checks, or the picker's result would not be
        // recognised.
        final int REQUEST_CODE_CHOOSE = 101;
        EnumSet<MimeType> mimeTypes = EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.GIF, MimeType.BMP, MimeType.WEBP);
        // One image, counted, from a three-column grid at half-size thumbnails; the picker result
        // is delivered to this activity.
        Matisse.from(this)
                .choose(mimeTypes, true)
                .theme(com.zhihu.matisse.R.style.Matisse_Zhihu)
                .spanCount(3)
                .thumbnailScale(0.5f)
                .countable(true)
                .maxSelectable(1)
                .restrictOrientation(-1)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_CHOOSE);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<Fragment> fragments = navHostFragment.getChildFragmentManager().getFragments();

        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            for (Fragment fragment : fragments) {
            }
        }
    }

    @Override
    public final DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    public void onBackClicked(View view) {
        onBackPressed();
    }

    public void onLoginClicked(View view) {
        openLogin();
    }

    public void onLogOutClicked(View view) {
        // After the session is cleared, a fresh Home is started and this one is finished. The new
        // instance sees hasSession() false, so its wallet row starts hidden.
        homeViewModel.authViewModel.clearSession();
        startActivity(createIntent(this));
        finish();
    }

    public void onSearchClicked(View view) {
    }

    /**
     * On API 33 and above only READ_MEDIA_IMAGES is checked, and below that both storage
     * permissions are. When anything is missing, this call only issues the request and does not
     * open the picker.
     */
    public void onPickImg(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!hasPermissions(mediaPermissions)) {
                ActivityCompat.requestPermissions(this, mediaPermissions, permissionRequestCode);
            } else {
                openImagePicker();
            }
        } else {
            if (!hasPermissions(storagePermissions)) {
                ActivityCompat.requestPermissions(this, storagePermissions, permissionRequestCode);
            } else {
                openImagePicker();
            }
        }
    }

    /**
     * Returns false at the first permission that is not granted, and true when all are granted; an
     * empty array also yields true.
     */
    private boolean hasPermissions(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    public void onMyBalanceClicked(View view) {
        // Same pattern as the other gated handlers: navigate with a session, otherwise open Login.
        if (homeViewModel.hasSession()) {
            navController.navigate(R.id.myBalanceFragment, null, null);
        } else openLogin();
    }

    public void onAllOffersClicked(View view) {
        // The destination reads pageType from its arguments; here the value is "departments".
        Bundle bundle = new Bundle();
        bundle.putString("pageType", "departments");
        navController.navigate(R.id.offersFragment, bundle, null);
    }

    public void onDoctorsClicked(View view) {
        // Only the sp_doctors view passes arguments, putting "-4" under "page" as a string. Every
        // other view opens the doctors destination with no arguments.
        if (view.getId() != R.id.sp_doctors) {
            navController.navigate(R.id.doctorsFragment, null, null);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("page", String.valueOf(-4));
            navController.navigate(R.id.doctorsFragment, bundle, null);
        }
    }

    public void onServicesClicked(View view) {
        navController.navigate(R.id.servicesFragment, null, null);
    }

    public void onUpdateProfileClicked(View view) {
        if (homeViewModel.hasSession()) {
            navController.navigate(R.id.updateProfileFragment, null, null);
        } else openLogin();
    }

    public void onScheduleClicked(View view) {
        if (homeViewModel.hasSession()) {
            navController.navigate(R.id.scheduleFragment, null, null);
        } else openLogin();
    }

    public void onBranchesClicked(View view) {
        navController.navigate(R.id.mapFragment, null, null);
    }

    public void onNotificationsClicked(View view) {
        if (homeViewModel.hasSession()) {
            navController.navigate(R.id.notificationsFragment, null, null);
        }
        else openLogin();
    }

    public void onAboutUsClicked(View view) {
        navController.navigate(R.id.aboutUsFragment, null, null);
    }

    public void onPrivacyClicked(View view) {
        navController.navigate(R.id.termsFragment, null, null);
    }

    public void onReportProblemClicked(View view) {
        navController.navigate(R.id.contactUsFragment, null, null);
    }

    public void onGuideAppClicked(View view) {
        navController.navigate(R.id.appGuideFragment, null, null);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This runs on every resume, including the first one after onCreate and returns from Login
        // or the picker, so the user always lands on mainFragment.
        navController.navigate(R.id.mainFragment, null, null);

        // Asks the Play Store whether an update is available; HomeCallback 3 offers it.
        AppUpdateManagerFactory.create(this).getAppUpdateInfo().addOnSuccessListener(new HomeCallback(this, 3));
    }

    public void onBlogClicked(View view) {
        navController.navigate(R.id.blogsFragment, null, null);
    }

    public void onInvoicesClicked(View view) {
            // The title is set after navigating, so this text is what the toolbar shows once
            // navigate returns.
            navController.navigate(R.id.invoicesFragment, null, null);
            homeBinding.tvTitle.setText(getResources().getString(R.string.my_invoices));
    }

    public void onFreeConsultClicked(View view) {
        // As with invoices, the title is set after the navigation call.
        navController.navigate(R.id.bookingConsultationFragment, null, null);
        homeBinding.tvTitle.setText(getResources().getString(R.string.free_consultations));
    }
}
