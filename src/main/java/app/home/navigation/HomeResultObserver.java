/*
 * Applies results delivered to the main screen, with one observer instance for each kind of
 * result. kind picks the branch in handleEvent. Kinds 0 to 6 replace one observable list in the
 * fragment's view model, and kind 7 applies the home summary response, may show a fullscreen
 * dialog and saves a preference. Any other kind handles a paginated offers response by updating
 * the cart badge or showing an error. Kind 7 and the default call requireActivity, which throws if
 * the fragment is detached when the event arrives.
 */
package app.home.navigation;

import app.binding.CloseButtonBaseBinding;
import app.lifecycle.event.EventObserver;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import app.ui.helpers.DialogHelper;
import app.home.HomeClickListener;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.fendator.R;
import com.fendator.data.model.Blog;
import com.fendator.data.model.Branch;
import com.fendator.data.model.Department;
import com.fendator.data.model.Doctor;
import com.fendator.data.model.HomeContent;
import com.fendator.data.model.ObjectResponse;
import com.fendator.data.model.Offer;
import com.fendator.data.model.Paginate;
import com.fendator.data.model.Service;
import com.fendator.data.model.Slider;
import com.fendator.ui.views.home.Home;
import com.fendator.ui.views.home.main.MainFragment;

import java.util.List;

public final class HomeResultObserver implements EventObserver.EventHandler {

    /**
     * The screen whose view model, host activity and dialog field the handler reads and writes.
     */
    public final MainFragment fragment;
     
     /**
      * Picks the branch in handleEvent. It is fixed at construction, so each kind needs its own
      * observer.
      */
     public final int kind;

    @Override
    public final void handleEvent(Object value) {
        // The value's runtime class must fit the branch for this kind; a value of another class
        // fails the cast with ClassCastException.
        switch (kind) {
            case 0:
        List<Slider> sliders = (List<Slider>) value;
        // An empty list is ignored, so a blank result keeps what was shown before. Otherwise clear
        // followed by addAll replaces the contents. Kinds 1 to 6 below follow the same rule.
        if (sliders.size() > 0) {
            fragment.mainViewModel.sliders.clear();
            fragment.mainViewModel.sliders.addAll(sliders);
        }
        return;
        case 1:
        List<Offer> offers = (List<Offer>) value;
        if (offers.size() > 0) {
            fragment.mainViewModel.offers.clear();
            fragment.mainViewModel.offers.addAll(offers);
        }
        return;
        case 2:
        List<Service> services = (List<Service>) value;
        if (services.size() > 0) {
            fragment.mainViewModel.services.clear();
            fragment.mainViewModel.services.addAll(services);
        }
        return;
        case 3:
        List<Department> departments = (List<Department>) value;
        if (departments.size() > 0) {
            fragment.mainViewModel.departments.clear();
            fragment.mainViewModel.departments.addAll(departments);
            // Two extra entries are appended after the real departments, with ids -1 and -2 and
            // names taken from the our_services and our_branches strings. Because the list was
            // cleared first, repeated events do not duplicate them. They are not added when the
            // result is empty.
            Department servicesEntry = new Department();
            servicesEntry.setId(-1);
            servicesEntry.setName(fragment.getResources().getString(R.string.our_services));
            fragment.mainViewModel.departments.add(servicesEntry);
            Department branchesEntry = new Department();
            branchesEntry.setId(-2);
            branchesEntry.setName(fragment.getResources().getString(R.string.our_branches));
            fragment.mainViewModel.departments.add(branchesEntry);
        }
        return;
        case 4:
        List<Branch> branches = (List<Branch>) value;
        if (branches.size() > 0) {
            fragment.mainViewModel.branches.clear();
            fragment.mainViewModel.branches.addAll(branches);
        }
        return;
        case 5:
        List<Doctor> doctors = (List<Doctor>) value;
        if (doctors.size() > 0) {
            fragment.mainViewModel.doctors.clear();
            fragment.mainViewModel.doctors.addAll(doctors);
        }
        return;
        case 6:
        List<Blog> blogs = (List<Blog>) value;
        if (blogs.size() > 0) {
            fragment.mainViewModel.blogs.clear();
            fragment.mainViewModel.blogs.addAll(blogs);
        }
        return;
        case 7: {
        ObjectResponse<HomeContent> response = (ObjectResponse<HomeContent>) value;
        // When the status is false nothing changes: the previous content, badge and preference
        // stay as they were.
        if (response.isStatus()) {
            response.getData().toString();
            ((Home) fragment.requireActivity()).setNotificationBadge(response.getData().getCartCount());
            // This must run before the dialog code, because the image path below is read back from
            // homeContent.
            fragment.mainViewModel.homeContent.set(response.getData());
            boolean goldenHour = response.getData().isGoldenHour();
            // Saves the golden-hour flag under "isGolden". apply writes asynchronously and reports
            // no failure.
            fragment.mainViewModel.session.appPreferences.preferences.edit().putBoolean("isGolden", goldenHour).apply();
            if (response.getData().isGoldenHour()) {
                // The fullscreen theme, together with the match-parent size and transparent
                // background set below, makes the dialog cover the whole screen.
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                View goldenView = fragment.getLayoutInflater().inflate(R.layout.golden_hour_dialog, null);
                CloseButtonBaseBinding bindingDialog = (CloseButtonBaseBinding) DataBindingUtil.bind(goldenView);

                bindingDialog.executePendingBindings();
                builder.setView(goldenView);
                // The dialog is kept in fragment.goldenHourDialog and replaces whatever that field
                // held before.
                fragment.goldenHourDialog = builder.create();
                // The window exists once create has run, so its size and background can be set
                // before show.
                WindowManager.LayoutParams lp = fragment.goldenHourDialog.getWindow().getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                fragment.goldenHourDialog.getWindow().setAttributes(lp);
                fragment.goldenHourDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                Context context = fragment.getContext();
                // Glide loads the image asynchronously into the dialog's image view and shows the
                // placeholder drawable until the image arrives.
                RequestManager requestManager = Glide.with(context);
                String goldenHourImage = "https://www.clinic.example/storage/" + fragment.mainViewModel.homeContent.get().getGoldenHourImage();

                RequestBuilder<Drawable> requestBuilder = requestManager.load(goldenHourImage);
                requestBuilder.placeholder(R.drawable.placeholder).into(bindingDialog.ivImage);

                HomeClickListener homeClick = new HomeClickListener(3, fragment);
                bindingDialog.btnClose.setOnClickListener(homeClick);

                fragment.goldenHourDialog.show();
            }
        }

        return;
        }
        default: {
        // Reached for every kind other than 0 to 7. On success, the cart badge is refreshed and an
        // add_to_cart analytics event is logged with a currency parameter. On failure, the
        // response message is shown in an alert dialog.
        ObjectResponse<Paginate<Offer>> response = (ObjectResponse<Paginate<Offer>>) value;
        boolean status = response.isStatus();
        FragmentActivity activity = fragment.requireActivity();
        if (status) {
            ((Home) activity).setNotificationBadge(response.getData().getCartCount());
            Bundle eventParam = new Bundle();
            eventParam.putString("currency", "SAR");
            fragment.activity.analytics.logEvent("add_to_cart", eventParam);
        } else {
            DialogHelper.showAlertDialog(activity, response.getMessage(), "error_message");
        }
        return;
        }
        }
    }

    public HomeResultObserver(MainFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
