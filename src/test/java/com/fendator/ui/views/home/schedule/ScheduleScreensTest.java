/*
 * Drives the bookings, session-booking and invoices screens under Robolectric against a local
 * Backend that is started fresh for each test, with the user logged in and their token read from
 * the app's preferences. Bookings are created, paid and read back over HTTP with that token (book,
 * pay, lead, api, post), so the app loads them as server data. The screens are reached through
 * Home's click handlers and the navigation host. Rows are reached by forcing RecyclerView layout.
 * Every step that waits on the network is polled with until and a five-second limit.
 */
package com.fendator.ui.views.home.schedule;

import static com.fendator.ui.views.home.Screens.dialogMessage;
import static com.fendator.ui.views.home.Screens.home;
import static com.fendator.ui.views.home.Screens.logIn;
import static com.fendator.ui.views.home.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ListBinding;
import app.binding.ScheduleCardBinding;
import app.binding.InvoiceItemBinding;
import app.ui.adapters.InvoiceAdapter;
import app.ui.adapters.ScheduleAdapter;
import app.ui.adapters.SessionAdapter;
import app.ui.adapters.TimeAdapter;
import app.ui.helpers.DialogHelper;

import backend.Backend;

import com.fendator.R;
import com.fendator.constants.AppController;
import com.fendator.data.model.Schedule;
import com.fendator.data.model.Session;
import com.fendator.ui.views.home.Home;
import com.fendator.ui.views.home.schedule.invoices.InvoicesFragment;
import com.fendator.ui.views.home.schedule.reservationDetails.ReservationDetailsFragment;
import com.fendator.ui.views.home.schedule.scheduleDetails.ScheduleDetailsFragment;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Scanner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Issue 12, my bookings, on the stand-in backend: the list and its filters, the QR code, paying,
 * a booking's sessions and booking one, and the invoices. The bookings themselves are made through
 * the backend's API, as the cart and the booking form would.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduleScreensTest {

    /**
     * Prefix the bill screens are expected to load a bill under. The bill's address, with .pdf
     * appended, follows it as is, and both bill assertions compare against exactly that string.
     */
    private static final String VIEWER = "https://drive.google.com/viewerng/viewer?embedded=true&url=";

    /**
     * A new server per test, so bookings made in one test never show up in the next. It is bound
     * to DEFAULT_PORT, the port the checkout address assertion expects.
     */
    private Backend backend;
    /**
     * The bearer token logIn left in the app's preferences, reused so the test's own API calls act
     * as the same user whose bookings the screens list.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        // stop() in tearDown frees this fixed port. While it stays bound, the next start cannot
        // bind it.
        backend = Backend.start(Backend.DEFAULT_PORT);
        // Resets the shared static dialog field, so each test starts without a dialog left over
        // from the one before.
        DialogHelper.dialog = null;
        logIn("sara@example.com", "secret123");
        // With no stored token this is null, and api would then send the text "Bearer null".
        token = AppController.instance.preferencesHolder.preferences.getString("token", null);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void pendingBookingShowsItsQrCodeAndIsPaid() throws Exception {
        int id = book();
        Home home = home();
        home.onScheduleClicked(null);
        ScheduleFragment schedule = (ScheduleFragment) shown(home);
        ScheduleCardBinding row = row(schedule);
        // Only a pending booking is expected to offer the pay button.
        assertEquals(View.VISIBLE, row.completeBookingButton.getVisibility());

        row.qrCodeButton.performClick();
        assertTrue(schedule.paymentDialog.isShowing());
        ImageView qr = schedule.paymentDialog.findViewById(R.id.iv_qr_code);
        Bitmap bitmap = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        // The QR image is expected to be square.
        assertEquals(bitmap.getWidth(), bitmap.getHeight());
        schedule.paymentDialog.findViewById(R.id.btn_close).performClick();
        assertFalse(schedule.paymentDialog.isShowing());

        row.completeBookingButton.performClick();
        // The payment page opens only after the app's pay request is answered, so the test polls
        // for both the web binding and a loaded address.
        assertTrue(until(() -> schedule.webBinding != null && shadowOf(schedule.webBinding.webView).getLastLoadedUrl() != null, 5000));
        WebView page = schedule.webBinding.webView;
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url, url.startsWith("http://127.0.0.1:8089/checkout/"));
        // The payment WebView must refuse mixed content.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, page.getSettings().getMixedContentMode());
        // The page's pay button posts to the backend, which then shows the result page.
        post(url + "/confirm");
        // Robolectric's WebView records addresses but loads nothing, so the success page's finish
        // is fired by hand through the registered client.
        shadowOf(page).getWebViewClient().onPageFinished(page, url + "/success");
        assertFalse(schedule.paymentDialog.isShowing());

        // Closing the payment page reopens the bookings, where the booking is now paid.
        ScheduleFragment reopened = (ScheduleFragment) shown(home);
        // A new fragment instance is expected, not the old one, so the bookings are fetched again.
        assertTrue(reopened != schedule);
        assertTrue(until(() -> reopened.scheduleAdapter.getItemCount() == 1
                && row(reopened).completeBookingButton.getVisibility() == View.GONE, 5000));
        // The server's own record agrees, read back through the bookings API.
        assertEquals("success", lead(id).get("paymentStatus").getAsString());
    }

    @Test
    public void payingABookingPaidMeanwhileShowsTheRefusal() throws Exception {
        int id = book();
        Home home = home();
        home.onScheduleClicked(null);
        ScheduleFragment schedule = (ScheduleFragment) shown(home);
        ScheduleCardBinding row = row(schedule);
        // The booking is paid over HTTP after its row is shown. The app still holds it as pending,
        // and the pay button is still offered.
        pay(id);

        row.completeBookingButton.performClick();
        assertTrue(until(() -> dialogMessage() != null, 5000));
        // The refusal must reach the user as the app's dialog message, once the pay request is
        // answered.
        assertEquals("This booking is already paid.", dialogMessage());
    }

    @Test
    public void filterTabsShowPaidOrPendingBookings() throws Exception {
        // One paid and one pending booking, so each filter tab should leave exactly one row.
        pay(book());
        book();
        Home home = home();
        home.onScheduleClicked(null);
        ScheduleFragment schedule = (ScheduleFragment) shown(home);
        // Before any tab is picked, both bookings are listed.
        assertTrue(until(() -> schedule.scheduleAdapter.getItemCount() == 2, 5000));

        // Tab 1 must keep only the paid booking: one row without a pay button.
        tab(schedule, 1);
        assertTrue(until(() -> schedule.scheduleAdapter.getItemCount() == 1
                && row(schedule).completeBookingButton.getVisibility() == View.GONE, 5000));
        // The recycled row of the paid booking shows the pay button again for the pending one.
        tab(schedule, 2);
        assertTrue(until(() -> schedule.scheduleAdapter.getItemCount() == 1
                && row(schedule).completeBookingButton.getVisibility() == View.VISIBLE, 5000));
    }

    @Test
    public void sessionsListBeforeItsScheduleIsSetListsNoSessions() throws Exception {
        Home home = home();
        ListBinding binding = DataBindingUtil.inflate(home.getLayoutInflater(), R.layout.fragment_reservation_details, null, false);
        binding.recyclerView.setAdapter(new SessionAdapter(new ArrayList<>()));
        binding.executePendingBindings();
        assertEquals(0, binding.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void paidBookingGetsItsSessionBookedAtAPickedDayAndTime() throws Exception {
        int id = book();
        pay(id);
        Home home = home();
        home.onScheduleClicked(null);
        ScheduleFragment schedule = (ScheduleFragment) shown(home);
        // Until a session is booked, the row's date button reads book_date. After the booking, the
        // reopened list must read edit_date.
        assertEquals(home.getString(R.string.book_date), row(schedule).editDateTimeButton.getText().toString());
        row(schedule).editDateTimeButton.performClick();

        ReservationDetailsFragment sessions = (ReservationDetailsFragment) shown(home);
        // The paid booking is expected to list one session to book. The holder check forces a
        // layout, so that row exists and can be clicked.
        assertTrue(until(() -> sessions.adapter.getItemCount() == 1 && holder(sessions.reservationBinding.recyclerView) != null, 5000));
        holder(sessions.reservationBinding.recyclerView).itemView.performClick();

        ScheduleDetailsFragment details = (ScheduleDetailsFragment) shown(home);
        // The booking's branch is fixed, its doctors load; a paid booking can show its bill.
        assertTrue(until(() -> details.scheduleDetailsViewModel.doctors.size() > 0, 5000));
        assertEquals("North branch", details.scheduleDetailsBinding.branchText.getText().toString());
        details.scheduleDetailsBinding.showInvoiceButton.performClick();
        assertTrue(details.billDialog.isShowing());
        // The expected address is built from the bill_url the server reports, so no booking id is
        // hard-coded.
        assertEquals(VIEWER + lead(id).get("bill_url").getAsString() + ".pdf",
                shadowOf(details.webViewBinding.webView).getLastLoadedUrl());
        details.webViewBinding.closeButton.performClick();

        // The doctor spinner opens an AlertDialog list. Picking its first entry must set doctorId
        // to 1 and show the calendar.
        details.scheduleDetailsBinding.doctorSpinner.performClick();
        AlertDialog doctors = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = doctors.getListView();
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertEquals(1, details.doctorId);
        assertEquals(View.VISIBLE, details.scheduleDetailsBinding.llCalendar.getVisibility());

        // Two days ahead keeps the day in the future. It may fall in next month, which tapDay
        // handles by paging once.
        LocalDate day = LocalDate.now().plusDays(2);
        tapDay(details.scheduleDetailsBinding.calendarView, day);
        // dateKey is expected to hold the tapped day in ISO form, as LocalDate.toString writes it.
        assertEquals(day.toString(), details.dateKey);
        assertTrue(until(() -> details.scheduleDetailsViewModel.timeSlots.size() > 0 && holder(details.scheduleDetailsBinding.rvTimes) != null, 5000));
        TimeAdapter.TimeViewHolder time = (TimeAdapter.TimeViewHolder) holder(details.scheduleDetailsBinding.rvTimes);
        time.binding.actionButton.performClick();
        // Tapping the first time slot is expected to leave its time in lastStatus.
        assertEquals("09:00", details.lastStatus);

        details.scheduleDetailsBinding.saveButton.performClick();
        assertTrue(until(() -> dialogMessage() != null, 5000));
        assertEquals(home.getString(R.string.booking_successfully), dialogMessage());
        assertTrue(details.isNewBooking);
        // The server stored the session with the picked day, the time, and the doctor id as text.
        JsonObject session = lead(id).getAsJsonArray("sessions").get(0).getAsJsonObject();
        assertEquals(day.toString(), session.get("date").getAsString());
        assertEquals("09:00", session.get("time").getAsString());
        assertEquals("1", session.get("assign_to").getAsString());
        // The booking now reads dated in the list.
        home.onScheduleClicked(null);
        ScheduleFragment dated = (ScheduleFragment) shown(home);
        // The dated row shows the ISO day and the time joined by " - ".
        assertTrue(until(() -> row(dated).dateText.getText().toString().equals(day + " - 09:00"), 5000));
        assertEquals(home.getString(R.string.edit_date), row(dated).editDateTimeButton.getText().toString());
    }

    @Test
    public void sessionRowsTakeAnUnreadDateAndShowTheStatusOnAReusedRow() throws Exception {
        Home home = home();
        Gson gson = new Gson();
        List<Session> list = new ArrayList<>();
        // This date is written day/month/year rather than ISO. The second session's date is ISO
        // and already past, and it carries arrival_status 1.
        list.add(gson.fromJson("{\"date\":\"16/12/2030\",\"time\":\"09:00\"}", Session.class));
        list.add(gson.fromJson("{\"date\":\"2020-01-05\",\"time\":\"09:00\",\"arrival_status\":1}", Session.class));
        SessionAdapter adapter = new SessionAdapter(list);
        // The adapter is driven directly, outside any RecyclerView, so the same holder is bound
        // twice, as a recycled row would be.
        RecyclerView.ViewHolder row = adapter.createViewHolder(new FrameLayout(home), 0);
        TextView status = ((SessionAdapter.SessionViewHolder) row).binding.statusText;
        // A date in another form is not read as past, so the row hides its status.
        adapter.bindViewHolder(row, 0);
        assertEquals(View.GONE, status.getVisibility());
        // The same row reused for an attended session shows it.
        adapter.bindViewHolder(row, 1);
        assertEquals(View.VISIBLE, status.getVisibility());
        assertEquals(home.getString(R.string.attend), status.getText().toString());
    }

    @Test
    public void invoicesListPaidBookingsWithTheirBill() throws Exception {
        int id = book();
        pay(id);
        // A second, unpaid booking, which the invoices list must leave out.
        book();
        Home home = home();
        home.onInvoicesClicked(null);
        InvoicesFragment invoices = (InvoicesFragment) shown(home);
        assertTrue(until(() -> invoices.adapter.getItemCount() == 1 && holder(invoices.invoicesBinding.recyclerView) != null, 5000));
        InvoiceItemBinding row = ((InvoiceAdapter.InvoiceViewHolder) holder(invoices.invoicesBinding.recyclerView)).binding;
        row.actionButton.performClick();
        assertTrue(invoices.dialog.isShowing());
        // Taken from the server, the bill_url gets .pdf appended. The same address is then fetched
        // for real below.
        String bill = lead(id).get("bill_url").getAsString() + ".pdf";
        assertEquals(VIEWER + bill, shadowOf(invoices.helper.webView).getLastLoadedUrl());
        // The stand-in answers that address with the booking's bill.
        HttpURLConnection connection = (HttpURLConnection) new URL(bill).openConnection();
        assertEquals("application/pdf", connection.getContentType());
        try (Scanner scanner = new Scanner(connection.getInputStream(), "UTF-8")) {
            // The \A delimiter makes next() return the whole response as one token.
            String pdf = scanner.useDelimiter("\\A").next();
            // Checks the PDF header and two of its text lines, which are written as PDF string
            // literals in parentheses.
            assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("(Acne care package x 1)") && pdf.contains("(Amount: 300 SAR)"));
        }
    }

    @Test
    public void invoicesLeftAndShownAgainKeepNoObserverOnTheOldSource() throws Exception {
        Home home = home();
        home.onInvoicesClicked(null);
        InvoicesFragment invoices = (InvoicesFragment) shown(home);
        // Keeps the first source, which the view model is expected to replace once the fragment is
        // shown again.
        LiveData<?> first = invoices.invoicesViewModel.statusLiveData;
        // Navigating away and popping back destroys and then recreates the fragment's view, while
        // the fragment instance itself is kept.
        home.navController.navigate(R.id.aboutUsFragment);
        shown(home);
        home.navController.popBackStack();
        assertTrue(invoices == shown(home) && invoices.invoicesViewModel.statusLiveData != first);
        // Nothing may still observe the old source after the view came back.
        assertFalse(first.hasObservers());
    }

    @Test
    public void aChangedBookingRebindsAndParcelsWithoutFileDescriptors() {
        Schedule listed = new Schedule();
        listed.setId(1);
        listed.setPaymentStatus(Schedule.PENDING);
        Schedule paid = new Schedule();
        paid.setId(1);
        paid.setPaymentStatus(Schedule.SUCCESS);
        // Same id but a changed payment status must count as changed content, so a list diff
        // rebinds that row.
        assertFalse(Schedule.DIFF_CALLBACK.areContentsTheSame(listed, paid));
        Bundle args = new Bundle();
        args.putParcelable("schedule", listed);
        // Parcelling the booking into a Bundle must add no file descriptors.
        assertFalse(args.hasFileDescriptors());
    }

    // The screens

    private static Fragment shown(Home home) throws InterruptedException {
        // A condition that never holds makes until run for its whole 300 ms limit. That gives
        // pending navigation time to settle before the shown destination is read, and the result
        // is ignored.
        until(() -> false, 300);
        // The nav host's primary navigation fragment is the destination currently shown.
        return home.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static RecyclerView.ViewHolder holder(RecyclerView list) {
        return holder(list, 0);
    }

    /** The row's holder; the list is laid out first when the window left it no room. */
    private static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        // Under Robolectric the list may never have been measured or laid out, so no holder exists
        // yet. Measuring with unspecified (0) specs and laying out in a 1080 by 1920 box creates
        // the rows that fit.
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
        }
        // Still null while the adapter has no item at that position, so callers poll until it
        // isn't.
        return list.findViewHolderForAdapterPosition(position);
    }

    /** The first booking row, once the list shows one. */
    private static ScheduleCardBinding row(ScheduleFragment schedule) {
        // The InterruptedException is wrapped as an AssertionError, so row can also be called
        // inside the conditions passed to until.
        try {
            assertTrue(until(() -> holder(schedule.scheduleBinding.scheduleList) != null, 5000));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return ((ScheduleAdapter.ScheduleViewHolder) holder(schedule.scheduleBinding.scheduleList)).binding;
    }

    private static void tab(ScheduleFragment schedule, int position) throws InterruptedException {
        // The filter tabs are rows of statusList, and position picks the tab.
        holder(schedule.scheduleBinding.statusList, position).itemView.performClick();
    }

    /** Taps the day's cell of the calendar's current month (the next one when the day is in it). */
    private static void tapDay(CompactCalendarView calendar, LocalDate day) throws InterruptedException {
        // Pages one month ahead whenever the day lies in a month other than today's. A day further
        // away would not be reached.
        if (day.getMonthValue() != LocalDate.now().getMonthValue()) {
            calendar.scrollRight();
        }
        // An unlaid-out calendar is given an exact 700 by 700 size, so its cell sizes are not
        // zero.
        if (calendar.getWidth() == 0) {
            calendar.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY));
            calendar.layout(0, 0, 700, 700);
        }
        // Drawing once sets the cell paddings the calendar reads a tap with.
        calendar.draw(new Canvas(Bitmap.createBitmap(calendar.getWidth(), calendar.getHeight(), Bitmap.Config.ARGB_8888)));
        Calendar first = Calendar.getInstance();
        first.set(day.getYear(), day.getMonthValue() - 1, 1);
        // This is the column of the month's first day, with Sunday as column 0; DAY_OF_WEEK runs
        // from 1 (Sunday) to 7. A month starting on a Wednesday (4) gives (4 - 1 + 7) % 7 = 3.
        int firstColumn = (first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + 7) % 7;
        // The cell index counts row by row from the first week's Sunday. In that same month, the
        // 10th is cell 3 + 9 = 12, which is row 1, column 5.
        int cell = firstColumn + day.getDayOfMonth() - 1;
        // Integer division: 700 / 7 gives 100 per column.
        float width = calendar.getWidth() / 7;
        float height = calendar.getHeightPerDay();
        float x = (cell % 7) * width + width / 2;
        // The +1 skips one row of height above the first week, and the touch lands at the cell's
        // center. For cell 12 with day height h, x = 5 * 100 + 50 = 550 and y = 2h + h / 2.
        float y = (cell / 7 + 1) * height + height / 2;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, make one tap.
        calendar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        calendar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Gives the tap's handling 200 ms to run before the caller checks dateKey.
        until(() -> false, 200);
    }

    // The backend, as the signed-in user

    /** A pending booking of offer 1 at branch 1, as the booking form makes it; returns its id. */
    private int book() throws Exception {
        // Form-encoded as the booking form would send it. The description key goes with an empty
        // value.
        api("POST", "offers/book", "name=Sara&phone=0500000001&description=&offer_id=1&branch_id=1");
        // Assumes the newest booking is listed last on page 1 of the all filter.
        JsonArray leads = api("GET", "bookings?filter=all&page=1", null).getAsJsonObject("data").getAsJsonArray("leads");
        return leads.get(leads.size() - 1).getAsJsonObject().get("id").getAsInt();
    }

    /** Pays the booking on its payment page. */
    private void pay(int id) throws Exception {
        // The pay answer's data.url is the checkout page. Posting to its /confirm path pays
        // without any browser.
        String url = api("POST", "pay", "booking_id=" + id).getAsJsonObject("data").get("url").getAsString();
        post(url + "/confirm");
    }

    private JsonObject lead(int id) throws Exception {
        // Looks only at page 1 of the all filter. A booking that isn't there fails the test with
        // an AssertionError.
        for (Object lead : api("GET", "bookings?filter=all&page=1", null).getAsJsonObject("data").getAsJsonArray("leads")) {
            if (((JsonObject) lead).get("id").getAsInt() == id) {
                return (JsonObject) lead;
            }
        }
        throw new AssertionError("no booking " + id);
    }

    /**
     * Sends one API call as the signed-in user and returns the whole answer object. Any HTTP
     * status other than 200 fails the test.
     */
    private JsonObject api(String method, String path, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Authorization", "Bearer " + token);
        // GET calls pass null and send no body.
        if (form != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
            // \A makes the scanner read the whole body as one token.
            return new JsonParser().parse(scanner.useDelimiter("\\A").next()).getAsJsonObject();
        }
    }

    private static void post(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        // Redirects are not followed, so the 303 that confirming a payment answers with can be
        // asserted. Following it would report the result page's status instead.
        connection.setInstanceFollowRedirects(false);
        assertEquals(303, connection.getResponseCode());
    }
}
