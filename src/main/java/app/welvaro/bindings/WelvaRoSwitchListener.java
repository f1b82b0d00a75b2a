package app.welvaro.bindings;

import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.fendator.R;
import com.fendator.ui.views.home.welvaRo.WelvaRoFragment;

import app.ui.helpers.DialogHelper;

/**
 * One class for several switches. Mode 0 sets paymentType to "default", 1 to "tamara", 2 to
 * "tabby", and any other value drives the send-gift flag.
 */
public final class WelvaRoSwitchListener implements CompoundButton.OnCheckedChangeListener {
  /**
   * Called when the checked state of a compound button has changed.
   *
   * @param compoundButton The compound button view whose state has changed.
   * @param isChecked The new checked state of compoundButton.
   */
  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    SwitchCompat switchToClear;
    switch(this.mode) {
      // Only checking opens the send-gift dialog. Unchecking just clears the flag.
      default: {
        if (isChecked) {
          fragment.sendGift = true;
          fragment.showSendGiftDialog();
          break;
        }

        fragment.sendGift = false;
        break;
      }
      case 2:
        // The payment switches act as a radio group. Checking one clears the others, and
        // unchecking re-checks cashSwitch so some option stays selected. setChecked calls any
        // listener set on the target switch, so these changes can cascade.
        if (fragment.viewModel.tabbyEnabled.get().booleanValue()) {
          if (isChecked) {
            fragment.paymentType = "tabby";
            if (fragment.binding.payWithTapSwitch.isChecked()) fragment.binding.payWithTapSwitch.setChecked(false);
            if (!fragment.binding.payWithTamaraSwitch.isChecked()) {
              return;
            }
            switchToClear = fragment.binding.payWithTamaraSwitch;
          } else {
            // When picking Tamara unchecked this one, Tamara stays the choice.
            if (!fragment.binding.payWithTamaraSwitch.isChecked()) fragment.binding.payWithTapSwitch.setChecked(true);
            return;
          }

        } else {
          // When this option is disabled, the Tabby alert is shown and tabbySwitch itself is turned
          // back off if it was checked.
          DialogHelper.showAlertDialog(fragment.requireActivity(), fragment.getString(R.string.pay_with_tabby_invalid), "error_message");
          if (!fragment.binding.payWithTabbySwitch.isChecked()) {
            return;
          }
          switchToClear = fragment.binding.payWithTabbySwitch;
        }
        switchToClear.setChecked(false);
        break;
      case 1:
        if (fragment.viewModel.tamaraEnabled.get().booleanValue()) {
          if (isChecked) {
            fragment.paymentType = "tamara";
            if (fragment.binding.payWithTapSwitch.isChecked()) fragment.binding.payWithTapSwitch.setChecked(false);
            if (!fragment.binding.payWithTabbySwitch.isChecked()) {
              return;
            }
            switchToClear = fragment.binding.payWithTabbySwitch;
          } else {
            // When picking Tabby unchecked this one, Tabby stays the choice.
            if (!fragment.binding.payWithTabbySwitch.isChecked()) fragment.binding.payWithTapSwitch.setChecked(true);
            return;
          }

        } else {
          // When this option is disabled, the alert is shown and tamaraSwitch itself is turned
          // back off if it was checked.
          DialogHelper.showAlertDialog(fragment.requireActivity(), fragment.getString(R.string.pay_with_tamara_invalid), "error_message");
          if (!fragment.binding.payWithTamaraSwitch.isChecked()) {
            return;
          }
          switchToClear = fragment.binding.payWithTamaraSwitch;
        }
        switchToClear.setChecked(false);
        break;
      case 0:
        // Checking cashSwitch resets paymentType to "default" and clears both other options.
        // Unchecking it leaves paymentType as it was.
        if (isChecked) {
          fragment.paymentType = "default";
          if (fragment.binding.payWithTamaraSwitch.isChecked()) fragment.binding.payWithTamaraSwitch.setChecked(false);
          if (fragment.binding.payWithTabbySwitch.isChecked()) fragment.binding.payWithTabbySwitch.setChecked(false);
          return;
        }
        break;
    }

  }

  private final int mode;

  private final WelvaRoFragment fragment;

  public WelvaRoSwitchListener(WelvaRoFragment fragment, int mode) {
    this.mode = mode;
    this.fragment = fragment;
  }
}
