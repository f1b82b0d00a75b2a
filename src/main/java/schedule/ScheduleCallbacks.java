package schedule;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import app.binding.WebPageBindingBase;

import com.fendator.R;
import com.fendator.data.model.ObjectResponse;
import com.fendator.data.model.Pay;
import com.fendator.ui.views.home.schedule.ScheduleFragment;

import app.lifecycle.event.EventObserver;

import app.ui.helpers.DialogHelper;

import app.paging.ItemListener;

import app.welvaro.bindings.WelvaRoDismissListener;
import app.welvaro.bindings.TouchListener;

/**
 * Handles the list item count and the payment response for one ScheduleFragment.
 */
public final class ScheduleCallbacks implements ItemListener.CountListener, EventObserver.EventHandler {
    public final ScheduleFragment fragment;

    public ScheduleCallbacks(ScheduleFragment scheduleFragment) {
        this.fragment = scheduleFragment;
    }

    @Override
    public void onCountChanged(int n) {
        ScheduleFragment scheduleFragment = this.fragment;
        // 8 hides a view and 0 shows it. A count of zero or below shows the empty state in place
        // of the list.
        if (n > 0) {
            scheduleFragment.binding21.icon.setVisibility(8);
            scheduleFragment.binding21.emptyText.setVisibility(8);
            scheduleFragment.binding21.scheduleList.setVisibility(0);
            return;
        }
        scheduleFragment.binding21.icon.setVisibility(0);
        scheduleFragment.binding21.emptyText.setVisibility(0);
        scheduleFragment.binding21.scheduleList.setVisibility(8);
    }

    @Override
    public void handleEvent(Object obj) {
        ObjectResponse response = (ObjectResponse) obj;
        int i = ScheduleFragment.INITIAL_VALUE;
        ScheduleFragment scheduleFragment = this.fragment;
        // A successful response opens a full-screen payment dialog. A failed one only shows its
        // message in an alert.
        if (response.isStatus()) {
            Pay data = (Pay) response.getData();
            AlertDialog.Builder builder = new AlertDialog.Builder(scheduleFragment.requireActivity(), android.R.style.Theme_Black_NoTitleBar);
            View view = scheduleFragment.getLayoutInflater().inflate(R.layout.webview_dialog, null);
            scheduleFragment.webBinding = (WebPageBindingBase) DataBindingUtil.bind(view);
            scheduleFragment.webBinding.executePendingBindings();
            scheduleFragment.webBinding.messageInput.setFocusable(true);
            scheduleFragment.webBinding.messageInput.requestFocus();
            // The send button only dismisses the payment dialog.
            scheduleFragment.webBinding.closeButton.setOnClickListener(new DismissClickListener(scheduleFragment, 1));
            // Without a URL the dialog still opens, with nothing loaded into the web view.
            if (data.getUrl() != null) {
                WebView webView = scheduleFragment.webBinding.webView;
                webView.setWebViewClient(scheduleFragment.new PaymentWebViewClient());
                webView.setWebChromeClient(new WebChromeClient());
                WebSettings webSettings = webView.getSettings();
                // 130 is the downward focus direction.
                webView.requestFocus(130);
                webView.setOnTouchListener(new TouchListener(1));
                // Settings are applied before loadUrl, so the first page load already uses them.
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
            scheduleFragment.paymentDialog = builder.create();
            WindowManager.LayoutParams attributes = scheduleFragment.paymentDialog.getWindow().getAttributes();
            // -1 means match parent in both directions, so the dialog fills the window. The window
            // exists only after the dialog has been created above.
            attributes.width = -1;
            attributes.height = -1;
            scheduleFragment.paymentDialog.getWindow().setAttributes(attributes);
            // Colour 0 is transparent, so only the inflated layout shows.
            scheduleFragment.paymentDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            scheduleFragment.paymentDialog.show();
            // Set after show(), yet it still fires for any later dismissal, including the one from
            // the send button.
            scheduleFragment.paymentDialog.setOnDismissListener(new WelvaRoDismissListener(scheduleFragment, 2));
        } else {
            // No dialog is built on this path.
            DialogHelper.showAlertDialog(scheduleFragment.requireActivity(), response.getMessage(), "error_message");
        }
    }
}
