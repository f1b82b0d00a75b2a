/*
 * Carries out the three actions on a schedule card: editing the booking, showing its QR code full
 * screen, and paying for it. The schedule adapter's bind creates each listener with the row's
 * holder, its schedule and a type, and onClick picks the action from that type. Every action works
 * through the ScheduleFragment held by the holder's adapter, using its view model, its navigation
 * host or its paymentDialog field. Payment builds an RxJava chain that reports its progress and
 * result to SlotsCallback instances on the slots view model.
 */
package app.ui.adapters;

import app.binding.ScheduleQrBindingBase;
import app.config.SchedulerProvider;
import app.ui.helpers.DialogHelper;
import app.util.QrCodeEncoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.fendator.R;
import com.fendator.data.model.ObjectResponse;
import com.fendator.data.model.Pay;
import com.fendator.data.model.Schedule;
import com.fendator.ui.views.home.schedule.ScheduleFragment;
import com.google.zxing.WriterException;

import java.util.HashMap;

import app.auth.SlotsCallback;
import app.auth.SlotsViewModel;

import io.reactivex.Single;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.SingleDoOnTerminate;
import io.reactivex.internal.operators.single.SingleDoFinally;
import io.reactivex.internal.operators.single.SingleDoOnSubscribe;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;
import schedule.ActionScheduleToReservationDetails;
import schedule.DismissClickListener;
import schedule.ScheduleViewModel;

public final class ScheduleClickListener implements View.OnClickListener {

    public final int type;
    public final ScheduleAdapter.ScheduleViewHolder holder;
    public final Schedule schedule;

    public ScheduleClickListener(ScheduleAdapter.ScheduleViewHolder holder, Schedule schedule, int type) {
        this.type = type;
        this.holder = holder;
        this.schedule = schedule;
    }

    @Override
    public void onClick(View view) {
        // Type 0 edits, type 1 shows the QR code, and any other value pays, such as the 2 set on
        // the complete-booking button.
        switch (this.type) {
            case 0: {
                // The adapter's fragment is read when the click happens, so it must already hold a
                // ScheduleFragment by then.
                ScheduleFragment fragment = (ScheduleFragment) holder.outer().fragment;
                editBooking(fragment, schedule);
                break;
            }
            case 1: {
                ScheduleFragment fragment = (ScheduleFragment) holder.outer().fragment;
                showQrCodeDialog(fragment, schedule);
                break;
            }
            default: {
                ScheduleFragment fragment = (ScheduleFragment) holder.outer().fragment;
                payBooking(fragment, schedule);
                break;
            }
        }
    }

    private static void editBooking(ScheduleFragment fragment, Schedule schedule) {
        // Navigation is allowed only when the editable value is exactly 1. Any other value shows
        // the can_not_edit alert instead.
        if (schedule.getEditable() == 1) {
            // The comparison is against the literal text "null". When the phone equals it, the
            // generic action is taken instead of reservation details.
            if (fragment.scheduleViewModel.phone.get().equals("null")) {
                NavDirections action = new ActionOnlyNavDirections(R.id.action_scheduleFragment_to_updateProfileFragment);
                // The controller is looked up from the activity's nav_host_fragment, and
                // requireActivity throws if the fragment is not attached.
                NavController navController = Navigation.findNavController(fragment.requireActivity(), R.id.nav_host_fragment);
                navController.navigate(action);
            } else {
                NavDirections action = new ActionScheduleToReservationDetails(schedule);
                NavController navController = Navigation.findNavController(fragment.requireActivity(), R.id.nav_host_fragment);
                navController.navigate(action);
            }
        } else {
            DialogHelper.showAlertDialog(fragment.getActivity(), fragment.getString(R.string.can_not_edit), "error_message");
        }
    }

    private static void showQrCodeDialog(ScheduleFragment fragment, Schedule schedule) {
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LayoutInflater inflater = fragment.getLayoutInflater();
        // The view is inflated with no parent, so it takes no layout params from a container; the
        // window size is set further down instead.
        View dialogView = inflater.inflate(R.layout.show_qr_code_dialog, null);
        ScheduleQrBindingBase binding = (ScheduleQrBindingBase) DataBindingUtil.bind(dialogView);
        binding.resetView();
        binding.setSchedule(schedule);
        binding.executePendingBindings();
        builder.setView(dialogView);
        // The dialog is stored on the fragment so code outside this method can reach it later.
        fragment.paymentDialog = builder.create();
        WindowManager.LayoutParams lp = fragment.paymentDialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        // The window attributes are set after create and before show, so the dialog opens at full
        // width and full height.
        fragment.paymentDialog.getWindow().setAttributes(lp);
        fragment.paymentDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager wm = (WindowManager) fragment.getActivity().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int height = size.y;
        int width = size.x;
        // The QR size is three quarters of the shorter screen side. For a 1080 by 2340 display
        // this gives 1080 * 3 / 4 = 810 pixels. Multiplying before dividing keeps integer
        // precision.
        int smallerDimension = width < height ? width : height;
        smallerDimension = smallerDimension * 3 / 4;
        QrCodeEncoder qrCodeEncoder = new QrCodeEncoder(schedule.getQrId(), smallerDimension);
        Bitmap bitmap = null;
        try {
            bitmap = qrCodeEncoder.encodeAsBitmap();
        } catch (WriterException e) {
            String x = e.toString();
        }
        // If encoding throws, bitmap stays null and the QR code image keeps its layout default.
        if (bitmap != null) {
            binding.qrCodeImage.setImageBitmap(bitmap);
        }
        if (schedule.getDate().equals(fragment.getString(R.string.empty_space)) && schedule.getTime().equals(fragment.getString(R.string.empty_space))) {
            // When both values equal empty_space, the date row and its dividers are hidden. Each
            // call inflates a new view, so views hidden here need no reset on a later call.
            binding.scheduleDateText.setVisibility(View.GONE);
            binding.scheduleDateHintText.setVisibility(View.GONE);
            binding.topDivider.setVisibility(View.GONE);
            binding.bottomDivider.setVisibility(View.GONE);
        } else {
            // Otherwise the date and the time are joined with a hyphen that has a space on each
            // side.
            binding.scheduleDateText.setText(schedule.getDate() + " - " + schedule.getTime());
        }
        DismissClickListener cancelClick = new DismissClickListener(fragment, 0);
        binding.closeButton.setOnClickListener(cancelClick);
        fragment.paymentDialog.show();
    }

    // Sends the payment request for the booking; the repository callbacks handle its progress and result.
    private static void payBooking(ScheduleFragment fragment, Schedule schedule) {
        // Payment goes through the slots view model held by the schedule view model, not through
        // the fragment.
        ScheduleViewModel viewModel = fragment.scheduleViewModel;
        int id = schedule.getId();
        SlotsViewModel repository = viewModel.slotsViewModel;
        HashMap<String, String> map = new HashMap<>();
        // The request sends the booking id as text, so an id of 42 is sent as booking_id 42.
        map.put("booking_id", String.valueOf(id));
        Single<ObjectResponse<Pay>> request = repository.repository.pay(map);
        SchedulerProvider schedulers = repository.schedulers;
        // The request runs on the io scheduler, and its results are delivered on the ui scheduler.
        Single<ObjectResponse<Pay>> scheduled = request.subscribeOn(schedulers.io()).observeOn(schedulers.ui());
        // The chain wraps outward in three layers. First comes the subscribe hook, then a
        // terminate hook that runs before the success or error callback, then a finally hook that
        // runs after it. Each hook gets its own SlotsCallback with its own type number.
        SingleDoOnSubscribe withSubscribe = new SingleDoOnSubscribe<>(scheduled, new SlotsCallback(repository, 9));
        SingleDoOnTerminate withTerminate = new SingleDoOnTerminate<>(withSubscribe, new SlotsCallback(repository, 6));
        Single withFinish = new SingleDoFinally<>(withTerminate, new SlotsCallback(repository, 7));
        // The first callback receives a successful response, and the second receives any error.
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new SlotsCallback(repository, 10), new SlotsCallback(repository, 11));
        withFinish.subscribe(observer);
        // The observer is added to the slots view model's disposables, so the request can be
        // disposed along with them.
        repository.disposables.add(observer);
    }

}
