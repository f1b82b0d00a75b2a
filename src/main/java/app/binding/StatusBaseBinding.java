package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for rows with two text views. SessionItemBinding passes tv_item as itemText and tv_status
 * as statusText.
 */
public abstract class StatusBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final TextView itemText;
    public final TextView statusText;

    public StatusBaseBinding(Object _bindingComponent, View _root,
         TextView itemText
, TextView statusText
) {
        super(_bindingComponent, _root, 0);
        this.itemText = itemText;
        this.statusText = statusText;
    }
    /**
     * SessionItemBinding implements this with an empty body.
     */
    public abstract void refreshStatus();
}
