/*
 * Binds a dialog layout that has an image and a close button and no bound values. The constructor
 * hands both views to the base class, and every pass only clears the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendator.R;


public final class ImageDialogBinding extends CloseButtonBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iv_image, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
    }

    public ImageDialogBinding(final View root,
                              final DataBindingComponent bindingComponent) {
        // Three entries: the root layout at 0, the image at 1 and the close button at 2, matching
        // sViewsWithIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ImageDialogBinding(final View root,
                               final DataBindingComponent bindingComponent,
                               final Object[] bindings) {
        // The base constructor takes the close button before the image, the reverse of their
        // indices.
        super(bindingComponent, root, (AppCompatImageButton) bindings[2], (ImageView) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // 0x1 is the only flag this binding uses, marking the initial bind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so a pass just clears the flags, which makes hasPendingBindings return
        // false.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Restores the single flag so hasPendingBindings reports work until the next pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
