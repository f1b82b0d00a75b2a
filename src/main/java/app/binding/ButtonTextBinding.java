/*
 * Declares a binding for a layout holding one button labelled from a String variable; it registers
 * no observable slots (the 0 passed to super), and implementations supply setText.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding extends ViewDataBinding {

    public static final int layoutVariant = 0;

    public final AppCompatButton actionButton;

    public String text;

    public ButtonTextBinding(Object component, View root, AppCompatButton actionButton) {
        super(component, root, 0);
        this.actionButton = actionButton;
    }

    public abstract void setText(final String text);
}
