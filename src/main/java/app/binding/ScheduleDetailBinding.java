/*
 * Binds one Schedule to a schedule card. setSchedule stores it, marks dirty bit 0x1 and requests a
 * rebind. executeBindings() then derives the branch label, date-and-time text, price text and
 * offer name, and writes them along with the date's visibility. Bit 0x2 is the full-rebind bit
 * from construction and invalidateAll(), and either bit selects the single write group. The card's
 * buttons go to the parent, but this binding never writes them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.fendator.R;
import com.fendator.data.model.Branch;
import com.fendator.data.model.Schedule;
import com.google.android.material.card.MaterialCardView;

import strings.StringUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ScheduleDetailBinding extends ScheduleCardBinding {
  /**
   * Maps seven layout ids to slots 5 to 11. Slots 0 to 4 are the card and the four tagged text
   * views, so mapBindings needs 12 slots.
   */
  public static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.content_start, 5);
    viewIds.put(R.id.content_end, 6);
    viewIds.put(R.id.iv_image, 7);
    viewIds.put(R.id.qr_code_btn, 8);
    viewIds.put(R.id.ll_actions, 9);
    viewIds.put(R.id.btn_complete_booking, 10);
    viewIds.put(R.id.btn_edit_date_time, 11);
  }

  public long dirtyFlags = -1L;

  public ScheduleDetailBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIds));
  }

  private ScheduleDetailBinding(
      View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The parent takes views in its own parameter order. The QR and action buttons come from id
    // slots 8, 10 and 11, and the rest from tag slots 0 to 4.
    super(bindingComponent, root, (AppCompatButton) bindings[10]
        , (AppCompatButton) bindings[11]
        , (MaterialCardView) bindings[0]
        , (AppCompatImageButton) bindings[8]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.cardView.setTag(null);
    this.branchText.setTag(null);
    this.dateText.setTag(null);
    this.priceText.setTag(null);
    this.offerNameText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
      // Only the full-rebind bit is set, so the first pass writes the card's texts even before any
      // schedule is set.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (1 == variableId) {
      // Only variable id 1 is accepted. A variable that is not a Schedule throws
      // ClassCastException.
      setSchedule((Schedule) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setSchedule(Schedule schedule) {
    this.mSchedule = schedule;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Observers of this binding hear that variable 1 changed before the rebind runs.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // No observable is registered, so every source id returns false.
      default: return false;
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the bits under one lock lets a schedule set mid-pass mark new bits for
    // another rebind.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Schedule schedule = mSchedule;
    // 0x3 = schedule set (0x1) or full rebind (0x2). It is the only mask used, so all five writes
    // happen together.
    long scheduleDirtyFlags = dirtyFlags & 0x3L;
    java.lang.String offerName;
    int dateVisibility;
    java.lang.String branchLabel;
    java.lang.String dateTime;
    java.lang.String dateTimeCurrency;
    if (scheduleDirtyFlags != 0) {
      java.lang.String scheduleTime;
      java.lang.String scheduleDate;
      Branch branch;
      java.lang.String schedulePrice;
      if (schedule != null) {
        scheduleTime = schedule.getTime();
        offerName = schedule.getOfferName();
        scheduleDate = schedule.getDate();
        branch = schedule.getBranch();
        schedulePrice = schedule.getPrice();
      }
      else {
        schedulePrice = null;
        scheduleTime = null;
        offerName = null;
        scheduleDate = null;
        branch = null;
      }
      // The date passes through appendString with new_space, then the time is concatenated. The
      // price passes through appendString with space, then again with currency.
      java.lang.String dateWithSpace = ResourceStringFormatter.appendString(dateText, R.string.new_space, StringUtils.builderOf(scheduleDate));
      java.lang.String priceWithSpace = ResourceStringFormatter.appendString(priceText, R.string.space, StringUtils.builderOf(schedulePrice));
      // The date is compared against the empty resource text. A null date is not empty and stays
      // visible.
      boolean dateIsEmpty = scheduleDate != null
          ? scheduleDate.equals(dateText.getResources().getString(R.string.empty))
          : false;
      if (scheduleDirtyFlags != 0) {
        dirtyFlags |= dateIsEmpty ? 0x8L : 0x4L;
      }
      java.lang.String branchName = branch != null ? branch.getName() : null;
      java.lang.String dateWithTime = StringUtils.concat(dateWithSpace, scheduleTime);
      java.lang.String priceWithCurrency = ResourceStringFormatter.appendString(priceText, R.string.currency, StringUtils.builderOf(priceWithSpace));
      // A date equal to the empty resource hides dateText but keeps its space.
      dateVisibility = dateIsEmpty ? View.INVISIBLE : View.VISIBLE;
      // String concatenation turns a missing branch or branch name into the text "null" after the
      // branch and empty_space resource texts.
      branchLabel = branchText.getResources().getString(R.string.branch) + branchText.getResources().getString(R.string.empty_space) + branchName;
      // String.valueOf gives the text "null" when a formatted result is null.
      dateTime = String.valueOf(dateWithTime);
      dateTimeCurrency = String.valueOf(priceWithCurrency);
    }
    else {
      dateTimeCurrency = null;
      dateTime = null;
      offerName = null;
      // The default equals View.VISIBLE. It is never applied, since the writes below need the same
      // 0x3 bits.
      dateVisibility = View.VISIBLE;
      branchLabel = null;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.branchText, branchLabel);
      this.dateText.setVisibility(dateVisibility);
      TextViewBindingAdapter.setText(this.dateText, dateTime);
      TextViewBindingAdapter.setText(this.priceText, dateTimeCurrency);
      TextViewBindingAdapter.setText(this.offerNameText, offerName);
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Replacing pending bits with 0x2 loses nothing, because 0x3 covers both bits.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
