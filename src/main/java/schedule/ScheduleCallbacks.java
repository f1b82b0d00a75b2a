/*
 * Handles two callbacks for the schedule screen. onCountChanged switches between the list and the
 * empty state as the item count changes. handleEvent receives the result of a payment request: on
 * success it builds a full-screen dialog whose WebView loads the payment URL, and on failure it
 * shows the response message. It writes the fragment's webBinding and paymentDialog fields, and
 * the close button's listener reads paymentDialog.
 */
package schedule;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.fendator.R;
import com.fendator.data.model.ObjectResponse;
import com.fendator.data.model.Pay;
import com.fendator.ui.views.home.schedule.ScheduleFragment;

import app.lifecycle.event.EventObserver;

import app.ui.helpers.DialogHelper;

import app.paging.ItemListener;

import app.welvaro.bindings.WelvaRoDismissListener;
import app.welvaro.bindings.TouchListener;

public final class ScheduleCallbacks implements ItemListener.CountListener, EventObserver.EventHandler {
    public final ScheduleFragment fragment;

    public ScheduleCallbacks(ScheduleFragment scheduleFragment) {
        this.fragment = scheduleFragment;
    }

    @Override
    public void onCountChanged(int count) {
        // A count of zero or below shows the empty state in place of the list.
        if (count > 0) {
            fragment.scheduleBinding.icon.setVisibility(View.GONE);
            fragment.scheduleBinding.emptyText.setVisibility(View.GONE);
            fragment.scheduleBinding.scheduleList.setVisibility(View.VISIBLE);
            return;
        }
        fragment.scheduleBinding.icon.setVisibility(View.VISIBLE);
        fragment.scheduleBinding.emptyText.setVisibility(View.VISIBLE);
        fragment.scheduleBinding.scheduleList.setVisibility(View.GONE);
    }

    @Override
    public void handleEvent(Object obj) {
        // The event payload must be an ObjectResponse, and on success its data a Pay; other types
        // fail the casts.
        ObjectResponse response = (ObjectResponse) obj;
        if (response.isStatus()) {
            Pay data = (Pay) response.getData();
            // The black no-title theme makes the dialog cover the screen instead of floating.
            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireActivity(), android.R.style.Theme_Black_NoTitleBar);
            // No parent is passed because the dialog will host the view; DataBindingUtil.bind then
            // wraps that inflated view in its binding.
            View view = fragment.getLayoutInflater().inflate(R.layout.webview_dialog, null);
            fragment.webBinding = DataBindingUtil.bind(view);
            fragment.webBinding.executePendingBindings();
            fragment.webBinding.messageInput.setFocusable(true);
            fragment.webBinding.messageInput.requestFocus();
            // The close button only dismisses the payment dialog.
            fragment.webBinding.closeButton.setOnClickListener(new DismissClickListener(fragment, 1));
            // Without a URL the dialog still opens, but the WebView is left unconfigured and loads
            // nothing.
            if (data.getUrl() != null) {
                WebView webView = fragment.webBinding.webView;
                webView.setWebViewClient(fragment.new PaymentWebViewClient());
                webView.setWebChromeClient(new WebChromeClient());
                WebSettings webSettings = webView.getSettings();
                webView.requestFocus(View.FOCUS_DOWN);
                webView.setOnTouchListener(new TouchListener(1));
                // Settings are applied before loadUrl so the first page load uses them: JavaScript
                // and DOM storage on, mixed content blocked, pop-up windows allowed, and wide
                // viewport with overview mode so the page fits the dialog width.
                webSettings.setJavaScriptEnabled(true);
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
                webSettings.setLoadWithOverviewMode(true);
                webSettings.setSupportMultipleWindows(true);
                webSettings.setUseWideViewPort(true);
                webSettings.setDomStorageEnabled(true);
                webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
                webSettings.setDefaultTextEncodingName("utf-8");
                webView.loadUrl(data.getUrl());
            }
            builder.setView(view);
            fragment.paymentDialog = builder.create();
            WindowManager.LayoutParams attributes = fragment.paymentDialog.getWindow().getAttributes();
            // Match parent in both directions, so the dialog fills the window. The window exists
            // only after the dialog has been created above.
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
            fragment.paymentDialog.getWindow().setAttributes(attributes);
            // A transparent background, so only the inflated layout shows.
            fragment.paymentDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            fragment.paymentDialog.show();
            // Set after show(), yet it still fires for any later dismissal, including the one from
            // the close button.
            fragment.paymentDialog.setOnDismissListener(new WelvaRoDismissListener(fragment, 2));
        } else {
            // An unsuccessful response shows its message in an alert and opens no dialog.
            DialogHelper.showAlertDialog(fragment.requireActivity(), response.getMessage(), "error_message");
        }
    }
}
