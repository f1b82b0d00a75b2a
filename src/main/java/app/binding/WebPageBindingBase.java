/*
 * Gives the web page dialog's code direct access to its close button, message input, title and
 * WebView through final fields, each set once by the constructor.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the web page dialog's views only. It declares no bound variable, so nothing in this class
 * updates them.
 */
public abstract class WebPageBindingBase extends ViewDataBinding {

    public final AppCompatImageButton closeButton;

    public final EditText messageInput;

    public final TextView titleText;

    public final WebView webView;

    public WebPageBindingBase(Object bindingComponent, View root, AppCompatImageButton closeButton, EditText messageInput, TextView titleText, WebView webView) {
        // The 0 means the base class tracks no observable local fields.
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
        this.messageInput = messageInput;
        this.titleText = titleText;
        this.webView = webView;
    }
}
