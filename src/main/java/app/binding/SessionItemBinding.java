/*
 * Turns a session row into a StatusBaseBinding with no observed fields. The constructor passes two
 * mapped text views to the base and queues a first pass. Each pass only clears mDirtyFlags, so the
 * views are never changed here. setVariable accepts variable id 1 but does not keep the value.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;


import com.fendator.R;
import com.fendator.data.model.Session;

/**
 * Session row binding with no bound expressions; executeBindings() only clears the flags.
 */
public final class SessionItemBinding extends StatusBaseBinding  {

    /**
     * Slot 0 is the root ConstraintLayout. tv_status, tv_item and dash_line_1 take slots 1 to 3.
     */
    public static final SparseIntArray indexByViewId;
    static {
        indexByViewId = new SparseIntArray();
        indexByViewId.put(R.id.tv_status, 1);
        indexByViewId.put(R.id.tv_item, 2);
        indexByViewId.put(R.id.dash_line_1, 3);
    }

    public SessionItemBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // The array size of 4 is the highest slot index, 3, plus one.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, indexByViewId));
    }
    private SessionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order: itemText gets tv_item (slot 2) and statusText gets tv_status (slot 1).
        super(bindingComponent, root, (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        View dashLine = (View) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding under the dataBinding id, so the binding can be found
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // Bit 0x2 keeps hasPendingBindings() true until the first executeBindings() pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings() pass, because both
            // the all-ones default and 0x2 are nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only id 1 reports success. The cast throws ClassCastException for anything but a
            // Session.
            if (1 == variableId) {
                Session session = (Session) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so every change notification reports false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void refreshStatus() {}
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only 0x2, so hasPendingBindings() is true until the next pass clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
