/*
 * Abstract base holding a single content TextView, with 0 passed to ViewDataBinding, so no field
 * slots are reserved.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBaseBinding extends ViewDataBinding {

    // views
    public final TextView contentText;

    public TitleBaseBinding(Object _bindingComponent, View _root,
         TextView contentText) {
        super(_bindingComponent, _root, 0);
        this.contentText = contentText;
    }
}
