/*
 * Home content screen. onViewCreated sets up an auto-scrolling slider and horizontal offer,
 * department and doctor lists, each starting from an empty ArrayList and reporting clicks to this
 * fragment. It then attaches view-lifecycle observers for sliders, offers, services, departments,
 * branches, doctors, blogs, the whole home payload and a payment paginate stream. Each of these
 * goes through a HomeResultObserver with its own index. onResume requests home content through a
 * hand-built RxJava chain whose HomeCallback instances all receive the inner homeViewModel.
 */
package com.fendator.ui.views.home.main;

import app.binding.HomeContentBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.Scroller;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fendator.data.model.HomeContent;
import com.fendator.data.model.ObjectResponse;
import com.fendator.utils.AutoScrollViewPager;

import app.ui.adapters.DepartmentCategoryAdapter;
import app.ui.adapters.DoctorAdapter;
import app.ui.adapters.OffersAdapter;
import app.ui.adapters.SliderAdapter;

import app.ui.base.BaseFragment;
import app.ui.base.BaseViewModel;

import io.reactivex.Single;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.SingleDoFinally;
import io.reactivex.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.internal.operators.single.SingleDoOnTerminate;

import java.util.ArrayList;

import app.home.navigation.HomeResultObserver;
import app.home.navigation.HomeViewModel;

import app.auth.HomeCallback;
import app.config.SchedulerProvider;
import app.lifecycle.event.EventObserver;
import viewmodel.ViewModelFactory;

public class MainFragment extends BaseFragment implements SliderAdapter.SliderClickListener, DepartmentCategoryAdapter.CategoryListener, OffersAdapter.OfferClickHandler, DoctorAdapter.DoctorClickListener {

    public ViewModelFactory viewModelFactory;
    public HomeContentBinding mainBinding;
    public androidx.appcompat.app.AlertDialog goldenHourDialog;
    /**
     * This is the screen's app.home.navigation HomeViewModel. Its homeViewModel field is a
     * separate app.auth.HomeViewModel that holds the repository, schedulers, disposables and the
     * result LiveData used here.
     */
    public HomeViewModel mainViewModel;
    public DepartmentCategoryAdapter categoriesAdapter;
    public OffersAdapter offersAdapter;
    public DoctorAdapter doctorsAdapter;
    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onResume() {
        // onResume always follows onViewCreated, so the nine observers attached there are in place
        // before this request can deliver anything.
        super.onResume();

        // Request the home content in the background and deliver it on the UI thread
        app.auth.HomeViewModel homeViewModel = mainViewModel.homeViewModel;
        // Every call to onResume starts a new request. Nothing here checks whether home content was
        // already loaded.
        Single<ObjectResponse<HomeContent>> request = homeViewModel.repository.getHomeContent();
        SchedulerProvider schedulers = homeViewModel.schedulers;
        // Because of observeOn, the terminate and finally actions and the success and error
        // consumers added below run on the ui scheduler.
        Single<ObjectResponse<HomeContent>> scheduledRequest = request.subscribeOn(schedulers.io()).observeOn(schedulers.ui());
        // HomeCallback index 0 serves both as the on-subscribe consumer and the on-terminate
        // action. Index 1 serves both as the finally action and the success consumer, and index 2
        // handles errors.
        SingleDoOnSubscribe subscribedRequest = new SingleDoOnSubscribe<>(scheduledRequest, new HomeCallback(homeViewModel, 0));
        SingleDoOnTerminate wrappedRequest = new SingleDoOnTerminate<>(subscribedRequest, new HomeCallback(homeViewModel, 0));
        // SingleDoFinally runs its action once, after success, error or disposal, and after the
        // downstream observer has been notified.
        Single finalRequest = new SingleDoFinally<>(wrappedRequest, new HomeCallback(homeViewModel, 1));
        // The success consumer comes first and the error consumer second. The observer is also a
        // Disposable, which is what lets it be added to disposables below.
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new HomeCallback(homeViewModel, 1), new HomeCallback(homeViewModel, 2));
        // The request starts here, before the observer is added to disposables.
        finalRequest.subscribe(observer);
        // The observer is held in homeViewModel.disposables, owned by the view model rather than
        // by this fragment's view.
        homeViewModel.disposables.add(observer);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mainBinding = (HomeContentBinding) binding;

        // Each adapter in this method starts with an empty list, so the screen shows no items
        // until results arrive.
        ArrayList sliders = new ArrayList<>();

        SliderAdapter sliderAdapter = new SliderAdapter(sliders);
        sliderAdapter.listener = this;
        mainBinding.sliderPager.setAdapter(sliderAdapter);

        // Schedule the first automatic page change
        AutoScrollViewPager sliderPager = mainBinding.sliderPager;
        // If the pager has no scroller, no first page change is queued here.
        Scroller scroller = sliderPager.scroller;
        if (scroller != null) {
            double interval = sliderPager.interval;
            // The delay is duration divided by autoScrollFactor, times swipeScrollFactor, plus
            // interval, truncated to a long. For example, a 250 ms duration with both factors 1
            // and an interval of 3000 gives 3250 ms. interval is read before setInterval(3000)
            // below, so this first delay uses the pager's earlier interval.
            long delay = (long) (scroller.getDuration() / sliderPager.autoScrollFactor * sliderPager.swipeScrollFactor + interval);
            // Removing a queued SCROLL_WHAT first leaves exactly one pending page change.
            sliderPager.handler.removeMessages(AutoScrollViewPager.SCROLL_WHAT);
            sliderPager.handler.sendEmptyMessageDelayed(AutoScrollViewPager.SCROLL_WHAT, delay);
        }
        mainBinding.sliderPager.setInterval(3000);
        mainBinding.sliderPager.setCycle(true);

        ArrayList offers = new ArrayList<>();

        offersAdapter = new OffersAdapter(offers);
        offersAdapter.listener = this;
        mainBinding.offersList.setLayoutManager(new LinearLayoutManager(getActivity(),
                RecyclerView.HORIZONTAL, false));
        mainBinding.offersList.setAdapter(offersAdapter);

        ArrayList departments = new ArrayList<>();

        categoriesAdapter = new DepartmentCategoryAdapter(departments);
        categoriesAdapter.listener = this;
        mainBinding.departmentsList.setLayoutManager(new LinearLayoutManager(getActivity(),
                RecyclerView.HORIZONTAL, false));
        mainBinding.departmentsList.setAdapter(categoriesAdapter);

        ArrayList doctors = new ArrayList<>();

        doctorsAdapter = new DoctorAdapter(doctors);
        doctorsAdapter.listener = this;
        mainBinding.doctorsList.setLayoutManager(new LinearLayoutManager(getActivity(),
                RecyclerView.HORIZONTAL, false));
        mainBinding.doctorsList.setAdapter(doctorsAdapter);


        // The index passed to each HomeResultObserver, 0 to 8, is what tells the nine streams
        // apart. All nine are tied to getViewLifecycleOwner, so they are dropped with the view and
        // added again on the next onViewCreated.
        mainViewModel.homeViewModel.sliders.observe(getViewLifecycleOwner(), new EventObserver<>(new HomeResultObserver(this, 0)));
        mainViewModel.homeViewModel.offers.observe(getViewLifecycleOwner(), new EventObserver<>(new HomeResultObserver(this, 1)));
        mainViewModel.homeViewModel.services.observe(getViewLifecycleOwner(), new EventObserver<>(new HomeResultObserver(this, 2)));

        mainViewModel.homeViewModel.departments.observe(getViewLifecycleOwner(), new EventObserver<>(new HomeResultObserver(this, 3)));
        mainViewModel.homeViewModel.branches.observe(getViewLifecycleOwner(), new EventObserver<>(new HomeResultObserver(this, 4)));
        mainViewModel.homeViewModel.doctors.observe(getViewLifecycleOwner(), new EventObserver<>(new HomeResultObserver(this, 5)));

        mainViewModel.homeViewModel.blogs.observe(getViewLifecycleOwner(), new EventObserver<>(new HomeResultObserver(this, 6)));
        mainViewModel.homeViewModel.home.observe(getViewLifecycleOwner(), new EventObserver<>(new HomeResultObserver(this, 7)));

        // paginate belongs to the paymentViewModel part of mainViewModel rather than to
        // homeViewModel, yet it goes to a HomeResultObserver like the others, with index 8.
        mainViewModel.paymentViewModel.paginate
                .observe(getViewLifecycleOwner(), new EventObserver<>(new HomeResultObserver(this, 8)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final int getBindingVariable() {
        return 2;
    }

    @Override
    public final int getLayoutRes() {
        return com.fendator.R.layout.fragment_main;
    }

    @Override
    public final BaseViewModel createViewModel() {
        // The provider is scoped to this fragment, not to its activity, so the view model lives as
        // long as the fragment is not finally removed.
        mainViewModel = new ViewModelProvider(this, viewModelFactory).get(HomeViewModel.class);
        return mainViewModel;
    }
}
