package app.dispatch;

import android.content.ClipData;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.fragment.app.n0_2;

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
import com.google.android.gms.internal.measurement.j1_2;
import com.google.android.gms.internal.measurement.x0_2;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import event.store.ImpressionStore;
import event.store.PersistenceStore;
import b6.ImpressionHandler;
import d9.Logger;
import app.util.SwitchRunnable;
import f8.NavigationBarView;
import h0.CancellationSignal;
import l0.ContentInfoCompat;
import l0.ViewCompat;
import l1.ActivityNavigator;
import l1.NavController;
import l1.NavDestination;
import l1.NavGraph;
import l1.NavOptions;
import app.ui.helpers.DialogHelper;
import le.CompletionAction;
import le.ValueConsumer;
import le.ValueMapper;
import le.ValuePredicate;
import app.lifecycle.event.EventObserver;
import mb.CampaignItem;
import ui.doctordetails.DoctorLinkClickListener;
import ui.doctordetails.NoOpClickListener;
import app.tasks.Continuation;
import app.tasks.ResultCallback;
import app.tasks.TaskCompletionSource;
import app.tasks.TaskHandle;
import nb.CampaignList;
import o0.ContentInfoListener;
import o0.ContentInfoRequest;
import o1.EnterExitAnimsDefault;
import o1.EnterExitAnimsOverride;
import o1.NavUtils;
import o9.CrashExecutors;
import o9.CrashReporter;
import o9.CrashSession;
import p4.MapMarkerAction;
import qf.Intrinsics;
import ra.CampaignCache;
import ra.DisplayCallbacksFactory;
import ra.DisplayTask;
import ra.EligibilityChecker;
import ra.ImpressionCallback;
import ra.ImpressionState;
import ra.ImpressionTracker;
import ra.MessageScheduler;
import ra.ValueHolder;
import app.encoding.Encoding;
import se.UnitResult;
import t5.CctTransportBackend;
import t6.DebugLog;
import t9.CrashFileKey;
import t9.CrashFileStore;
import u.FlagUtils;
import u5.JsonReaderUtil;
import v5.ImpressionRequest;
import va.BannerMessage;
import va.CardMessage;
import va.ImageOnlyMessage;
import va.MessageAction;
import va.MessageContent;
import va.MessageEnvelope;
import va.ModalMessage;
import wa.ValueProvider;
import wa.ValueSource;
import app.paging.ItemListener;
import z5.ImpressionSync;

/**
 * One object serves many callback interfaces. The kind value picks the branch inside each method,
 * and target must be the object that branch casts to. A kind paired with the wrong target type
 * fails with ClassCastException only when the callback fires. Any kind a switch does not list
 * falls to that method's default branch.
 */
public final class ActionDispatcher implements ValueConsumer, ContentInfoListener, CancellationSignal.OnCancelListener, NavigationBarView.OnItemSelectedListener, EventObserver.EventHandler, ItemListener.ClickListener, ImpressionHandler.Listener, ImpressionStore.QueryFunction, Continuation, ValueMapper, CompletionAction, ValuePredicate, ValueSource.Listener {
    public final int kind;
    public final Object target;

    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void applyValue(ValueProvider valueProvider) {
        ((ValueHolder) this.target).value = valueProvider.get();
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                InAppMessageConfig inAppMessageConfig = (InAppMessageConfig) this.target;
                MessageEnvelope messageEnvelope = (MessageEnvelope) obj;
                FirebaseInAppMessagingDisplay firebaseInAppMessagingDisplay = inAppMessageConfig.display;
                // Without a display, the message is dropped and no callback runs.
                if (firebaseInAppMessagingDisplay != null) {
                    MessageContent messageContent = messageEnvelope.message;
                    String str = messageEnvelope.triggeringEvent;
                    DisplayCallbacksFactory callbacksFactory = inAppMessageConfig.callbacksFactory;
                    firebaseInAppMessagingDisplay.displayMessage(messageContent, new DisplayTask(callbacksFactory.a, callbacksFactory.b, callbacksFactory.c, callbacksFactory.d, callbacksFactory.e, callbacksFactory.f, callbacksFactory.g, messageContent, str));
                    return;
                }
                return;
            case 1:
                ((TaskCompletionSource) this.target).b(obj);
                return;
            case 2:
                CampaignCache campaignCache = (CampaignCache) this.target;
                CampaignList campaignList = (CampaignList) obj;
                campaignCache.getClass();
                // A set is used so that an event name shared by several triggers is registered
                // once. Empty names are dropped.
                HashSet hashSet = new HashSet();
                Iterator<CampaignItem> it = campaignList.getCampaigns().iterator();
                while (it.hasNext()) {
                    for (TriggerDefinition triggerDefinition : it.next().getTriggeringConditions()) {
                        if (!TextUtils.isEmpty(triggerDefinition.getEvent().getName())) {
                            hashSet.add(triggerDefinition.getEvent().getName());
                        }
                    }
                }
                // More than 50 distinct names only triggers an info log; all of them are still
                // registered.
                if (hashSet.size() > 50) {
                    DebugLog.info();
                }
                Objects.toString(hashSet);
                DebugLog.debug();
                campaignCache.eventHandle.registerEventNames(hashSet);
                return;
            case 3:
                ImpressionState impressionState = (ImpressionState) this.target;
                CampaignList campaignList2 = (CampaignList) obj;
                // Once a device is marked as a test device nothing else is counted, including the
                // fresh-install fetch count.
                if (impressionState.testDevice) {
                    return;
                }
                if (impressionState.freshInstall) {
                    impressionState.fetchCount++;
                    // Fresh-install status lasts for five fetches. The fifth fetch brings
                    // fetchCount to 5, clears the flag and stores false in preferences.
                    if (impressionState.fetchCount >= 5) {
                        impressionState.freshInstall = false;
                        impressionState.preferences.setBoolean("fresh_install", false);
                    }
                }
                Iterator<CampaignItem> it2 = campaignList2.getCampaigns().iterator();
                while (it2.hasNext()) {
                    // The first test campaign marks the device persistently and stops the scan, so
                    // later campaigns are not inspected.
                    if (it2.next().isTestCampaign()) {
                        impressionState.testDevice = true;
                        impressionState.preferences.setBoolean("test_device", true);
                        DebugLog.info();
                        return;
                    }
                }
                return;
            default:
                Boolean bool = (Boolean) obj;
                CampaignItem campaignItem = (CampaignItem) this.target;
                // Only payload cases 1 and 2 reach the log call; any other case returns without
                // logging.
                if (FlagUtils.isCase(campaignItem.getPayloadCase(), 1)) {
                    String.format("Already impressed campaign %s ? : %s", campaignItem.getVanillaPayload().getCampaignId(), bool);
                } else if (FlagUtils.isCase(campaignItem.getPayloadCase(), 2)) {
                    String.format("Already impressed experiment %s ? : %s", campaignItem.getExperimentalPayload().getCampaignId(), bool);
                } else {
                    return;
                }
                DebugLog.info();
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        try {
            switch (this.kind) {
                case 17:
                    CctTransportBackend cctTransportBackend = (CctTransportBackend) this.target;
                    CctTransportBackend.BackendRequest backendRequest = (CctTransportBackend.BackendRequest) obj;
                    cctTransportBackend.getClass();
                    Logger.debug(backendRequest.url, "CctTransportBackend", "Making request to: %s");
                    HttpURLConnection httpURLConnection = (HttpURLConnection) backendRequest.url.openConnection();
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(cctTransportBackend.readTimeout);
                    httpURLConnection.setDoOutput(true);
                    // Redirects are not followed here. A 301, 302 or 307 is handed back with its
                    // Location, so the caller decides whether to send the body again.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.0.0"));
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String str = backendRequest.apiKey;
                    if (str != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", str);
                    }
                    // Leaving this block closes the gzip stream, which writes the gzip trailer.
                    // That way the whole compressed body is sent before the response code is read.
                    try (OutputStream outputStream = httpURLConnection.getOutputStream();
                         GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
                        cctTransportBackend.dataEncoder.encode(backendRequest.body, new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
                    } catch (ConnectException | UnknownHostException unused) {
                        return new CctTransportBackend.BackendResponse(500, null, 0L);
                    } catch (EncodingException | IOException unused2) {
                        return new CctTransportBackend.BackendResponse(400, null, 0L);
                    }
                    // Failures from here on are not mapped to a status code. They reach the outer
                    // catch and are rethrown unchanged.
                    int responseCode = httpURLConnection.getResponseCode();
                    httpURLConnection.getHeaderField("Content-Type");
                    httpURLConnection.getHeaderField("Content-Encoding");
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        // A redirect without a Location header makes new URL throw, and that also
                        // ends in the outer catch.
                        return new CctTransportBackend.BackendResponse(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
                    }
                    // Only a 200 response has its body read. Every other code returns a wait time
                    // of 0.
                    if (responseCode != 200) {
                        return new CctTransportBackend.BackendResponse(responseCode, null, 0L);
                    }
                    try (InputStream inputStream = httpURLConnection.getInputStream();
                         InputStream responseStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
                        return new CctTransportBackend.BackendResponse(responseCode, null, JsonReaderUtil.parse(new BufferedReader(new InputStreamReader(responseStream))).nextRequestWaitMillis);
                    }
                case 22:
                    Map map = (Map) this.target;
                    Cursor cursor = (Cursor) obj;
                    Encoding encoding = ImpressionStore.encoding;
                    // Rows are grouped by column 0, and columns 1 and 2 form the record added to
                    // that row's set. The map is filled in place, and the cursor is neither closed
                    // nor rewound here.
                    while (cursor.moveToNext()) {
                        long rowId = cursor.getLong(0);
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
                    // The completion source takes an Exception, so an Error or any other
                    // non-Exception throwable is wrapped in a RuntimeException first.
                    if (throwable instanceof Exception) {
                        taskCompletionSource.a((Exception) throwable);
                    } else {
                        taskCompletionSource.a(new RuntimeException(throwable));
                    }
                    return UnitResult.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException leave apply as they are, without being
            // wrapped, even though apply declares none.
            throw sneakyThrow(thrown);
        }
    }

    public boolean commitContent(ContentInfoRequest contentInfoRequest, int flags, Bundle bundle) {
        View view = (View) this.target;
        int sdkInt = Build.VERSION.SDK_INT;
        // Flag bit 1 asks for read permission on the content URI before delivery, and it is
        // honoured only from API 25. If the permission request throws, the method returns false
        // and delivers nothing.
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                contentInfoRequest.payload.requestPermission();
            } catch (Exception unused) {
                return false;
            }
            InputContentInfo inputContentInfo = (InputContentInfo) contentInfoRequest.payload.getInputContentInfo();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                // The caller's bundle is copied, so the extra added below does not change it.
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        ClipData clipData = new ClipData(contentInfoRequest.payload.getDescription(), new ClipData.Item(contentInfoRequest.payload.getContentUri()));
        ContentInfoCompat.BuilderCompat builder;
        if (sdkInt >= 31) {
            builder = new ContentInfoCompat.BuilderCompat31Impl(clipData, 2);
        } else {
            builder = new ContentInfoCompat.BuilderCompatImpl(clipData, 2);
        }
        builder.setLinkUri(contentInfoRequest.payload.getLinkUri());
        builder.setExtras(bundle);
        // performReceiveContent returns whatever the view left unconsumed, so true means the view
        // accepted everything.
        return ViewCompat.performReceiveContent(view, builder.build()) == null;
    }

    @Override
    public Object drainQueue() {
        switch (this.kind) {
            case 18:
                return ((PersistenceStore) this.target).performMaintenance();
            default:
                ImpressionSync impressionSync = (ImpressionSync) this.target;
                // Every stored context is handed to the scheduler again; none is filtered out.
                Iterator<ImpressionRequest> it = impressionSync.eventStore.loadContexts().iterator();
                while (it.hasNext()) {
                    impressionSync.scheduler.schedule(it.next(), 1);
                }
                return null;
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        NavController navController = (NavController) this.target;
        Intrinsics.checkNotNullParameter(navController, "$navController");
        Intrinsics.checkNotNullParameter(menuItem, "item");
        NavDestination currentDestination = navController.getCurrentDestination();
        // Throws when there is no current destination or when it has no parent graph. This handler
        // therefore needs the controller to already be inside a graph.
        Intrinsics.checkNotNull(currentDestination);
        NavGraph navGraph = currentDestination.parent;
        Intrinsics.checkNotNull(navGraph);
        int enterAnim;
        int exitAnim;
        int popEnterAnim;
        int popExitAnim;
        // Activity destinations get the first animation set and all other destinations get the
        // second.
        if (navGraph.findNode(menuItem.getItemId(), true) instanceof ActivityNavigator.Destination) {
            enterAnim = EnterExitAnimsDefault.nav_default_enter_anim;
            exitAnim = EnterExitAnimsDefault.nav_default_exit_anim;
            popEnterAnim = EnterExitAnimsDefault.nav_default_pop_enter_anim;
            popExitAnim = EnterExitAnimsDefault.nav_default_pop_exit_anim;
        } else {
            enterAnim = EnterExitAnimsOverride.nav_default_enter_anim;
            exitAnim = EnterExitAnimsOverride.nav_default_exit_anim;
            popEnterAnim = EnterExitAnimsOverride.nav_default_pop_enter_anim;
            popExitAnim = EnterExitAnimsOverride.nav_default_pop_exit_anim;
        }
        int popUpToId;
        boolean saveState;
        // Items outside the secondary order category pop up to the graph's start destination.
        if ((menuItem.getOrder() & 196608) == 0) {
            int graphFlag = NavGraph.B;
            popUpToId = NavGraph.Companion.findStartDestination(navController.getGraph()).id;
            saveState = true;
        } else {
            // -1 means there is no pop-up target, and no back stack state is saved.
            popUpToId = -1;
            saveState = false;
        }
        NavOptions navOptions = new NavOptions(true, true, popUpToId, false, saveState, enterAnim, exitAnim, popEnterAnim, popExitAnim);
        try {
            navController.navigate(menuItem.getItemId(), null, navOptions);
            NavDestination destination = navController.getCurrentDestination();
            if (destination != null) {
                // Returns true only when navigation ended on a destination matching the tapped
                // item, which is what lets the bar show that item as selected.
                if (NavUtils.matchDestination(destination, menuItem.getItemId())) {
                    return true;
                }
            }
            return false;
        } catch (IllegalArgumentException unused) {
            int destinationFlag = NavDestination.w;
            int itemId = menuItem.getItemId();
            NavDestination.Companion.getDisplayName(navController.context, itemId);
            Objects.toString(navController.getCurrentDestination());
            return false;
        }
    }

    @Override
    public void handleEvent(Object obj) {
        String invoiceKey;
        switch (this.kind) {
            case 3:
                ForgetPwd forgetPwd = (ForgetPwd) this.target;
                ObjectResponse objectResponse = (ObjectResponse) obj;
                int defaultCode = ForgetPwd.DEFAULT_CODE;
                forgetPwd.getClass();
                // The dialog message comes from the response either way; only the key passed with
                // it differs between success and failure.
                if (objectResponse.isStatus()) {
                    invoiceKey = "forget_pass_msg";
                } else {
                    invoiceKey = "error_message";
                }
                DialogHelper.show(forgetPwd, objectResponse.getMessage(), invoiceKey);
                return;
            case 4:
                Login login = (Login) this.target;
                ObjectResponse objectResponse2 = (ObjectResponse) obj;
                int loginCode = Login.DEFAULT_CODE;
                login.getClass();
                if (objectResponse2.isStatus()) {
                    String phone = ((User) ((Auth) objectResponse2.getData()).getUser()).getPhone();
                    Bundle bundle = new Bundle();
                    j1_2 measurementSdk = login.analytics.measurementSdk;
                    measurementSdk.getClass();
                    measurementSdk.b(new x0_2(measurementSdk, phone, 0));
                    login.analytics.logEvent(bundle, "login");
                    // The login screen is finished after Home starts, so Back from Home does not
                    // return to it.
                    login.startActivity(Home.createIntent(login));
                    login.finish();
                    return;
                }
                DialogHelper.show(login, objectResponse2.getMessage(), "error_message");
                return;
            case 6:
                DoctorDetailsFragment doctorDetailsFragment = (DoctorDetailsFragment) this.target;
                ObjectResponse objectResponse3 = (ObjectResponse) obj;
                int detailsCode = DoctorDetailsFragment.DEFAULT_CODE;
                doctorDetailsFragment.getClass();
                Objects.toString(objectResponse3.getData());
                // Data must be non-null here, because its description, id and name are read
                // directly below.
                doctorDetailsFragment.viewModel.doctor.setValue((Doctor) objectResponse3.getData());
                doctorDetailsFragment.binding.descriptionText.setText(Html.fromHtml(((Doctor) objectResponse3.getData()).getDescription()));
                Doctor data = (Doctor) objectResponse3.getData();
                // All three buttons share the same listener class and doctor; only the mode value
                // 0, 1 or 2 tells them apart.
                doctorDetailsFragment.binding.callButton.setOnClickListener(new DoctorLinkClickListener(doctorDetailsFragment, data, 0));
                doctorDetailsFragment.binding.whatsappButton.setOnClickListener(new DoctorLinkClickListener(doctorDetailsFragment, data, 1));
                doctorDetailsFragment.binding.emailButton.setOnClickListener(new DoctorLinkClickListener(doctorDetailsFragment, data, 2));
                doctorDetailsFragment.binding.bookButton.setOnClickListener(new NoOpClickListener());
                Doctor doctor = (Doctor) objectResponse3.getData();
                Bundle bundle2 = new Bundle();
                bundle2.putString("item_id", String.valueOf(doctor.getId()));
                bundle2.putString("item_name", doctor.getName());
                bundle2.putString("item_brand", "DOCTOR");
                bundle2.putString("currency", "SAR");
                bundle2.putString("item_category", doctor.getSpecial());
                doctorDetailsFragment.homeActivity.analytics.logEvent(bundle2, "view_item");
                return;
            case 7:
                MapFragment mapFragment = (MapFragment) this.target;
                ObjectResponse objectResponse4 = (ObjectResponse) obj;
                int mapValue = MapFragment.unsetValue;
                mapFragment.getClass();
                if (objectResponse4.getData() != null && objectResponse4.getData() != null) {
                    // The list is copied into an array for the marker callback. When no fragment
                    // with the map id is found, no markers are placed.
                    Branch[] branchArr = new Branch[((List) objectResponse4.getData()).size()];
                    for (int index = 0; index < ((List) objectResponse4.getData()).size(); index++) {
                        branchArr[index] = (Branch) ((List) objectResponse4.getData()).get(index);
                    }
                    SupportMapFragment supportMapFragment = (SupportMapFragment) mapFragment.m().findFragmentById(R.id.map);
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
                int profilePosition = ProfileFragment.DEFAULT_POSITION;
                profileFragment.getClass();
                if (objectResponse5.isStatus()) {
                    Objects.toString(objectResponse5.getData());
                    profileFragment.bindUser((User) objectResponse5.getData());
                    return;
                }
                DialogHelper.show(profileFragment.l(), objectResponse5.getMessage(), "error_message");
                // A 401 also ends the session after the error dialog: the stored session is
                // cleared, login is started and the host activity is finished.
                if (objectResponse5.getCode() == 401) {
                    profileFragment.viewModel.session.clear();
                    profileFragment.startActivity(Login.newIntent(profileFragment.l()));
                    profileFragment.l().finish();
                    return;
                }
                return;
            case 9:
                AboutUsFragment aboutUsFragment = (AboutUsFragment) this.target;
                ObjectResponse objectResponse6 = (ObjectResponse) obj;
                // Data must be non-null, because its description is rendered as HTML immediately.
                aboutUsFragment.viewModel.page.setValue((Page) objectResponse6.getData());
                aboutUsFragment.binding.descriptionText.setText(Html.fromHtml(((Page) objectResponse6.getData()).getDescription()));
                return;
            case 11:
                ContactUsFragment contactUsFragment = (ContactUsFragment) this.target;
                ObjectResponse objectResponse7 = (ObjectResponse) obj;
                int contactPosition = ContactUsFragment.DEFAULT_POSITION;
                contactUsFragment.getClass();
                // Success is judged by non-null data, not by status. On failure, getErrors() must
                // be non-null, and each field shows only its first message.
                if (objectResponse7.getData() != null) {
                    DialogHelper.show(contactUsFragment.l(), objectResponse7.getMessage(), "success_message");
                    contactUsFragment.binding.subjectInput.setText("");
                    contactUsFragment.binding.messageInput.setText("");
                    contactUsFragment.binding.phoneInput.setText("");
                    contactUsFragment.binding.nameInput.setText("");
                    contactUsFragment.binding.emailInput.setText("");
                    return;
                }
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
                    contactUsFragment.binding.messageLayout.setError(objectResponse7.getErrors().getSubject().get(0));
                    return;
                }
                return;
            case 12:
                MyBalanceFragment myBalanceFragment = (MyBalanceFragment) this.target;
                ObjectResponse objectResponse8 = (ObjectResponse) obj;
                int initialValue = MyBalanceFragment.INITIAL_VALUE;
                myBalanceFragment.getClass();
                // Non-null data counts as success here, and status is not checked.
                if (objectResponse8.getData() != null) {
                    Objects.toString(objectResponse8.getData());
                    myBalanceFragment.viewModel.userData.setValue((User) objectResponse8.getData());
                    return;
                }
                DialogHelper.show(myBalanceFragment.l(), objectResponse8.getMessage(), "error_message");
                return;
            default:
                TermsFragment termsFragment = (TermsFragment) this.target;
                ObjectResponse objectResponse9 = (ObjectResponse) obj;
                termsFragment.viewModel.page.setValue((Page) objectResponse9.getData());
                termsFragment.binding.descriptionText.setText(Html.fromHtml(((Page) objectResponse9.getData()).getDescription()));
                return;
        }
    }

    @Override
    public void onCancel() {
        n0_2.b_2 cancelAction = (n0_2.b_2) this.target;
        Intrinsics.checkNotNullParameter(cancelAction, "this$0");
        cancelAction.a();
    }

    @Override
    public boolean test(Object obj) {
        EligibilityChecker eligibilityChecker = (EligibilityChecker) this.target;
        CampaignList campaignList = (CampaignList) obj;
        eligibilityChecker.getClass();
        long expiration = campaignList.getExpirationMillis();
        long now = eligibilityChecker.clock.now();
        // Only the file's modification time is used. For a file written at time T, a list with
        // zero expiration is accepted until T + 86,400,000 ms.
        File file = new File(eligibilityChecker.application.getApplicationContext().getFilesDir(), "fiam_eligible_campaigns_cache_file");
        // A non-zero expiration decides on its own. The cache file is consulted only when the
        // expiration is 0.
        if (expiration != 0) {
            if (now >= expiration) {
                return false;
            }
            return true;
        } else if (!file.exists()) {
            return true;
        } else {
            // Without an expiration the cached campaigns stay valid for one day after the cache file was written.
            if (now < file.lastModified() + TimeUnit.DAYS.toMillis(1L)) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void updateVisibility(int count) {
        // Every screen follows the same rule, where 8 is View.GONE and 0 is View.VISIBLE. With at
        // least one item, only the list is shown. A count of 0 or less shows the empty and loading
        // views together and hides the list.
        switch (this.kind) {
            case 5:
                DoctorsFragment doctorsFragment = (DoctorsFragment) this.target;
                if (count > 0) {
                    doctorsFragment.binding.emptyView.setVisibility(8);
                    doctorsFragment.binding.loadingView.setVisibility(8);
                    doctorsFragment.binding.listView.setVisibility(0);
                    return;
                }
                doctorsFragment.binding.emptyView.setVisibility(0);
                doctorsFragment.binding.loadingView.setVisibility(0);
                doctorsFragment.binding.listView.setVisibility(8);
                return;
            case 10:
                BlogsFragment blogsFragment = (BlogsFragment) this.target;
                if (count > 0) {
                    blogsFragment.binding.emptyView.setVisibility(8);
                    blogsFragment.binding.loadingView.setVisibility(8);
                    blogsFragment.binding.listView.setVisibility(0);
                    return;
                }
                blogsFragment.binding.emptyView.setVisibility(0);
                blogsFragment.binding.loadingView.setVisibility(0);
                blogsFragment.binding.listView.setVisibility(8);
                return;
            case 13:
                NotificationsFragment notificationsFragment = (NotificationsFragment) this.target;
                if (count > 0) {
                    notificationsFragment.binding.emptyView.setVisibility(8);
                    notificationsFragment.binding.loadingView.setVisibility(8);
                    notificationsFragment.binding.listView.setVisibility(0);
                    return;
                }
                notificationsFragment.binding.emptyView.setVisibility(0);
                notificationsFragment.binding.loadingView.setVisibility(0);
                notificationsFragment.binding.listView.setVisibility(8);
                return;
            case 15:
                InvoicesFragment invoicesFragment = (InvoicesFragment) this.target;
                if (count > 0) {
                    invoicesFragment.binding.emptyView.setVisibility(8);
                    invoicesFragment.binding.loadingView.setVisibility(8);
                    invoicesFragment.binding.listView.setVisibility(0);
                    return;
                }
                invoicesFragment.binding.emptyView.setVisibility(0);
                invoicesFragment.binding.loadingView.setVisibility(0);
                invoicesFragment.binding.listView.setVisibility(8);
                return;
            default:
                ServicesFragment servicesFragment = (ServicesFragment) this.target;
                if (count > 0) {
                    servicesFragment.binding.emptyView.setVisibility(8);
                    servicesFragment.binding.loadingView.setVisibility(8);
                    servicesFragment.binding.listView.setVisibility(0);
                    return;
                }
                servicesFragment.binding.emptyView.setVisibility(0);
                servicesFragment.binding.loadingView.setVisibility(0);
                servicesFragment.binding.listView.setVisibility(8);
                return;
        }
    }

    @Override
    public Object then(ResultCallback resultCallback) {
        switch (this.kind) {
            case 23:
                CrashReporter crashReporter = (CrashReporter) this.target;
                crashReporter.getClass();
                // On success, every report file for that session in the three report directories
                // is deleted and true is returned. A failed task returns false and deletes
                // nothing.
                boolean successful = resultCallback.isSuccessful();
                boolean handled = false;
                if (successful) {
                    CrashSession crashSession = (CrashSession) resultCallback.getResult();
                    crashSession.getSessionId();
                    Log.isLoggable("FirebaseCrashlytics", 3);
                    String sessionId = crashSession.getSessionId();
                    CrashFileStore crashFileStore = crashReporter.fileStore;
                    crashFileStore.getClass();
                    CrashFileKey crashFileKey = new CrashFileKey(sessionId);
                    Iterator it = CrashFileStore.combine(CrashFileStore.listFiles(crashFileStore.reportsDir, crashFileKey), CrashFileStore.listFiles(crashFileStore.priorityReportsDir, crashFileKey), CrashFileStore.listFiles(crashFileStore.nativeReportsDir, crashFileKey)).iterator();
                    while (it.hasNext()) {
                        File file = (File) it.next();
                        file.delete();
                    }
                    handled = true;
                } else {
                    resultCallback.getException();
                }
                return Boolean.valueOf(handled);
            default:
                CountDownLatch countDownLatch = (CountDownLatch) this.target;
                ExecutorService executorService = CrashExecutors.EXECUTOR;
                // Releases one waiter. The task's outcome is not inspected, so the latch counts
                // down on failure too.
                countDownLatch.countDown();
                return null;
        }
    }

    @Override
    public void run() {
        DisplayTask displayTask = (DisplayTask) this.target;
        ImpressionTracker impressionTracker = displayTask.impressionTracker;
        impressionTracker.getClass();
        MessageContent messageContent = displayTask.message;
        // Test-mode messages log no impression, but the listeners below are still notified.
        if (!messageContent.options.testMode) {
            TaskHandle taskHandle = impressionTracker.installations.getId();
            boolean nonInteractive = false;
            taskHandle.addSuccessListener(new ImpressionCallback(impressionTracker, messageContent, 0));
            // A message without any action URL counts as a non-interactive impression.
            switch (messageContent.type) {
                case CARD:
                    CardMessage cardMessage = (CardMessage) messageContent;
                    MessageAction messageAction = cardMessage.primaryAction;
                    boolean hasPrimaryUrl = false;
                    if (messageAction != null) {
                        String str = messageAction.actionUrl;
                        if (str != null && !str.isEmpty()) {
                            hasPrimaryUrl = true;
                        }
                    }
                    MessageAction messageAction2 = cardMessage.secondaryAction;
                    boolean hasSecondaryUrl = false;
                    if (messageAction2 != null) {
                        String str2 = messageAction2.actionUrl;
                        if (str2 != null && !str2.isEmpty()) {
                            hasSecondaryUrl = true;
                        }
                    }
                    nonInteractive = !hasPrimaryUrl && !hasSecondaryUrl;
                    break;
                case MODAL:
                    MessageAction messageAction3 = ((ModalMessage) messageContent).action;
                    boolean hasModalUrl = false;
                    if (messageAction3 != null) {
                        String str3 = messageAction3.actionUrl;
                        if (str3 != null && !str3.isEmpty()) {
                            hasModalUrl = true;
                        }
                    }
                    nonInteractive = !hasModalUrl;
                    break;
                case BANNER:
                    MessageAction messageAction4 = ((BannerMessage) messageContent).action;
                    boolean hasBannerUrl = false;
                    if (messageAction4 != null) {
                        String str4 = messageAction4.actionUrl;
                        if (str4 != null && !str4.isEmpty()) {
                            hasBannerUrl = true;
                        }
                    }
                    nonInteractive = !hasBannerUrl;
                    break;
                case IMAGE_ONLY:
                    MessageAction messageAction5 = ((ImageOnlyMessage) messageContent).action;
                    boolean hasImageUrl = false;
                    if (messageAction5 != null) {
                        String str5 = messageAction5.actionUrl;
                        if (str5 != null && !str5.isEmpty()) {
                            hasImageUrl = true;
                        }
                    }
                    nonInteractive = !hasImageUrl;
                    break;
                // Message types not listed here keep nonInteractive false.
                default:
                    break;
            }
            impressionTracker.logEvent(messageContent, "fiam_impression", nonInteractive);
        }
        // Each registered impression listener is called on CALLBACK_EXECUTOR rather than on the
        // current thread.
        for (MessageScheduler.ListenerEntry listenerEntry : impressionTracker.listenerManager.impressionListeners.values()) {
            MessageScheduler.CALLBACK_EXECUTOR.execute(new SwitchRunnable(listenerEntry, 13, messageContent));
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
