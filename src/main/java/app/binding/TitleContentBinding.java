/*
 * Maps a title-and-content layout into five slots and passes tv_content to TitleBaseBinding as
 * contentText. The constructor tags the root with this binding and queues one pass. That pass only
 * clears mDirtyFlags, so hasPendingBindings() goes from true to false without any view being
 * changed.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;


import com.fendator.R;

/**
 * Static layout binding with no variables or observed fields, so executeBindings() only clears the flags.
 */
public final class TitleContentBinding extends TitleBaseBinding  {

    /**
     * Slot 0 is the root RelativeLayout. The guidelines take slots 1 and 2, and the title and
     * content views take 3 and 4.
     */
    public static final SparseIntArray indexByViewId;
    static {
        indexByViewId = new SparseIntArray();
        indexByViewId.put(R.id.start, 1);
        indexByViewId.put(R.id.end, 2);
        indexByViewId.put(R.id.tv_title, 3);
        indexByViewId.put(R.id.tv_content, 4);
    }

    public TitleContentBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // The array size of 5 is the highest slot index, 4, plus one.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, indexByViewId));
    }
    private TitleContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // contentText in the base gets slot 4 (tv_content); tv_title at slot 3 stays a local.
        super(bindingComponent, root
            , (TextView) bindings[4]
            );
        Guideline end = (Guideline) bindings[2];
        Guideline start = (Guideline) bindings[1];
        TextView titleText = (TextView) bindings[3];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding id, so it can be retrieved from
        // the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // Bit 0x1 keeps hasPendingBindings() true until the first executeBindings() pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id and value, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so every notification returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x1 so hasPendingBindings() reports true until requestRebind leads to the
            // next pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
