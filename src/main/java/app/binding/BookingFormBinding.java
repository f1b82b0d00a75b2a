/*
 * Binds a ScheduleDetailsViewModel to a booking form. Its schedule fills the avatar, date, price
 * and offer texts, its loading flag shows or hides the details layout, and its time-slot list is
 * copied into the times RecyclerView's adapter. Setting the view model, or a change in any of its
 * three observables, sets a dirty bit and requests a rebind. executeBindings() then takes and
 * clears the bits under the lock, re-registers each observable whose own bit or the view-model bit
 * is set, and writes only the view groups those bits cover. The full-rebind bit 0x10 lies in every
 * group mask.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fendator.R;
import com.fendator.data.model.Schedule;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import jrizani.jrspinner.JRSpinner;

import app.ui.adapters.TimeAdapter;
import app.ui.helpers.ImageLoader;
import booking.schedule.details.ScheduleDetailsViewModel;
import strings.StringUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class BookingFormBinding extends CalendarBinding {
  /**
   * Maps each remaining layout id to a slot from 7 to 24 in the bindings array. Slots 0 to 6 are
   * the tagged views whose tags the constructor clears.
   */
  public static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.start, 7);
    viewIds.put(R.id.end, 8);
    viewIds.put(R.id.cv_view, 9);
    viewIds.put(R.id.content_start, 10);
    viewIds.put(R.id.content_end, 11);
    viewIds.put(R.id.tv_desc, 12);
    viewIds.put(R.id.btn_show_invoice, 13);
    viewIds.put(R.id.sp_branches, 14);
    viewIds.put(R.id.tv_branch, 15);
    viewIds.put(R.id.sp_doctors, 16);
    viewIds.put(R.id.tv_select_date, 17);
    viewIds.put(R.id.ll_calender, 18);
    viewIds.put(R.id.tv_current_month, 19);
    viewIds.put(R.id.cv_consulting, 20);
    viewIds.put(R.id.tv_select_time, 21);
    viewIds.put(R.id.ic_empty, 22);
    viewIds.put(R.id.tv_empty, 23);
    viewIds.put(R.id.btn_save, 24);
  }

  // Dirty bits: 0x1 time slots, 0x2 schedule, 0x4 loading flag, 0x8 view model, 0x10 full rebind.
  public long dirtyFlags = -1L;

  /**
   * The layout at slot 6, whose visibility follows the view model's loading flag.
   */
  public final RelativeLayout detailsLayout;

  public BookingFormBinding(View root, DataBindingComponent bindingComponent) {
    // 25 is one past the highest slot in viewIds, which is 24.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, viewIds));
  }

  private BookingFormBinding(
      View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The parent takes views in its own parameter order, so these slot indices are not ascending.
    // Changing a slot in viewIds means changing the matching index here too.
    super(bindingComponent, root, (AppCompatButton) bindings[24]
        , (TextView) bindings[13]
        , (CompactCalendarView) bindings[20]
        , (ImageView) bindings[22]
        , (RoundedImageView) bindings[1]
        , (LinearLayout) bindings[18]
        , (RecyclerView) bindings[5]
        , (JRSpinner) bindings[14]
        , (JRSpinner) bindings[16]
        , (TextView) bindings[15]
        , (TextView) bindings[19]
        , (TextView) bindings[4]
        , (TextView) bindings[12]
        , (TextView) bindings[23]
        , (TextView) bindings[3]
        , (TextView) bindings[17]
        , (TextView) bindings[21]
        , (TextView) bindings[2]
        );
    // mapBindings found these views through their layout tags. The tags are cleared once the views
    // are held as fields.
    this.ivCalendarAvatar.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.detailsLayout = (RelativeLayout) bindings[6];
    this.detailsLayout.setTag(null);
    this.rvTimes.setTag(null);
    this.dateText.setTag(null);
    this.priceText.setTag(null);
    this.offerNameText.setTag(null);
    // Stores this binding on the root view under the data-binding tag id, so it can be looked up
    // from that view later.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
      // Only the full-rebind bit is set. It lies in every group mask (0x19, 0x1a, 0x1c), so the
      // first pass writes all views even before a view model is set.
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Variable id 2 is the view model, and a value of another type throws ClassCastException. Bit
    // 0x8 is in all three group masks because a new view model brings new observables that must be
    // re-registered and re-read.
    if (2 == variableId) {
      this.viewModel = (ScheduleDetailsViewModel) variable;
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(2);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final boolean onFieldChange(int sourceId, Object data, int fieldId) {
    // sourceId matches the first argument given with each observed field in executeBindings(): 0 is the time
    // slots, 1 the schedule, 2 the loading flag. Only fieldId 0 marks a bit; any other field id or
    // source returns false.
    switch (sourceId) {
      case 0 :
        androidx.databinding.ObservableArrayList timeSlots = (androidx.databinding.ObservableArrayList) data;
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1 :
        androidx.databinding.ObservableField scheduleField = (androidx.databinding.ObservableField) data;
        return onScheduleChanged(fieldId);
      case 2 :
        androidx.databinding.ObservableBoolean isLoadingField = (androidx.databinding.ObservableBoolean) data;
        return onLoadingChanged(fieldId);
    }
    return false;
  }

  /**
   * Called for sourceId 1. Field id 0 is the id an ObservableField reports when its whole value is
   * set, so only that change marks bit 0x2 for the schedule views.
   */
  public final boolean onScheduleChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Same rule for the loading flag: field id 0 marks bit 0x4, which selects the details layout's
   * visibility.
   */
  public final boolean onLoadingChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the bits in one locked step means a change that arrives while views are
    // being written sets fresh bits and gets its own rebind.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ScheduleDetailsViewModel viewModel = this.viewModel;
    androidx.databinding.ObservableArrayList<String> timeSlots;
    java.lang.String scheduleOfferName;
    java.lang.String scheduleImage;
    int dateVisibility;
    java.lang.String dateTimeText;
    java.lang.String priceWithCurrencyText;
    int detailsVisibility;
    // 0x1f covers all five bits. When none is set, every value keeps its null or 0 default and no
    // view is written.
    if ((dirtyFlags & 0x1fL) != 0) {
      // 0x19 = time slots (0x1), view model (0x8) or full rebind (0x10). A null view model yields
      // null here, and updateRegistration then drops any listener held in slot 0.
      if ((dirtyFlags & 0x19L) != 0) {
        timeSlots = viewModel != null ? viewModel.timeSlots : null;
        updateRegistration(0, timeSlots);
      }
      else {
        timeSlots = null;
      }
      // 0x1a = schedule (0x2), view model or full rebind. Re-registering slot 1 moves the listener
      // onto a swapped view model's schedule field.
      long scheduleDirtyFlags = dirtyFlags & 0x1aL;
      if (scheduleDirtyFlags != 0) {
        androidx.databinding.ObservableField scheduleField = viewModel != null ? viewModel.schedules : null;
        updateRegistration(1, scheduleField);
        Schedule schedule = scheduleField != null ? (Schedule) scheduleField.get() : null;
        java.lang.String scheduleDate;
        java.lang.String scheduleTime;
        java.lang.String schedulePrice;
        if (schedule != null) {
          scheduleDate = schedule.getDate();
          scheduleOfferName = schedule.getOfferName();
          scheduleTime = schedule.getTime();
          scheduleImage = schedule.getImage();
          schedulePrice = schedule.getPrice();
        }
        else {
          schedulePrice = null;
          scheduleDate = null;
          scheduleTime = null;
          scheduleOfferName = null;
          scheduleImage = null;
        }
        // A null date counts as not empty, so the date stays visible. Only a date equal to the
        // empty_space resource text hides it, with GONE.
        boolean dateIsEmpty = scheduleDate != null
            ? scheduleDate.equals(dateText.getResources().getString(R.string.empty_space))
            : false;
        if (scheduleDirtyFlags != 0) {
          dirtyFlags |= dateIsEmpty ? 0x40L : 0x20L;
        }
        // The date passes through appendString with the new_space resource, and the time is then
        // concatenated to it. The price passes through appendString twice, first with the space
        // resource and then with the currency resource.
        java.lang.String dateWithSpace = ResourceStringFormatter.appendString(dateText, R.string.new_space, StringUtils.builderOf(scheduleDate));
        java.lang.String priceWithSpace = ResourceStringFormatter.appendString(priceText, R.string.space, StringUtils.builderOf(schedulePrice));
        dateVisibility = dateIsEmpty ? View.GONE : View.VISIBLE;
        java.lang.String dateTime = StringUtils.concat(dateWithSpace, scheduleTime);
        java.lang.String priceWithCurrency = ResourceStringFormatter.appendString(priceText, R.string.currency, StringUtils.builderOf(priceWithSpace));
        // String.valueOf gives the text "null" if either result is null.
        dateTimeText = String.valueOf(dateTime);
        priceWithCurrencyText = String.valueOf(priceWithCurrency);
      }
      else {
        priceWithCurrencyText = null;
        dateTimeText = null;
        dateVisibility = 0;
        scheduleOfferName = null;
        scheduleImage = null;
      }
      // 0x1c = loading flag (0x4), view model or full rebind. A missing view model or flag reads
      // as not loading.
      long loadingDirtyFlags = dirtyFlags & 0x1cL;
      if (loadingDirtyFlags != 0) {
        androidx.databinding.ObservableBoolean isLoadingField = viewModel != null ? viewModel.isLoading : null;
        updateRegistration(2, isLoadingField);
        boolean isLoading = isLoadingField != null ? isLoadingField.get() : false;
        if (loadingDirtyFlags != 0) {
          dirtyFlags |= isLoading ? 0x100L : 0x80L;
        }
        // For example, isLoading true gives VISIBLE, while false or no view model gives GONE.
        detailsVisibility = isLoading ? View.VISIBLE : View.GONE;
      }
      else {
        detailsVisibility = 0;
      }
    }
    else {
      detailsVisibility = 0;
      scheduleOfferName = null;
      priceWithCurrencyText = null;
      dateTimeText = null;
      timeSlots = null;
      dateVisibility = 0;
      scheduleImage = null;
    }
    // Each write group uses the same mask as the computation that filled its values, so a value
    // left at its default is never written.
    if ((dirtyFlags & 0x1aL) != 0) {
      ImageLoader.loadImage(this.ivCalendarAvatar, scheduleImage);
      this.dateText.setVisibility(dateVisibility);
      TextViewBindingAdapter.setText(this.dateText, dateTimeText);
      TextViewBindingAdapter.setText(this.priceText, priceWithCurrencyText);
      TextViewBindingAdapter.setText(this.offerNameText, scheduleOfferName);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      this.detailsLayout.setVisibility(detailsVisibility);
    }
    // The RecyclerView's adapter must be a TimeAdapter or the cast throws. With no adapter set,
    // the slots are skipped.
    if ((dirtyFlags & 0x19L) != 0) {
      TimeAdapter adapter = (TimeAdapter) this.rvTimes.getAdapter();
      if (adapter != null) {
        List<String> items = adapter.times;
        // The adapter's own list is replaced in place, then a full data-set change is reported so
        // every row redraws.
        items.clear();
        items.addAll(timeSlots);
        adapter.notifyDataSetChanged();
      }
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // This assigns rather than ORs. Pending bits are not lost, because 0x10 alone selects every
      // group.
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }
}
