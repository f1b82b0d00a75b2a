package app.auth;

import api.ApiService;
import app.config.SchedulerProvider;
import booking.schedule.details.ScheduleDetailsViewModel;
import datasource.DataRepository;
import department.DepartmentViewModel;
import factory.InstanceFactory;
import home.HomeScreenViewModel;
import json.ResponseParser;
import provider.InstanceProvider;
import schedule.ScheduleViewModel;

/**
 * index picks both which view model is built and how each provider's result is cast. Provider
 * order must match the index, or a ClassCastException is thrown.
 */
public final class ViewModelFactory implements InstanceFactory {

    public final int index;
    public final InstanceProvider first;
    public final InstanceProvider second;
    public final InstanceProvider third;
    public final InstanceProvider fourth;


    public ViewModelFactory(InstanceProvider first, InstanceProvider second, InstanceProvider third,
                            InstanceProvider fourth, int index) {
        this.index = index;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * For index 0 the providers are repository, API service, parser and scheduler. For the other
     * indexes, first is the base view model and third and fourth are the feature view models.
     */
    @Override
    public final Object get() {

        switch (index) {
            case 0:
                return new SplashViewModel(
                        (DataRepository) first.get(),
                        (ApiService) second.get(),
                        (ResponseParser) third.get(),
                        (SchedulerProvider) fourth.get()
                );
            case 1: {
                BaseViewModel base = (BaseViewModel) first.get();
                // resolved but not passed on
                second.get();
                HomeViewModel home = (HomeViewModel) third.get();
                SharedViewModel shared = (SharedViewModel) fourth.get();
                return new HomeScreenViewModel(base, home, shared);
            }
            case 2: {
                BaseViewModel base = (BaseViewModel) first.get();
                // resolved but not passed on
                second.get();
                OffersViewModel offers = (OffersViewModel) third.get();
                SharedViewModel shared = (SharedViewModel) fourth.get();
                return new DepartmentViewModel(base, offers, shared);
            }
            case 3: {
                BaseViewModel base = (BaseViewModel) first.get();
                // resolved but not passed on
                second.get();
                SlotsViewModel slots = (SlotsViewModel) third.get();
                ScheduleDataViewModel scheduleData = (ScheduleDataViewModel) fourth.get();
                return new ScheduleViewModel(base, slots, scheduleData);
            }
            // Every index above 3, and any negative one, builds a ScheduleDetailsViewModel.
            default: {
                BaseViewModel base = (BaseViewModel) first.get();
                // resolved but not passed on
                second.get();
                SlotsViewModel slots = (SlotsViewModel) third.get();
                ScheduleDetailsDataViewModel detailsData = (ScheduleDetailsDataViewModel) fourth.get();
                return new ScheduleDetailsViewModel(base, slots, detailsData);
            }
        }
    }
}
