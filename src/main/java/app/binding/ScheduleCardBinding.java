/*
 * Abstract data-binding base for a schedule card. It holds the card, two action buttons, a QR code
 * button, four text views and a public Schedule field. Concrete bindings write the views through
 * setSchedule. LOCAL_FIELD_COUNT is 0, so nothing observable is registered.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.fendator.data.model.Schedule;
import com.google.android.material.card.MaterialCardView;

public abstract class ScheduleCardBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public final AppCompatButton completeBookingButton;

  public final AppCompatButton editDateTimeButton;

  public final MaterialCardView cardView;

  public final AppCompatImageButton qrCodeButton;

  public final TextView branchText;

  public final TextView dateText;

  public final TextView priceText;

  public final TextView offerNameText;

  public Schedule mSchedule;

  public ScheduleCardBinding(Object _bindingComponent, View _root,
      AppCompatButton completeBookingButton, AppCompatButton editDateTimeButton,
      MaterialCardView cardView, AppCompatImageButton qrCodeButton, TextView branchText,
      TextView dateText, TextView priceText, TextView offerNameText) {
    super(_bindingComponent, _root, LOCAL_FIELD_COUNT);
    this.completeBookingButton = completeBookingButton;
    this.editDateTimeButton = editDateTimeButton;
    this.cardView = cardView;
    this.qrCodeButton = qrCodeButton;
    this.branchText = branchText;
    this.dateText = dateText;
    this.priceText = priceText;
    this.offerNameText = offerNameText;
  }

  /**
   * ScheduleDetailBinding implements this by storing the schedule, marking dirty bit 0x1 and
   * requesting a rebind.
   */
  public abstract void setSchedule(Schedule schedule);
}
