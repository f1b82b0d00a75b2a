/*
 * Binds one OfferItem to a checkbox and defers the work. setOfferItem stores the item, marks bit
 * 0x1 and requests a rebind; executeBindings reads and then clears the flags under a lock before
 * writing the label and state. The constructor maps two views from the root, tags the root with
 * this binding and schedules a first pass, and invalidateAll schedules a full rebind the same way.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fendator.data.model.OfferItem;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds one OfferItem to a checkbox: the label comes from getName() and the state from
 * isChecked().
 */
public final class CheckBoxItemBindingImpl extends CheckBoxItemBinding  {

    public CheckBoxItemBindingImpl(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // No id map is needed: slot 0 is the root layout and slot 1 is the checkbox.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }
    /**
     * bindings[1] must be an AppCompatCheckBox, or the cast throws ClassCastException.
     */
    private CheckBoxItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatCheckBox) bindings[1]
            );
        this.checkBox.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root so the binding can be looked up from its view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // Bit 0x2 is inside mask 0x3, so the first executeBindings() pass writes the checkbox even
                // before an item is set.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
            if (1 == variableId) {
                // A value that is not an OfferItem throws ClassCastException.
                setOfferItem((OfferItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setOfferItem(OfferItem offerItem) {
        // The item is stored before the flag is raised, so the pass that sees bit 0x1 also sees
        // this item.
        this.offerItem = offerItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners that variable 1, the offer item, changed.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Item properties are not observed, so changing an item in place shows only after
        // setOfferItem is called again.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock keeps a concurrent setOfferItem from being lost;
            // its bit waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String offerItemName = null;
        boolean offerItemChecked = false;
        OfferItem offerItem = this.offerItem;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null item leaves the label null and the box unchecked.
            if (offerItem != null) {
                offerItemName = offerItem.getName();
                offerItemChecked = offerItem.isChecked();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: flags are 0x1 with a checked item named Tea; the label becomes Tea, and
            // setChecked(true) runs only if the box was unchecked.
            TextViewBindingAdapter.setText(this.checkBox, offerItemName);
            // The checked state is written only when it differs from what the box already shows.
            if (this.checkBox.isChecked() != offerItemChecked) {
                this.checkBox.setChecked(offerItemChecked);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): offerItem
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing; 0x2 alone falls in the 0x3 mask, so the next
            // pass rewrites the checkbox.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
