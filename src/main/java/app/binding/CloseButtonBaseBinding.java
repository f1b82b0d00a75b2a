/*
 * Holds the close button and image view of a dialog layout as final fields that a subclass fills
 * through this constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

public abstract class CloseButtonBaseBinding extends ViewDataBinding {

    public final AppCompatImageButton btnClose;
    public final ImageView ivImage;

    public CloseButtonBaseBinding(Object _bindingComponent, View _root, AppCompatImageButton btnClose, ImageView ivImage) {
        // The 0 is the observable slot count, so a subclass of this base can register no
        // observables.
        super(_bindingComponent, _root, 0);
        this.btnClose = btnClose;
        this.ivImage = ivImage;
    }
}
