package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for rows with two text views. SessionItemBinding passes tv_item as the first and tv_status
 * as the second.
 */
public abstract class StatusBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final TextView firstTextView;
    public final TextView secondTextView;

    public StatusBaseBinding(Object _bindingComponent, View _root,
         TextView firstTextView
, TextView secondTextView
) {
        super(_bindingComponent, _root, 0);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }
    /**
     * SessionItemBinding implements this with an empty body.
     */
    public abstract void refreshStatus();
}
