/*
 * Serves several asynchronous callbacks of the home activity and chooses its behaviour by the mode
 * fixed at construction. As an event handler, mode 0 rebuilds the view model's department list
 * from a response, and every other mode hands a profile response to the open profile-related
 * fragments and stores the user. As a success listener, mode 2 routes a dynamic link to a screen
 * by its path, and every other mode shows an update dialog whose buttons are RateDialogListener
 * instances.
 */
package app.home;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.ContextThemeWrapper;

import androidx.fragment.app.Fragment;

import app.dispatch.ActionDispatcher;
import app.lifecycle.event.EventObserver;

import com.fendator.R;
import com.fendator.data.model.Department;
import com.fendator.data.model.Doctor;
import com.fendator.data.model.ObjectResponse;
import com.fendator.data.model.Offer;
import com.fendator.data.model.User;
import com.fendator.ui.views.home.Home;
import com.fendator.ui.views.home.welvaRo.WelvaRoFragment;
import com.fendator.ui.views.home.profile.ProfileFragment;
import com.fendator.ui.views.home.profile.myBalance.MyBalanceFragment;
import com.fendator.ui.views.home.profile.updateProfile.UpdateProfileFragment;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

public final class HomeCallback implements EventObserver.EventHandler, OnSuccessListener<Object> {

    /**
     * The two methods branch on different values, 0 in handleEvent and 2 in onSuccess. A mode of
     * 1, for example, takes the profile branch in one method and the update branch in the other.
     */
    public final int mode;
    public final Home home;

    public HomeCallback(Home home, int mode) {
        this.mode = mode;
        this.home = home;
    }

    @Override
    public void handleEvent(Object event) {
        switch (mode) {
            case 0: {
                ObjectResponse response = (ObjectResponse) event;
                // The response data must be a List. An empty list leaves the current departments
                // untouched, and a non-empty one replaces them completely.
                if (((List) response.getData()).size() > 0) {
                    home.homeViewModel.departments.clear();
                    // A synthetic entry with id -3, labelled with the all_data string, heads the
                    // list. For example, data [A, B] gives [all, A, B].
                    Department department = new Department();
                    department.setId(-3);
                    department.setName(home.getResources().getString(R.string.all_data));
                    home.homeViewModel.departments.clear();
                    home.homeViewModel.departments.add(department);
                    home.homeViewModel.departments.addAll((Collection) response.getData());
                }
                return;
            }
            default: {
                ObjectResponse response = (ObjectResponse) event;
                // A response with a true status is forwarded to the screens below; a failure only
                // to the profile screen's own handler (a 401 there ends the session).
                if (response.isStatus()) {
                    // Every matching fragment gets the same intent, with request code 20 and
                    // result code 200, as if an activity had returned. The profile extra holds the
                    // parcelable user.
                    Intent intent = new Intent();
                    intent.putExtra("profile", (Parcelable) response.getData());
                    List<Fragment> fragments = home.navHostFragment.getChildFragmentManager().getFragments();
                    for (Fragment fragment : fragments) {
                        if (fragment instanceof WelvaRoFragment) {
                            fragment.onActivityResult(20, 200, intent);
                        }
                        if (fragment instanceof UpdateProfileFragment) {
                            fragment.onActivityResult(20, 200, intent);
                        }
                        if (fragment instanceof ProfileFragment) {
                            fragment.onActivityResult(20, 200, intent);
                        }
                        if (fragment instanceof MyBalanceFragment) {
                            fragment.onActivityResult(20, 200, intent);
                        }

                    }
                    Objects.toString(response.getData());
                    // The user is stored only after the fragments have been notified.
                    home.homeViewModel.user.set((User) response.getData());
                } else {
                    for (Fragment fragment : home.navHostFragment.getChildFragmentManager().getFragments()) {
                        if (fragment instanceof ProfileFragment) {
                            new ActionDispatcher(8, fragment).handleEvent(response);
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public void onSuccess(Object event) {
        switch (mode) {
            case 2: {
                PendingDynamicLinkData linkEvent = (PendingDynamicLinkData) event;
                // Data without a deep link opens nothing.
                if (linkEvent != null && linkEvent.getLink() != null) {
                    Uri uri = linkEvent.getLink();
                    // Path segments leave out the host. For example, a path /offer/12 gives
                    // ["offer", "12"].
                    List<String> list = uri.getPathSegments();
                    uri.toString();
                    if (list.size() > 0) {
                        Bundle args = new Bundle();
                        // The first path segment selects the screen, the second one carries its id or keyword.
                        switch (list.get(0)) {
                            // For the id cases, a non-numeric second segment makes
                            // Integer.parseInt throw NumberFormatException.
                            case "doctor":
                                if (list.size() > 1) {
                                    // Only the id is set, so the detail screen receives a Doctor
                                    // that carries just that id.
                                    Doctor item = new Doctor();
                                    item.setId(Integer.parseInt(list.get(1)));
                                    args.putParcelable("doctor", item);
                                    home.navController.navigate(R.id.doctorDetailsFragment, args, null);
                                }
                                break;
                            case "promocode":
                                if (list.size() > 1) {
                                    // The title is set before navigating. For example, keyword
                                    // SAVE10 gives the offers text, the promo code text and then
                                    // SAVE10, joined by spaces.
                                    home.homeBinding.tvTitle.setText(home.getString(R.string.offers) + " "
                                            + home.getString(R.string.promo_code) + " " + list.get(1));
                                    args.putString("pageType", "promocode");
                                    args.putString("keyword", list.get(1));
                                    home.navController.navigate(R.id.offersFragment, args, null);
                                }
                                break;
                            case "offer":
                                if (list.size() > 1) {
                                    Offer item = new Offer();
                                    item.setId(Integer.parseInt(list.get(1)));
                                    args.putParcelable("offer", item);
                                    home.navController.navigate(R.id.offerDetailsFragment, args, null);
                                }
                                break;
                            // Same as "offer", with an extra addToCart flag set to true for the
                            // detail screen.
                            case "offerToCart":
                                if (list.size() > 1) {
                                    Offer item = new Offer();
                                    item.setId(Integer.parseInt(list.get(1)));
                                    args.putParcelable("offer", item);
                                    args.putBoolean("addToCart", true);
                                    home.navController.navigate(R.id.offerDetailsFragment, args, null);
                                }
                                break;
                            // An unknown first segment does nothing, and so does a known one
                            // without a second segment.
                            default:
                                break;
                        }
                    }
                }
                return;
            }
            default: {
                AppUpdateInfo result = (AppUpdateInfo) event;
                // The dialog appears only when an update is available.
                if (result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    // The themed wrapper makes the dialog use the AppCompat dialog theme instead
                    // of the activity's theme.
                    Context context = new ContextThemeWrapper(home, R.style.Theme_AppCompat_Dialog);
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle(R.string.update_stars);
                    // The dialog can't be dismissed with back or an outside tap, so one of the two
                    // buttons must be chosen.
                    builder.setCancelable(false);
                    builder.setIcon(R.drawable.ic_app_icon);
                    builder.setMessage(R.string.update_stars_msg);
                    // Positive (kind 0) opens the store page; negative (kind 1) finishes the
                    // activity.
                    builder.setPositiveButton(R.string.update, new RateDialogListener(home, 0));
                    builder.setNegativeButton(R.string.no_thanks, new RateDialogListener(home, 1));
                    builder.show();
                }
                return;
            }
        }
    }
}
