/*
 * Binds the observable visible flag of a MapViewModel to the visibility of a RelativeLayout
 * container. The constructor maps the layout into slots, keeps the container and queues a first
 * pass with dirty bit 0x4. setVariable sets bit 0x2 and onFieldChange sets bit 0x1.
 * executeBindings takes and clears those bits, re-registers the field and shows or hides the
 * container. mDirtyFlags is shared by these methods and is only read or written while synchronized
 * on the binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import map.MapViewModel;

import com.fendator.R;

public final class ConditionalContainerBinding extends ContentBaseBinding  {

    /**
     * Maps view ids to slots in the array that mapBindings returns. Slot 0 is the root
     * ConstraintLayout and slot 1 is the container; neither is listed here.
     */
    public static final SparseIntArray indexByViewId;
    static {
        indexByViewId = new SparseIntArray();
        indexByViewId.put(R.id.start, 2);
        indexByViewId.put(R.id.end, 3);
    }
    // views
    public final RelativeLayout container;

    public ConditionalContainerBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // The array size of 4 is the highest slot index, 3, plus one.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, indexByViewId));
    }
    private ConditionalContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        Guideline end = (Guideline) bindings[3];
        Guideline start = (Guideline) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.container = (RelativeLayout) bindings[1];
        this.container.setTag(null);
        // Tags the root with this binding under the dataBinding id, so the binding can be looked
        // up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // This runs after the field initializer. Bit 0x4 lies in mask 0x7, so the first
                // executeBindings() pass sets the container visibility.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings() instead of running it inline.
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
            // Only id 2 is accepted, and any other id returns false. A value that is not a
            // MapViewModel throws ClassCastException.
            if (2 == variableId) {
                this.contentModel = (MapViewModel) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(2);
                requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the visible field, matching updateRegistration(0, ...) in executeBindings(). Only its fieldId 0 marks
        // it dirty.
        switch (localFieldId) {
            case 0 :
                androidx.databinding.ObservableBoolean visibleField = (androidx.databinding.ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during the pass
        // sets fresh bits and leads to another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int containerViewVisibility = 0;
        androidx.databinding.ObservableBoolean visibleField = null;
        MapViewModel viewModel = contentModel;
        boolean visible = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    visibleField = viewModel.visible;
                }
                // Registers slot 0 on the field the current model holds, so onFieldChange's
                // localFieldId 0 refers to it.
                updateRegistration(0, visibleField);

                if (visibleField != null) {
                    visible = visibleField.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(visible) {
                        // Bits 0x10 and 0x8 record the chosen branch, and they go only into the
                        // local copy.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // A null model or a null field leaves visible false. For example, after
                // setVariable(2, null) the container becomes GONE.
                containerViewVisibility = ((visible) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.container.setVisibility(containerViewVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentModel.visible
        flag 1 (0x2L): contentModel
        flag 2 (0x4L): null
        flag 3 (0x8L): contentModel.visible.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): contentModel.visible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x4, which falls inside mask 0x7, so the next pass
            // recomputes the visibility.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
