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
import androidx.databinding.g_2;

import app.auth.SlotsCallback;
import app.auth.SlotsViewModel;
import app.booking.CheckoutViewModel;
import app.config.SchedulerProvider;
import app.validation.Validator;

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

import he.p_2;

import java.util.HashMap;

/**
 * Kind selects the action and the target's type. 0 is back on Home, 1 shows the SignUp terms, 2
 * submits a booking, 3 dismisses the main progress dialog, 4 toggles the language, and anything
 * else dismisses the invoices dialog.
 */
public final class HomeClickListener implements View.OnClickListener {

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
                int flag = Home.DEFAULT_FLAG;
                home.onBackPressed();
                return;
            case 1:
                SignUp signUp = (SignUp) target;
                int f = SignUp.REQUEST_CODE;

                // The fullscreen theme, MATCH_PARENT size and transparent background make the
                // terms fill the screen.
                AlertDialog.Builder builder = new AlertDialog.Builder(signUp, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
                View view = signUp.getLayoutInflater().inflate(R.layout.fragment_terms, null);
                TitleBaseBinding binding = (TitleBaseBinding) g_2.a(view);
                binding.j();
                builder.setView(view);
                // The dialog is kept in progressDialog so it stays reachable after this method
                // returns.
                signUp.progressDialog = builder.create();
                WindowManager.LayoutParams params = signUp.progressDialog.getWindow().getAttributes();
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                signUp.progressDialog.getWindow().setAttributes(params);
                signUp.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                // The terms description is rendered as HTML.
                Spanned formatedDescription = Html.fromHtml(signUp.viewModel6.terms.o.getDescription());
                binding.titleView.setText(formatedDescription);
                signUp.progressDialog.show();
                return;
            case 2:
                BookingAppointmentFragment fragment = (BookingAppointmentFragment) target;
                CheckoutViewModel checkoutViewModel = fragment.viewModel7;
                CheckoutFormBinding checkoutFormBinding = fragment.binding4;
                TextInputEditText phoneInput = checkoutFormBinding.phoneInput;
                boolean validator = true;
                // Email must be present and valid before branch, offer and phone are checked.
                // Checking stops at the first failure, so at most one spinner error is shown.
                boolean v1 = Validator.validateRequired(checkoutViewModel.getContext().getApplicationContext(), checkoutFormBinding.emailInput, checkoutFormBinding.emailLayout) && Validator.validateEmail(checkoutViewModel.getContext().getApplicationContext(), checkoutFormBinding.emailInput, checkoutFormBinding.emailLayout);
                TextView spinner;
                String message;
                if (v1) {
                    // -1 means no selection.
                    if (fragment.selectedBranchIndex == -1) {
                        message = checkoutViewModel.getContext().getApplicationContext().getResources().getString(R.string.you_must_select_branch);
                        spinner = checkoutFormBinding.countrySpinner;
                        spinner.setError(message);
                        validator = false;
                    } else if (fragment.selectedOfferIndex == -1) {
                        message = checkoutViewModel.getContext().getApplicationContext().getResources().getString(R.string.you_must_select_offer);
                        spinner = checkoutFormBinding.citySpinner;
                        spinner.setError(message);
                        validator = false;
                    } else {
                        // The phone is only required to be non-empty. Its format is not checked.
                        validator = Validator.validateRequired(checkoutViewModel.getContext().getApplicationContext(), phoneInput, checkoutFormBinding.phoneLayout);
                    }
                } else {
                    validator = false;
                }

                if (validator) {
                    String mobile = phoneInput.getText().toString();
                    String email = checkoutFormBinding.emailInput.getText().toString();
                    String name = checkoutFormBinding.nameInput.getText().toString();
                    SlotsViewModel slotsViewModel = checkoutViewModel.slotsViewModel;
                    HashMap<String, String> map = new HashMap<>();
                    map.put("name", mobile);
                    map.put("phone", email);
                    map.put("description", name);
                    // Selected indexes are sent as strings, so index 3 becomes "3".
                    map.put("offer_id", String.valueOf(fragment.selectedOfferIndex));
                    map.put("branch_id", String.valueOf(fragment.selectedBranchIndex));
                    p_2<ObjectResponse<FormBook>> request = slotsViewModel.api.bookOffer(map);
                    SchedulerProvider schedulers = slotsViewModel.schedulers;
                    // The request runs on the io scheduler, and results are delivered on the ui
                    // scheduler.
                    ue.g_2 scheduled = request.g(schedulers.io()).e(schedulers.ui());
                    // Callback modes 3, 2 and 3 are wrapped in this order. Mode 4 then receives
                    // success and mode 5 receives errors.
                    SlotsCallback firstCallback = new SlotsCallback(slotsViewModel, 3);
                    ue.d_2 subscribed = new ue.d_2<>(scheduled, firstCallback);
                    SlotsCallback secondCallback = new SlotsCallback(slotsViewModel, 2);
                    ue.a_2 terminated = new ue.a_2<>(subscribed, secondCallback);
                    SlotsCallback thirdCallback = new SlotsCallback(slotsViewModel, 3);
                    p_2 chain = new ue.b_2<>(terminated, thirdCallback);
                    SlotsCallback successCallback = new SlotsCallback(slotsViewModel, 4);
                    SlotsCallback errorCallback = new SlotsCallback(slotsViewModel, 5);
                    pe.d_2 observer = new pe.d_2<>(successCallback, errorCallback);
                    chain.b(observer);
                    // The observer is registered with the view model's disposables after
                    // subscribing.
                    slotsViewModel.disposables.b(observer);
                }
                return;
            case 3:
                MainFragment mainFragment = (MainFragment) target;
                mainFragment.progressDialog.dismiss();
                return;
            case 4:
                ProfileFragment profileFragment = (ProfileFragment) target;
                // Toggles between "ar" and "en". Any other language is left unchanged.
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
