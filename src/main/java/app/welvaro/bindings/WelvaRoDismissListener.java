package app.welvaro.bindings;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import app.ui.base.BaseFragment;

import com.fendator.R;
import com.fendator.ui.views.home.welvaRo.WelvaRoFragment;
import com.fendator.ui.views.home.schedule.ScheduleFragment;

/**
 * Dialog dismiss listeners; {@code kind} selects the action for the owning fragment.
 */
public final class WelvaRoDismissListener implements DialogInterface.OnDismissListener {
  /**
   * Kinds 0 and 1 need a WelvaRoFragment owner; any other kind needs a ScheduleFragment. A
   * different owner throws ClassCastException.
   */
  public final int kind;

  public final BaseFragment owner;

  public WelvaRoDismissListener(BaseFragment owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final void onDismiss(DialogInterface dialog) {
    switch (kind) {
      case 0: {
        // Keep what was typed into the dialog as the gift's recipient, which payment sends
        WelvaRoFragment fragment = (WelvaRoFragment) owner;
        fragment.customerName = fragment.dialogBinding.nameInput.getText().toString();
        fragment.customerEmail = fragment.dialogBinding.emailInput.getText().toString();
        fragment.customerPhone = fragment.dialogBinding.phoneInput.getText().toString();
        fragment.customerNationalId = fragment.dialogBinding.nationalIdInput.getText().toString();
        return;
      }
      case 1: {
        WelvaRoFragment fragment = (WelvaRoFragment) owner;
        // Runs on every dismissal, including a cancel, so the current couponCode is always
        // applied.
        fragment.viewModel.applyCoupon(fragment.couponCode, fragment.isDemoMode);
        return;
      }
      default: {
        Fragment fragment = (ScheduleFragment) owner;
        // Navigates to the schedule screen whenever this dialog closes, however it was closed.
        Navigation.findNavController(fragment.requireActivity(), R.id.nav_host_fragment).navigate(R.id.scheduleFragment, null, null);
      }
    }
  }
}
