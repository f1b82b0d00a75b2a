/*
 * A single click listener used by several screens: kind picks the action, and target is the object
 * it acts on, cast to the type that action expects. The actions go back from home, show a
 * full-screen terms dialog on sign-up, validate and submit a booking form, dismiss dialogs on the
 * main and invoices screens, and switch the profile language between Arabic and English. The
 * booking path builds an RxJava Single whose lifecycle hooks and result go to SlotsCallback
 * instances of the slots view model.
 */
package app.home;

import app.binding.CheckoutFormBinding;
import app.binding.TitleBaseBinding;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import app.auth.SlotsCallback;
import app.auth.SlotsViewModel;
import booking.CheckoutViewModel;
import app.config.SchedulerProvider;
import validation.FieldValidator;

import com.fendator.R;
import com.fendator.data.model.FormBook;
import com.fendator.data.model.ObjectResponse;
import com.fendator.ui.views.home.Home;
import com.fendator.ui.views.home.auth.signUp.SignUp;
import com.fendator.ui.views.home.bookingAppointment.BookingAppointmentFragment;
import com.fendator.ui.views.home.main.MainFragment;
import com.fendator.ui.views.home.profile.ProfileFragment;
import com.fendator.ui.views.home.schedule.invoices.InvoicesFragment;
import com.google.android.material.textfield.TextInputEditText;

import io.reactivex.Single;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.SingleDoFinally;
import io.reactivex.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.internal.operators.single.SingleDoOnTerminate;

import java.util.HashMap;

public final class HomeClickListener implements View.OnClickListener {

    /**
     * Must match the class of target, or the cast in onClick throws ClassCastException. Every kind
     * from 5 upward is treated as the invoices action.
     */
    public final int kind;
    public final Object target;

    public HomeClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {

        switch (kind) {
            case 0:
                Home home = (Home) target;
                home.onBackPressed();
                return;
            case 1:
                SignUp signUp = (SignUp) target;
                // Inflated without a parent, so the view's size comes from the window attributes
                // set below.
                AlertDialog.Builder builder = new AlertDialog.Builder(signUp, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
                View view = signUp.getLayoutInflater().inflate(R.layout.fragment_terms, null);
                TitleBaseBinding binding = (TitleBaseBinding) DataBindingUtil.bind(view);
                binding.executePendingBindings();
                builder.setView(view);
                // The dialog is kept in termsDialog so it stays reachable after this method
                // returns.
                signUp.termsDialog = builder.create();
                // Set after create() and before show(). They stretch the window to the whole
                // screen, and ColorDrawable(0), a fully transparent colour, removes the default
                // dialog background.
                WindowManager.LayoutParams params = signUp.termsDialog.getWindow().getAttributes();
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                signUp.termsDialog.getWindow().setAttributes(params);
                signUp.termsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                // The terms page description is HTML, turned into styled text before it is shown.
                Spanned formatedDescription = Html.fromHtml(signUp.signUpViewModel.page.get().getDescription());
                binding.contentText.setText(formatedDescription);
                signUp.termsDialog.show();
                return;
            case 2:
                BookingAppointmentFragment fragment = (BookingAppointmentFragment) target;
                CheckoutViewModel checkoutViewModel = fragment.bookingViewModel;
                CheckoutFormBinding checkoutFormBinding = fragment.bookingBinding;
                TextInputEditText nameInput = checkoutFormBinding.nameInput;
                boolean validator = true;
                // The phone must be present and valid before branch, offer and name are checked.
                // Checking stops at the first failure, so at most one spinner error is shown.
                boolean phoneValid = FieldValidator.validateField(checkoutViewModel.getApplication().getApplicationContext(), checkoutFormBinding.phoneInput, checkoutFormBinding.phoneLayout) && FieldValidator.validateInput(checkoutViewModel.getApplication().getApplicationContext(), checkoutFormBinding.phoneInput, checkoutFormBinding.phoneLayout);
                TextView spinner;
                String message;
                if (phoneValid) {
                    // A value of -1 means nothing is selected in that spinner.
                    if (fragment.selectedBranchId == -1) {
                        message = checkoutViewModel.getApplication().getApplicationContext().getResources().getString(R.string.you_must_select_branch);
                        spinner = checkoutFormBinding.branchSpinner;
                        spinner.setError(message);
                        validator = false;
                    } else if (fragment.selectedOfferId == -1) {
                        message = checkoutViewModel.getApplication().getApplicationContext().getResources().getString(R.string.you_must_select_offer);
                        spinner = checkoutFormBinding.offerSpinner;
                        spinner.setError(message);
                        validator = false;
                    } else {
                        // The name is only required to be non-empty.
                        validator = FieldValidator.validateField(checkoutViewModel.getApplication().getApplicationContext(), nameInput, checkoutFormBinding.nameLayout);
                    }
                } else {
                    validator = false;
                }

                // Only a fully valid form sends a request; otherwise the field and spinner errors
                // set above stay visible.
                if (validator) {
                    String fullName = nameInput.getText().toString();
                    String phone = checkoutFormBinding.phoneInput.getText().toString();
                    String description = checkoutFormBinding.descriptionInput.getText().toString();
                    SlotsViewModel slotsViewModel = checkoutViewModel.slotsViewModel;
                    HashMap<String, String> map = new HashMap<>();
                    map.put("name", fullName);
                    map.put("phone", phone);
                    map.put("description", description);
                    // Selected ids are sent as strings, so id 3 becomes "3".
                    map.put("offer_id", String.valueOf(fragment.selectedOfferId));
                    map.put("branch_id", String.valueOf(fragment.selectedBranchId));
                    Single<ObjectResponse<FormBook>> request = slotsViewModel.repository.bookOffer(map);
                    SchedulerProvider schedulers = slotsViewModel.schedulers;
                    // The request runs on the io scheduler and delivers its result on the ui
                    // scheduler.
                    Single scheduled = request.subscribeOn(schedulers.io()).observeOn(schedulers.ui());
                    SlotsCallback firstCallback = new SlotsCallback(slotsViewModel, 3);
                    // Hooks in order: on subscribe SlotsCallback 3, on terminate 2, finally 3
                    // again, then success 4 or error 5. In RxJava, doOnTerminate runs before the
                    // observer gets the result and doFinally runs after it.
                    Single subscribed = new SingleDoOnSubscribe<>(scheduled, firstCallback);
                    SlotsCallback secondCallback = new SlotsCallback(slotsViewModel, 2);
                    Single terminated = new SingleDoOnTerminate<>(subscribed, secondCallback);
                    SlotsCallback thirdCallback = new SlotsCallback(slotsViewModel, 3);
                    Single chain = new SingleDoFinally<>(terminated, thirdCallback);
                    SlotsCallback successCallback = new SlotsCallback(slotsViewModel, 4);
                    SlotsCallback errorCallback = new SlotsCallback(slotsViewModel, 5);
                    ConsumerSingleObserver observer = new ConsumerSingleObserver<>(successCallback, errorCallback);
                    chain.subscribe(observer);
                    // Registered so that the view model's disposable set can dispose a request
                    // that is still pending.
                    slotsViewModel.disposables.add(observer);
                }
                return;
            case 3:
                MainFragment mainFragment = (MainFragment) target;
                mainFragment.goldenHourDialog.dismiss();
                return;
            case 4:
                ProfileFragment profileFragment = (ProfileFragment) target;
                // Only "ar" and "en" are toggled; any other language value leaves the setting
                // unchanged.
                switch (profileFragment.language) {
                    case "ar":
                        profileFragment.changeLanguage("en");
                        break;
                    case "en":
                        profileFragment.changeLanguage("ar");
                        break;
                }
                return;
            default:
                InvoicesFragment invoicesFragment = (InvoicesFragment) target;
                invoicesFragment.dialog.dismiss();
                return;
        }

    }
}
