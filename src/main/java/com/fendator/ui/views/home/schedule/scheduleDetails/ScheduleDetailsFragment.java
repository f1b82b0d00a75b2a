/*
 * Books a time slot for one schedule. onViewCreated reads the schedule from ScheduleDetailsArgs
 * and copies its ids into the fields. It hides the doctor spinner when the schedule is bound to a
 * device and starts loading the offer's branches. It also sets up the time grid and the invoice
 * and save buttons, and subscribes five ScheduleDetailsResponseHandler instances to repository
 * events. setupCalendar picks a start day, loads its slots, and reloads slots for each clicked day
 * from today on. Every slot request passes branchId, with deviceId when assignToDevice is 1 and
 * doctorId otherwise. The click listeners and handlers get this fragment and work through its
 * public fields.
 */
package com.fendator.ui.views.home.schedule.scheduleDetails;

import app.binding.CalendarBinding;
import app.binding.WebPageBindingBase;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fendator.R;
import com.fendator.data.model.Session;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;

import app.ui.adapters.TimeAdapter;

import app.ui.base.BaseFragment;

import app.lifecycle.event.EventObserver;

import app.util.DateUtils;

import booking.schedule.details.ScheduleDetailsArgs;
import booking.schedule.details.ScheduleDetailsClickListener;
import booking.schedule.details.ScheduleDetailsResponseHandler;
import booking.schedule.details.ScheduleDetailsViewModel;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import viewmodel.ViewModelFactory;

import javax.inject.Inject;

public class ScheduleDetailsFragment extends BaseFragment<CalendarBinding, ScheduleDetailsViewModel>   implements TimeAdapter.OnTimeSelectedListener {

  public static final int initialIndex = 0;
    @Inject
    public ViewModelFactory viewModelFactory;





    public ScheduleDetailsArgs args;

    public TimeAdapter adapter;
    public CalendarBinding scheduleDetailsBinding;

    public ScheduleDetailsViewModel scheduleDetailsViewModel;
    public WebPageBindingBase webViewBinding;
    public AlertDialog billDialog;
    /**
     * -1 means "not set". branchId and deviceId keep it unless the schedule supplies a value.
     * doctorId, the doctor picked in the list, is passed whenever the schedule is not bound to one
     * device.
     */
    public int branchId = -1;
    public int doctorId=-1;
    public int scheduleId = -1;

    /**
     * Formatted date of the day whose slots were last requested; it holds the literal text "null"
     * until setupCalendar sets it.
     */
    public String dateKey = "null";
    public String lastStatus = "null";

    /**
     * Month header text: a month shows as its short name, a spaced dash and its four-digit year,
     * in the device's default locale.
     */
    public final SimpleDateFormat monthFormat =
            new SimpleDateFormat("MMM - yyyy", Locale.getDefault());
    public boolean isNewBooking = false;
    public int offerId=-1;
    /**
     * Copied from the schedule. 1 hides the doctor spinner and makes slot requests use deviceId;
     * any other value uses doctorId.
     */
    public int assignToDevice =-1;
    public int deviceId = -1;
    /**
     * Set only when the calendar starts from a previous session; otherwise it stays null.
     */
    public Date selectedDate = null;
    @Override
    public int getBindingVariable() {
        return 2;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_schedule_details;
    }

    @Override
    public ScheduleDetailsViewModel createViewModel() {
        // Scoped to this fragment, so the same instance returns after a configuration change; the
        // field keeps a typed reference.
        scheduleDetailsViewModel = new ViewModelProvider(this, viewModelFactory).get(ScheduleDetailsViewModel.class);
        return scheduleDetailsViewModel;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        scheduleDetailsBinding = binding;
        args = ScheduleDetailsArgs.fromBundle(requireArguments());
        if (args != null) {
            scheduleDetailsViewModel.schedules.set(args.getSchedule());
           // Html.fromHtml renders the HTML tags in the offer description as styled text.
           scheduleDetailsBinding.descriptionText.setText(Html.fromHtml(args.getSchedule().getOfferDescription()));

            scheduleId = args.getSchedule().getId();
            offerId = args.getSchedule().getOfferId();

            assignToDevice =  args.getSchedule().getAssignToDevice();
            // Only the value 1 takes the schedule's device id; for any other value deviceId stays
            // -1.
            if(assignToDevice==1) {
                scheduleDetailsBinding.doctorSpinner.setVisibility(View.GONE);
                deviceId = args.getSchedule().getDeviceId();
            }
            if(args.getSchedule().getBranch().getId()!=-1)
                branchId = args.getSchedule().getBranch().getId();
            // The branches of this offer arrive later through branches, which is observed below.
            scheduleDetailsViewModel.branchesRepository.loadBranches(args.getSchedule().getOfferId());

        }

        // Starts empty, so the adapter exists before any slot has loaded.
        ArrayList times = new ArrayList<>();


        adapter = new TimeAdapter(times);
        adapter.listener = this;

        // With HORIZONTAL orientation, GridLayoutManager treats 4 as the row count, so slots fill
        // columns of four and scroll sideways.
        scheduleDetailsBinding.rvTimes.setLayoutManager(new GridLayoutManager(getActivity(), 4, RecyclerView.HORIZONTAL, false));
        scheduleDetailsBinding.rvTimes.setAdapter(adapter);
        // Turns nested scrolling off, so the grid does not pass its scroll gestures to an
        // enclosing scrolling parent.
        scheduleDetailsBinding.rvTimes.setNestedScrollingEnabled(false);

        // This runs outside the null check above. A null payment status throws
        // NullPointerException in a String switch. Any other value leaves showInvoiceButton as the
        // layout set it.
        switch (args.getSchedule().getPaymentStatus()) {
            case "success":
                scheduleDetailsBinding.showInvoiceButton.setVisibility(View.VISIBLE);
                break;
            case "pending":
                scheduleDetailsBinding.showInvoiceButton.setVisibility(View.GONE);
                break;
        }


        // ScheduleDetailsClickListener picks its action by index: 0 for the invoice button, 1 for
        // the save button.
        scheduleDetailsBinding.showInvoiceButton.setOnClickListener(new ScheduleDetailsClickListener(this,0));
        scheduleDetailsBinding.saveButton.setOnClickListener(new ScheduleDetailsClickListener(this,1));


        // The handler index chooses the reaction: 0 branches, 1 doctors, 2 time slots, 3 booked,
        // 4 a refused request.
        scheduleDetailsViewModel.branchesRepository.branches.observe(getViewLifecycleOwner(),
                new EventObserver<>(new ScheduleDetailsResponseHandler(this, 0)));

        scheduleDetailsViewModel.bookingRepository.doctors.observe(getViewLifecycleOwner(),
                new EventObserver<>(new ScheduleDetailsResponseHandler(this,1)));
        scheduleDetailsViewModel.bookingRepository.slot.observe(getViewLifecycleOwner(),
                new EventObserver<>(new ScheduleDetailsResponseHandler(this,2)));

        scheduleDetailsViewModel.bookingRepository.schedule.observe(getViewLifecycleOwner(),
                new EventObserver<>(new ScheduleDetailsResponseHandler(this,3)));
        scheduleDetailsViewModel.bookingRepository.token.observe(getViewLifecycleOwner(),
                new EventObserver<>(new ScheduleDetailsResponseHandler(this,4)));


    }

    /**
     * Reads args, so onViewCreated must already have run with arguments. It sets the header, picks
     * the first day, requests its slots and installs the day-click listener.
     */
    public void setupCalendar(){

        // The header shows the month the calendar currently displays.
        scheduleDetailsBinding.currentMonthText.setText(monthFormat.format(scheduleDetailsBinding.calendarView.getFirstDayOfCurrentMonth()));
        scheduleDetailsBinding.calendarView.setIsRtl(false);
        // shows the days of the neighbouring months too, then redraws
        scheduleDetailsBinding.calendarView.displayOtherMonthDays(true);
        scheduleDetailsBinding.calendarView.invalidate();
        scheduleDetailsBinding.calendarView.setFirstDayOfWeek(Calendar.SUNDAY);
        // Midnight today in the default time zone. With the time fields cleared, the value can be
        // compared with the start of a day.
        Calendar now = Calendar.getInstance();
        now.set(Calendar.MILLISECOND, 0);
        now.set(Calendar.SECOND, 0);
        now.set(Calendar.MINUTE, 0);
        now.set(Calendar.HOUR_OF_DAY, 0);

        Date todayDate = now.getTime();
        // Defaults to today; it is replaced below when a previous session supplies the start day.
        dateKey = DateUtils.formatDate(todayDate.getTime());
        // Only schedules with more than one session start from a previous session; a count of 0 or
        // 1 starts from today.
        if(args.getSchedule().getSessionCount()>1){
            Session session = args.getPreviousSession();
            // A null previous session leaves dateKey at today and sends no slot request from this
            // branch.
            if(session!=null) {

            String strDate = session.getDate();
            // Parsed as yyyy-MM-dd in an English locale, so the pattern reads the same under any
            // device locale.
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd", new Locale("en"));

            Date date = null;
            try {
                date = format.parse(strDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            Calendar c = Calendar.getInstance();
            c.setTime(date);
            // The start day is the previous session's date plus getDayForEdit days. For example,
            // day 10 plus 7 gives day 17, and Calendar.add rolls across month ends.
            c.add(Calendar.DATE, args.getSchedule().getDayForEdit());
            selectedDate = c.getTime();
            dateKey = DateUtils.formatDate(selectedDate.getTime());
            // Moves the calendar to the computed day; the slot request for that day follows.
            scheduleDetailsBinding.calendarView.setCurrentDate(selectedDate);
                if(assignToDevice==1)
                    scheduleDetailsViewModel.loadTimeSlots(DateUtils.formatDate(selectedDate.getTime()), deviceId, branchId);
                else
                    scheduleDetailsViewModel.loadTimeSlots(DateUtils.formatDate(selectedDate.getTime()), doctorId, branchId);
            }

        }
        else {
            if(assignToDevice==1)
                scheduleDetailsViewModel.loadTimeSlots(DateUtils.formatDate(todayDate.getTime()), deviceId, branchId);
            else
                scheduleDetailsViewModel.loadTimeSlots(DateUtils.formatDate(todayDate.getTime()), doctorId, branchId);
        }

        scheduleDetailsBinding.calendarView.setListener(new CompactCalendarView.CompactCalendarViewListener() {
            @Override
            public void onDayClick(Date dateClicked) {


                Calendar now = Calendar.getInstance();
                now.set(Calendar.MILLISECOND, 0);
                now.set(Calendar.SECOND, 0);
                now.set(Calendar.MINUTE, 0);
                now.set(Calendar.HOUR_OF_DAY, 0);


                // A click before today's midnight does nothing. A click at or after it updates
                // dateKey and reloads slots for that day.
                if(dateClicked.getTime() >= now.getTimeInMillis()
                        ) {

                    dateKey = DateUtils.formatDate(dateClicked.getTime());
                    // Slots load only when the formatter returns a non-null key.
                    if (dateKey != null)
                        if(assignToDevice==1)
                          scheduleDetailsViewModel.loadTimeSlots(DateUtils.formatDate(dateClicked.getTime()), deviceId, branchId);
                        else
                          scheduleDetailsViewModel.loadTimeSlots(DateUtils.formatDate(dateClicked.getTime()), doctorId, branchId);
                }
            }

            @Override
            public void onMonthScroll(Date firstDayOfNewMonth) {
                // Scrolling months changes only the header; no slots load until a day is clicked.
                scheduleDetailsBinding.currentMonthText.setText(monthFormat.format(firstDayOfNewMonth));
            }
        });

        // The calendar shows weekday names as three-letter abbreviations.
        scheduleDetailsBinding.calendarView.setUseThreeLetterAbbreviation(true);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }




}
