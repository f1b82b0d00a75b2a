package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the chat views only. It declares no bound variable, so nothing in this class updates them.
 */
public abstract class WebChatBindingBase extends ViewDataBinding {

    public final AppCompatImageButton sendButton;

    public final EditText messageInput;

    public final TextView tvHint;

    public final WebView webView;

    public WebChatBindingBase(Object bindingComponent, View root_, AppCompatImageButton sendButton, EditText messageInput, TextView tvHint, WebView webView) {
        super(bindingComponent, root_, 0);
        this.sendButton = sendButton;
        this.messageInput = messageInput;
        this.tvHint = tvHint;
        this.webView = webView;
    }
}
