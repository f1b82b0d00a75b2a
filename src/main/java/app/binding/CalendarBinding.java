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
 * Holds the views of the booking calendar screen: month text, calendar, avatar, doctor and lab
 * spinners, times list and cancel button. calendarState is not set by the constructor and stays
 * null until assigned.
 */
public abstract class CalendarBinding extends ViewDataBinding {

    public final AppCompatButton btnCancelCalendar;
    public final TextView calendarStringMonth;
    public final CompactCalendarView compactcalendarView;
    public final ImageView imageView21;
    public final RoundedImageView ivCalendarAvatar;
    public final LinearLayout llCalendar;
    public final RecyclerView rvTimes;
    public final JRSpinner spinnerDoctor;
    public final JRSpinner spinnerLab;
    public final TextView textview;
    public final TextView textview2;
    public final TextView textview3;
    public final TextView textview4;
    public final TextView textview5;
    public final TextView textview6;
    public final TextView textview7;
    public final TextView textview8;
    public final TextView textview9;
    public ScheduleDetailsViewModel calendarState;

    public CalendarBinding(Object bindingComponent, View root, AppCompatButton btnCancelCalendar, TextView calendarStringMonth, CompactCalendarView compactcalendarView, ImageView imageView21, RoundedImageView ivCalendarAvatar, LinearLayout llCalendar, RecyclerView rvTimes, JRSpinner spinnerDoctor, JRSpinner spinnerLab, TextView textview, TextView textview2, TextView textview3, TextView textview4, TextView textview5, TextView textview6, TextView textview7, TextView textview8, TextView textview9) {
        // In the bindings here, this first argument equals how many localFieldId cases onFieldChange handles,
        // so 3 observed fields are expected.
        super(bindingComponent, root, 3);
        this.btnCancelCalendar = btnCancelCalendar;
        this.calendarStringMonth = calendarStringMonth;
        this.compactcalendarView = compactcalendarView;
        this.imageView21 = imageView21;
        this.ivCalendarAvatar = ivCalendarAvatar;
        this.llCalendar = llCalendar;
        this.rvTimes = rvTimes;
        this.spinnerDoctor = spinnerDoctor;
        this.spinnerLab = spinnerLab;
        this.textview = textview;
        this.textview2 = textview2;
        this.textview3 = textview3;
        this.textview4 = textview4;
        this.textview5 = textview5;
        this.textview6 = textview6;
        this.textview7 = textview7;
        this.textview8 = textview8;
        this.textview9 = textview9;
    }
}
