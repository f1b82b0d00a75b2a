/*
 * Abstract base for the booking calendar screen binding. It only stores the view references that a
 * concrete subclass passes in and exposes them as public final fields, next to a replaceable
 * ScheduleDetailsViewModel reference. No binding logic lives here, so reacting to observable
 * fields and writing values into these views is left entirely to a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import booking.schedule.details.ScheduleDetailsViewModel;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.makeramen.roundedimageview.RoundedImageView;

import jrizani.jrspinner.JRSpinner;

/**
 * Holds the views of the booking calendar screen: month text, calendar, avatar, branch and doctor
 * spinners, times list and save button. viewModel is not set by the constructor and stays null
 * until assigned.
 */
public abstract class CalendarBinding extends ViewDataBinding {

    public final AppCompatButton saveButton;
    public final TextView showInvoiceButton;
    /**
     * The calendar widget comes from the compact calendar library. The month label beside it is
     * the separate currentMonthText view.
     */
    public final CompactCalendarView calendarView;
    public final ImageView emptyIcon;
    public final RoundedImageView ivCalendarAvatar;
    public final LinearLayout llCalendar;
    public final RecyclerView rvTimes;
    /**
     * Both spinners are JRSpinner instances and differ only by the field they are stored in.
     */
    public final JRSpinner branchSpinner;
    public final JRSpinner doctorSpinner;
    public final TextView branchText;
    public final TextView currentMonthText;
    public final TextView dateText;
    public final TextView descriptionText;
    public final TextView emptyText;
    public final TextView priceText;
    public final TextView selectDateText;
    public final TextView selectTimeText;
    public final TextView offerNameText;
    /**
     * This field is public and not final, so callers may replace it at any time. Nothing in this
     * class reacts when that happens.
     */
    public ScheduleDetailsViewModel viewModel;

    /**
     * The argument order must match the subclass call exactly. Many parameters share the TextView
     * type, so swapping two of them would still compile but store the wrong view in each field.
     */
    public CalendarBinding(Object bindingComponent, View root, AppCompatButton saveButton, TextView showInvoiceButton, CompactCalendarView calendarView, ImageView emptyIcon, RoundedImageView ivCalendarAvatar, LinearLayout llCalendar, RecyclerView rvTimes, JRSpinner branchSpinner, JRSpinner doctorSpinner, TextView branchText, TextView currentMonthText, TextView dateText, TextView descriptionText, TextView emptyText, TextView priceText, TextView selectDateText, TextView selectTimeText, TextView offerNameText) {
        // In the bindings here, this first argument equals how many localFieldId cases onFieldChange handles,
        // so 3 observed fields are expected.
        super(bindingComponent, root, 3);
        this.saveButton = saveButton;
        this.showInvoiceButton = showInvoiceButton;
        this.calendarView = calendarView;
        this.emptyIcon = emptyIcon;
        this.ivCalendarAvatar = ivCalendarAvatar;
        this.llCalendar = llCalendar;
        this.rvTimes = rvTimes;
        this.branchSpinner = branchSpinner;
        this.doctorSpinner = doctorSpinner;
        this.branchText = branchText;
        this.currentMonthText = currentMonthText;
        this.dateText = dateText;
        this.descriptionText = descriptionText;
        this.emptyText = emptyText;
        this.priceText = priceText;
        this.selectDateText = selectDateText;
        this.selectTimeText = selectTimeText;
        this.offerNameText = offerNameText;
    }
}
