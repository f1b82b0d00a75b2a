/*
 * Handles the schedule-details screen's clicks with a single listener class whose caseId picks the
 * action. Case 0 opens the bill in a full-screen web-view dialog and stores both the binding and
 * the dialog on the fragment. The dialog's close button gets a listener with caseId 2, which falls
 * to the default branch and dismisses that stored dialog, so the default action depends on case 0
 * having run first. Case 1 validates the chosen date and time and asks the view model to book the
 * slot.
 */
package booking.schedule.details;

import app.welvaro.bindings.TouchListener;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.fendator.R;
import com.fendator.ui.views.home.schedule.scheduleDetails.ScheduleDetailsFragment;

// Click handling for ScheduleDetailsFragment; `caseId` selects the action:
// 0 shows the bill, 1 books the slot, any other value closes the bill dialog.
public final class ScheduleDetailsClickListener implements View.OnClickListener {
    public final int caseId;
    public final ScheduleDetailsFragment fragment;

    public ScheduleDetailsClickListener(ScheduleDetailsFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 0: {
                // The schedule's bill address, with .pdf appended, is passed to an embedded
                // document viewer as its url parameter.
                String url = "https://drive.google.com/viewerng/viewer?embedded=true&url=" + fragment.args.getSchedule().getBillUrl()
                        + ".pdf";
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireActivity(),
                        android.R.style.Theme_Black_NoTitleBar);
                View dialogView = fragment.getLayoutInflater().inflate(R.layout.webview_dialog, null);
                (fragment.webViewBinding = DataBindingUtil.bind(dialogView)).executePendingBindings();
                fragment.webViewBinding.titleText.setVisibility(View.INVISIBLE);
                fragment.webViewBinding.messageInput.setFocusable(true);
                fragment.webViewBinding.messageInput.requestFocus();
                // caseId 2 reaches the default branch, which dismisses the billDialog assigned
                // further down, before any click can happen.
                fragment.webViewBinding.closeButton.setOnClickListener(new ScheduleDetailsClickListener(fragment, 2));
                WebView webView = fragment.webViewBinding.webView;
                webView.setWebViewClient(new WebViewClient());
                webView.setWebChromeClient(new WebChromeClient());
                WebSettings settings = webView.getSettings();
                webView.requestFocus(View.FOCUS_DOWN);
                webView.setOnTouchListener(new TouchListener(3));
                settings.setJavaScriptEnabled(true);
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                settings.setLoadWithOverviewMode(true);
                settings.setSupportMultipleWindows(true);
                settings.setUseWideViewPort(true);
                settings.setDomStorageEnabled(true);
                settings.setJavaScriptCanOpenWindowsAutomatically(true);
                settings.setDefaultTextEncodingName("utf-8");
                webView.loadUrl(url);
                builder.setView(dialogView);
                // create() must come before getWindow so that the window exists; the dialog is
                // kept on the fragment so the close button can reach it.
                WindowManager.LayoutParams attributes = (fragment.billDialog = builder.create()).getWindow().getAttributes();
                // MATCH_PARENT, so the dialog fills the screen. The transparent background set
                // below keeps the window from drawing its own frame.
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
                fragment.billDialog.getWindow().setAttributes(attributes);
                fragment.billDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                fragment.billDialog.show();
                break;
            }
            case 1: {
                boolean valid;
                // A dateKey or lastStatus equal to the text null counts as not chosen. Both checks
                // run without short-circuiting, so a missing date and a missing time both get an
                // error marker from a single click.
                if (fragment.dateKey.equals("null")) {
                    fragment.binding.selectDateText.setError("");
                    valid = false;
                } else {
                    valid = true;
                }
                if (fragment.lastStatus.equals("null")) {
                    fragment.binding.selectTimeText.setError("");
                    valid = false;
                }
                if (valid) {
                    // Both branches book with the same arguments and differ only in isNewBooking.
                    // It is true when the current schedule's date and time both equal the
                    // empty_space string, and the response handler reads it to decide whether to
                    // log a lead event.
                    if (fragment.viewModel.schedules.get().getDate().equals(fragment.getString(R.string.empty_space))
                            && fragment.viewModel.schedules.get().getTime().equals(fragment.getString(R.string.empty_space))) {
                        fragment.isNewBooking = true;
                        // doctorId is passed as assignTo. The session id comes from the navigation
                        // arguments, which fromBundle guarantees to be non-null.
                        fragment.viewModel.bookSlot(fragment.scheduleId, fragment.lastStatus, fragment.dateKey,
                                fragment.branchId, fragment.doctorId, fragment.args.getSession().getId());
                    } else {
                        fragment.isNewBooking = false;
                        fragment.viewModel.bookSlot(fragment.scheduleId, fragment.lastStatus, fragment.dateKey,
                                fragment.branchId, fragment.doctorId, fragment.args.getSession().getId());
                    }
                }
                break;
            }
            default: {
                fragment.billDialog.dismiss();
                break;
            }
        }
    }
}
