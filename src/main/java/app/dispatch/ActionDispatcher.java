/*
 * ActionDispatcher is one class that serves as many different callbacks. Each instance holds an
 * integer kind and a target object, and each callback method casts the target to the type it
 * needs. Most methods also switch on kind to pick a body. apply either groups cursor rows into a
 * map of sets or fails a task completion source. handleEvent applies a server response to a
 * screen, onCountChanged toggles empty-state views, onNavigationItemSelected drives a
 * NavController, onCommitContent passes keyboard content to a View, and then counts down a latch.
 * Kind and target must be paired correctly, or the callback fails with a ClassCastException when
 * it runs.
 */
package app.dispatch;

import android.content.ClipData;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.navigation.ActivityNavigator;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;

import com.fendator.R;
import com.fendator.data.model.Auth;
import com.fendator.data.model.Branch;
import com.fendator.data.model.Doctor;
import com.fendator.data.model.ObjectResponse;
import com.fendator.data.model.Page;
import com.fendator.data.model.User;
import com.fendator.ui.views.home.Home;
import com.fendator.ui.views.home.auth.forgetPwd.ForgetPwd;
import com.fendator.ui.views.home.auth.login.Login;
import com.fendator.ui.views.home.doctors.DoctorsFragment;
import com.fendator.ui.views.home.doctors.doctorDetails.DoctorDetailsFragment;
import com.fendator.ui.views.home.map.MapFragment;
import com.fendator.ui.views.home.profile.ProfileFragment;
import com.fendator.ui.views.home.profile.aboutUs.AboutUsFragment;
import com.fendator.ui.views.home.profile.blogs.BlogsFragment;
import com.fendator.ui.views.home.profile.contactus.ContactUsFragment;
import com.fendator.ui.views.home.profile.myBalance.MyBalanceFragment;
import com.fendator.ui.views.home.profile.notifications.NotificationsFragment;
import com.fendator.ui.views.home.profile.terms.TermsFragment;
import com.fendator.ui.views.home.schedule.invoices.InvoicesFragment;
import com.fendator.ui.views.home.services.ServicesFragment;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationBarView;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import event.store.ImpressionStore;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.maybe.MaybeEmpty;
import app.ui.helpers.DialogHelper;
import app.lifecycle.event.EventObserver;
import ui.doctordetails.DoctorLinkClickListener;
import ui.doctordetails.NoOpClickListener;
import app.tasks.Continuation;
import app.tasks.TaskCompletionSource;
import map.MapMarkerAction;
import app.encoding.Encoding;
import app.paging.ItemListener;

/**
 * Every interface method reads the same two fields, so one instance is meant for the one callback
 * its kind was chosen for. onCommitContent and onNavigationItemSelected ignore kind completely and
 * only cast the target.
 */
public final class ActionDispatcher implements InputConnectionCompat.OnCommitContentListener, NavigationBarView.OnItemSelectedListener, EventObserver.EventHandler, ItemListener.CountListener, Continuation, Function {
    /**
     * Selects the branch inside apply, handleEvent and onCountChanged. The values checked are 3 to
     * 13, 15 and 22. Any other value goes to the default branch of whichever method is called, and
     * that branch casts the target to its own type.
     */
    public final int kind;
    /**
     * The object the callback acts on. Its runtime type must match the cast in the branch that
     * kind selects. For example, kind 4 in handleEvent needs a Login and kind 5 in onCountChanged
     * needs a DoctorsFragment.
     */
    public final Object target;

    /**
     * Nothing is checked here, so a wrong kind and target pairing shows up only later, as a
     * ClassCastException inside the callback.
     */
    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 22 groups cursor rows by id. Column 0 is the long key, and columns 1 and 2 become one
     * ImpressionRecord added to that key's set. It returns null. Any other kind records the
     * incoming throwable as the failure of a TaskCompletionSource and returns an empty Maybe.
     */
    @Override
    public Object apply(Object obj) {
        try {
            switch (this.kind) {
                case 22:
                    Map map = (Map) this.target;
                    Cursor cursor = (Cursor) obj;
                    Encoding encoding = ImpressionStore.encoding;
                    // The loop starts from the cursor's current position. A cursor with no rows
                    // left adds nothing and leaves the map unchanged.
                    while (cursor.moveToNext()) {
                        long rowId = cursor.getLong(0);
                        // The set for a key is created the first time that id is seen, and later
                        // rows add to it. For example, rows (5, a, b), (5, c, d) and (7, e, f)
                        // give key 5 two records and key 7 one record.
                        Set set = (Set) map.get(Long.valueOf(rowId));
                        if (set == null) {
                            set = new HashSet();
                            map.put(Long.valueOf(rowId), set);
                        }
                        set.add(new ImpressionStore.ImpressionRecord(cursor.getString(1), cursor.getString(2)));
                    }
                    return null;
                default:
                    TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
                    Throwable throwable = (Throwable) obj;
                    // setException takes an Exception, so an Exception is passed through
                    // unchanged. An Error or other non-Exception throwable is first wrapped in a
                    // RuntimeException.
                    if (throwable instanceof Exception) {
                        taskCompletionSource.setException((Exception) throwable);
                    } else {
                        taskCompletionSource.setException(new RuntimeException(throwable));
                    }
                    // Returning an empty Maybe lets the stream complete without a value once the
                    // failure has been handed to the task.
                    return MaybeEmpty.INSTANCE;
            }
        } catch (Throwable thrown) {
            // The caught throwable is rethrown as the same object, not wrapped, so callers see the
            // original type even when it is a checked exception.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a ContentInfoCompat from content committed by the keyboard and gives it to the target
     * View. performReceiveContent returns whatever the view did not consume, so true means the
     * view took all of it.
     */
    public boolean onCommitContent(InputContentInfoCompat contentInfoRequest, int flags, Bundle bundle) {
        View view = (View) this.target;
        // The read permission flag asks for read permission on the content URI before delivery,
        // and it is honoured only from API 25. If the permission request throws, the method
        // returns false and delivers nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && (flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                contentInfoRequest.requestPermission();
            } catch (Exception unused) {
                return false;
            }
            // The platform InputContentInfo travels to the receiver in the extras bundle under the
            // library's key.
            InputContentInfo inputContentInfo = (InputContentInfo) contentInfoRequest.unwrap();
            // The bundle is copied, or created if absent, so the caller's Bundle is not changed
            // when the extra is added.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        // The clip holds a single item, the content URI, with the description the keyboard
        // supplied.
        ClipData clipData = new ClipData(contentInfoRequest.getDescription(), new ClipData.Item(contentInfoRequest.getContentUri()));
        // From API 31 the builder wraps the platform ContentInfo.
        ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(clipData, ContentInfoCompat.SOURCE_INPUT_METHOD);
        builder.setLinkUri(contentInfoRequest.getLinkUri());
        // The extras are the caller's bundle as given, the copy with the info added, or null when
        // no bundle arrived and the permission branch was skipped.
        builder.setExtras(bundle);
        return ViewCompat.performReceiveContent(view, builder.build()) == null;
    }

    /**
     * Navigates the target NavController to the destination whose id equals the tapped item's id.
     * It uses single-top launching, default animations and, for most items, a pop back to the
     * graph's start destination.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        NavController navController = (NavController) this.target;
        NavDestination currentDestination = navController.getCurrentDestination();
        // Both checks throw a NullPointerException if the controller has no current destination,
        // or if that destination has no parent graph.
        Objects.requireNonNull(currentDestination);
        NavGraph navGraph = currentDestination.getParent();
        Objects.requireNonNull(navGraph);
        int enterAnim;
        int exitAnim;
        int popEnterAnim;
        int popExitAnim;
        // Activity destinations get view-animation resources and all other destinations get
        // animator resources. The id lookup runs only in the current destination's parent graph.
        if (navGraph.findNode(menuItem.getItemId()) instanceof ActivityNavigator.Destination) {
            enterAnim = androidx.navigation.ui.R.anim.nav_default_enter_anim;
            exitAnim = androidx.navigation.ui.R.anim.nav_default_exit_anim;
            popEnterAnim = androidx.navigation.ui.R.anim.nav_default_pop_enter_anim;
            popExitAnim = androidx.navigation.ui.R.anim.nav_default_pop_exit_anim;
        } else {
            enterAnim = androidx.navigation.ui.R.animator.nav_default_enter_anim;
            exitAnim = androidx.navigation.ui.R.animator.nav_default_exit_anim;
            popEnterAnim = androidx.navigation.ui.R.animator.nav_default_pop_enter_anim;
            popExitAnim = androidx.navigation.ui.R.animator.nav_default_pop_exit_anim;
        }
        int popUpToId;
        // Items outside the secondary order category pop up to the graph's start destination.
        if ((menuItem.getOrder() & Menu.CATEGORY_SECONDARY) == 0) {
            NavDestination startDestination = navController.getGraph();
            // The start destination of a nested graph is followed down to a plain destination.
            while (startDestination instanceof NavGraph) {
                // Each nested graph is replaced by the node its start destination id points to.
                // The loop ends at the first node that is not a graph, and that node's id becomes
                // the pop-up target.
                startDestination = ((NavGraph) startDestination).findNode(((NavGraph) startDestination).getStartDestination());
            }
            popUpToId = startDestination.getId();
        } else {
            // -1 means there is no pop-up target.
            popUpToId = -1;
        }
        // Single-top stops a second copy of the item's destination from being stacked if it is
        // already on top. setPopUpTo with false keeps the start destination itself. For example,
        // with start S and back stack S, A, B, tapping item C leaves S, C.
        NavOptions navOptions = new NavOptions.Builder().setLaunchSingleTop(true).setPopUpTo(popUpToId, false).setEnterAnim(enterAnim).setExitAnim(exitAnim).setPopEnterAnim(popEnterAnim).setPopExitAnim(popExitAnim).build();
        try {
            navController.navigate(menuItem.getItemId(), null, navOptions);
            NavDestination destination = navController.getCurrentDestination();
            // Returns true only when navigation ended on a destination matching the tapped
            // item, or inside a graph with that id, which is what lets the bar show that item as
            // selected.
            while (destination != null) {
                if (destination.getId() == menuItem.getItemId()) {
                    return true;
                }
                destination = destination.getParent();
            }
            return false;
        } catch (IllegalArgumentException unused) {
            // The item names no destination reachable from the current one.
            return false;
        }
    }

    /**
     * Each kind handles an ObjectResponse for one screen, shows a dialog or updates views, and
     * returns.
     */
    @Override
    public void handleEvent(Object obj) {
        String dialogKey;
        switch (this.kind) {
            case 3:
                // The message is shown whether the request succeeded or not. Only the dialog key
                // changes with the status.
                ForgetPwd forgetPwd = (ForgetPwd) this.target;
                ObjectResponse objectResponse = (ObjectResponse) obj;
                forgetPwd.getClass();
                if (objectResponse.isStatus()) {
                    dialogKey = "forget_pass_msg";
                } else {
                    dialogKey = "error_message";
                }
                DialogHelper.showAlertDialog(forgetPwd, objectResponse.getMessage(), dialogKey);
                return;
            case 4:
                Login login = (Login) this.target;
                ObjectResponse objectResponse2 = (ObjectResponse) obj;
                login.getClass();
                // On success the user's phone becomes the analytics user id, and a login event is
                // logged with an empty bundle. Home is then started and Login finishes, so Back
                // does not lead to the login screen.
                if (objectResponse2.isStatus()) {
                    // This assumes the data of a successful response is an Auth that holds a User.
                    String phone = ((User) ((Auth) objectResponse2.getData()).getUser()).getPhone();
                    Bundle bundle = new Bundle();
                    login.analytics.setUserId(phone);
                    login.analytics.logEvent("login", bundle);
                    login.startActivity(Home.createIntent(login));
                    login.finish();
                    return;
                }
                DialogHelper.showAlertDialog(login, objectResponse2.getMessage(), "error_message");
                return;
            case 6:
                DoctorDetailsFragment doctorDetailsFragment = (DoctorDetailsFragment) this.target;
                ObjectResponse objectResponse3 = (ObjectResponse) obj;
                doctorDetailsFragment.getClass();
                // The doctor is stored in the view model first, then the description is rendered
                // from its HTML.
                doctorDetailsFragment.doctorDetailsViewModel.doctor.set((Doctor) objectResponse3.getData());
                doctorDetailsFragment.doctorDetailsBinding.descriptionText.setText(Html.fromHtml(((Doctor) objectResponse3.getData()).getDescription()));
                Doctor data = (Doctor) objectResponse3.getData();
                // All three link buttons share the same listener class and doctor; only the mode value
                // 0 (Facebook), 1 (Instagram) or 2 (Twitter) tells them apart. The LinkedIn button
                // does nothing.
                doctorDetailsFragment.doctorDetailsBinding.facebookButton.setOnClickListener(new DoctorLinkClickListener(doctorDetailsFragment, data, 0));
                doctorDetailsFragment.doctorDetailsBinding.instagramButton.setOnClickListener(new DoctorLinkClickListener(doctorDetailsFragment, data, 1));
                doctorDetailsFragment.doctorDetailsBinding.twitterButton.setOnClickListener(new DoctorLinkClickListener(doctorDetailsFragment, data, 2));
                doctorDetailsFragment.doctorDetailsBinding.linkedinButton.setOnClickListener(new NoOpClickListener());
                // The view_item analytics bundle uses the doctor's id as a string, the name, and
                // the specialty as category. Brand and currency are fixed strings.
                Doctor doctor = (Doctor) objectResponse3.getData();
                Bundle bundle2 = new Bundle();
                bundle2.putString("item_id", String.valueOf(doctor.getId()));
                bundle2.putString("item_name", doctor.getName());
                bundle2.putString("item_brand", "DOCTOR");
                bundle2.putString("currency", "SAR");
                bundle2.putString("item_category", doctor.getSpecial());
                doctorDetailsFragment.activity.analytics.logEvent("view_item", bundle2);
                return;
            case 7:
                MapFragment mapFragment = (MapFragment) this.target;
                ObjectResponse objectResponse4 = (ObjectResponse) obj;
                mapFragment.getClass();
                if (objectResponse4.getData() != null && objectResponse4.getData() != null) {
                    // The response list is copied into an array of the same size. An empty list
                    // gives an empty array, which is still passed on.
                    Branch[] branchArr = new Branch[((List) objectResponse4.getData()).size()];
                    for (int index = 0; index < ((List) objectResponse4.getData()).size(); index++) {
                        branchArr[index] = (Branch) ((List) objectResponse4.getData()).get(index);
                    }
                    // Markers are added only after the map loads, through getMapAsync. If no child
                    // fragment has the map id, the branches are dropped without a message.
                    SupportMapFragment supportMapFragment = (SupportMapFragment) mapFragment.getChildFragmentManager().findFragmentById(R.id.map);
                    if (supportMapFragment != null) {
                        supportMapFragment.getMapAsync(new MapMarkerAction(mapFragment, branchArr));
                        return;
                    }
                    return;
                }
                return;
            case 8:
                ProfileFragment profileFragment = (ProfileFragment) this.target;
                ObjectResponse objectResponse5 = (ObjectResponse) obj;
                profileFragment.getClass();
                // On success the user is bound to the profile. On failure the message is shown
                // first. Then only a 401 code also clears the session, opens Login and finishes
                // the hosting activity.
                if (objectResponse5.isStatus()) {
                    profileFragment.bindUser((User) objectResponse5.getData());
                    return;
                }
                DialogHelper.showAlertDialog(profileFragment.getActivity(), objectResponse5.getMessage(), "error_message");
                if (objectResponse5.getCode() == 401) {
                    profileFragment.viewModel.session.clearSession();
                    profileFragment.startActivity(Login.newIntent(profileFragment.getActivity()));
                    profileFragment.getActivity().finish();
                    return;
                }
                return;
            case 9:
                AboutUsFragment aboutUsFragment = (AboutUsFragment) this.target;
                ObjectResponse objectResponse6 = (ObjectResponse) obj;
                // A failed request carries no page: its message is shown instead.
                if (objectResponse6.getData() == null) {
                    DialogHelper.showAlertDialog(aboutUsFragment.getActivity(), objectResponse6.getMessage(), "error_message");
                    return;
                }
                // The page is stored in the view model before its description is rendered as HTML
                // into the content text.
                aboutUsFragment.viewModel.page.setValue((Page) objectResponse6.getData());
                aboutUsFragment.binding.contentText.setText(Html.fromHtml(((Page) objectResponse6.getData()).getDescription()));
                return;
            case 11:
                ContactUsFragment contactUsFragment = (ContactUsFragment) this.target;
                ObjectResponse objectResponse7 = (ObjectResponse) obj;
                contactUsFragment.getClass();
                // Success is judged by non-null data, not by status. A failure without field
                // errors shows its message; otherwise each field shows only its first message.
                if (objectResponse7.getData() != null) {
                    DialogHelper.showAlertDialog(contactUsFragment.getActivity(), objectResponse7.getMessage(), "success_message");
                    // All five input fields are emptied after a successful send, so the form is
                    // ready for a new message.
                    contactUsFragment.binding.subjectEditText.setText("");
                    contactUsFragment.binding.messageEditText.setText("");
                    contactUsFragment.binding.phoneEditText.setText("");
                    contactUsFragment.binding.nameEditText.setText("");
                    contactUsFragment.binding.emailEditText.setText("");
                    return;
                }
                if (objectResponse7.getErrors() == null) {
                    DialogHelper.showAlertDialog(contactUsFragment.getActivity(), objectResponse7.getMessage(), "error_message");
                    return;
                }
                // Each field is checked on its own, so several layouts can show errors at once. An
                // empty or null list leaves that layout unchanged.
                if (objectResponse7.getErrors().getEmail() != null && objectResponse7.getErrors().getEmail().size() > 0) {
                    contactUsFragment.binding.emailLayout.setError(objectResponse7.getErrors().getEmail().get(0));
                }
                if (objectResponse7.getErrors().getName() != null && objectResponse7.getErrors().getName().size() > 0) {
                    contactUsFragment.binding.nameLayout.setError(objectResponse7.getErrors().getName().get(0));
                }
                if (objectResponse7.getErrors().getPhone() != null && objectResponse7.getErrors().getPhone().size() > 0) {
                    contactUsFragment.binding.phoneLayout.setError(objectResponse7.getErrors().getPhone().get(0));
                }
                if (objectResponse7.getErrors().getMessage() != null && objectResponse7.getErrors().getMessage().size() > 0) {
                    contactUsFragment.binding.messageLayout.setError(objectResponse7.getErrors().getMessage().get(0));
                }
                if (objectResponse7.getErrors().getSubject() != null && objectResponse7.getErrors().getSubject().size() > 0) {
                    contactUsFragment.binding.subjectLayout.setError(objectResponse7.getErrors().getSubject().get(0));
                    return;
                }
                return;
            case 12:
                MyBalanceFragment myBalanceFragment = (MyBalanceFragment) this.target;
                ObjectResponse objectResponse8 = (ObjectResponse) obj;
                myBalanceFragment.getClass();
                // Any non-null data counts as success and replaces the user in the view model.
                // Otherwise the response message is shown.
                if (objectResponse8.getData() != null) {
                    myBalanceFragment.viewModel.userLiveData.set((User) objectResponse8.getData());
                    return;
                }
                DialogHelper.showAlertDialog(myBalanceFragment.getActivity(), objectResponse8.getMessage(), "error_message");
                return;
            default:
                // Any kind not listed above ends here and must carry a TermsFragment target. The
                // handling matches the about-us case.
                TermsFragment termsFragment = (TermsFragment) this.target;
                ObjectResponse objectResponse9 = (ObjectResponse) obj;
                if (objectResponse9.getData() == null) {
                    DialogHelper.showAlertDialog(termsFragment.getActivity(), objectResponse9.getMessage(), "error_message");
                    return;
                }
                termsFragment.viewModel.page.setValue((Page) objectResponse9.getData());
                termsFragment.binding.contentText.setText(Html.fromHtml(((Page) objectResponse9.getData()).getDescription()));
                return;
        }
    }


    @Override
    public void onCountChanged(int count) {
        // Every screen follows the same rule. With at least one item, only the list is shown. A
        // count of 0 or less shows the empty and loading views together and hides the list.
        switch (this.kind) {
            case 5:
                DoctorsFragment doctorsFragment = (DoctorsFragment) this.target;
                if (count > 0) {
                    doctorsFragment.doctorsBinding.icon.setVisibility(View.GONE);
                    doctorsFragment.doctorsBinding.emptyText.setVisibility(View.GONE);
                    doctorsFragment.doctorsBinding.doctorsList.setVisibility(View.VISIBLE);
                    return;
                }
                doctorsFragment.doctorsBinding.icon.setVisibility(View.VISIBLE);
                doctorsFragment.doctorsBinding.emptyText.setVisibility(View.VISIBLE);
                doctorsFragment.doctorsBinding.doctorsList.setVisibility(View.GONE);
                return;
            case 10:
                BlogsFragment blogsFragment = (BlogsFragment) this.target;
                if (count > 0) {
                    blogsFragment.binding.imageView.setVisibility(View.GONE);
                    blogsFragment.binding.titleView.setVisibility(View.GONE);
                    blogsFragment.binding.recyclerView.setVisibility(View.VISIBLE);
                    return;
                }
                blogsFragment.binding.imageView.setVisibility(View.VISIBLE);
                blogsFragment.binding.titleView.setVisibility(View.VISIBLE);
                blogsFragment.binding.recyclerView.setVisibility(View.GONE);
                return;
            case 13:
                NotificationsFragment notificationsFragment = (NotificationsFragment) this.target;
                if (count > 0) {
                    notificationsFragment.binding.ivEmpty.setVisibility(View.GONE);
                    notificationsFragment.binding.tvEmpty.setVisibility(View.GONE);
                    notificationsFragment.binding.rvNotifications.setVisibility(View.VISIBLE);
                    return;
                }
                notificationsFragment.binding.ivEmpty.setVisibility(View.VISIBLE);
                notificationsFragment.binding.tvEmpty.setVisibility(View.VISIBLE);
                notificationsFragment.binding.rvNotifications.setVisibility(View.GONE);
                return;
            case 15:
                InvoicesFragment invoicesFragment = (InvoicesFragment) this.target;
                if (count > 0) {
                    invoicesFragment.invoicesBinding.imageView.setVisibility(View.GONE);
                    invoicesFragment.invoicesBinding.titleText.setVisibility(View.GONE);
                    invoicesFragment.invoicesBinding.recyclerView.setVisibility(View.VISIBLE);
                    return;
                }
                invoicesFragment.invoicesBinding.imageView.setVisibility(View.VISIBLE);
                invoicesFragment.invoicesBinding.titleText.setVisibility(View.VISIBLE);
                invoicesFragment.invoicesBinding.recyclerView.setVisibility(View.GONE);
                return;
            default:
                // Any kind not matched above ends here and must carry a ServicesFragment target.
                ServicesFragment servicesFragment = (ServicesFragment) this.target;
                if (count > 0) {
                    servicesFragment.servicesBinding.iconView.setVisibility(View.GONE);
                    servicesFragment.servicesBinding.titleView.setVisibility(View.GONE);
                    servicesFragment.servicesBinding.itemList.setVisibility(View.VISIBLE);
                    return;
                }
                servicesFragment.servicesBinding.iconView.setVisibility(View.VISIBLE);
                servicesFragment.servicesBinding.titleView.setVisibility(View.VISIBLE);
                servicesFragment.servicesBinding.itemList.setVisibility(View.GONE);
                return;
        }
    }

    /**
     * Whatever the kind, each call counts the target latch down by one and returns null. A thread
     * waiting on that latch is released once the count reaches zero.
     */
    @Override
    public Object then(Task task) {
        switch (this.kind) {
            default:
                CountDownLatch countDownLatch = (CountDownLatch) this.target;
                countDownLatch.countDown();
                return null;
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast happens at run time and the throwable
        // is thrown as it is. The RuntimeException return type lets callers write throw
        // sneakyThrow(...), but the method never returns normally.
        throw (T) thrown;
    }
}
