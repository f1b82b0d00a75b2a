/*
 * Binds the privacy list layout to a PrivacyViewModel and toggles the rlPrivacy container with the
 * model's isLoading flag: VISIBLE while it is true, and GONE when it is false or no model is set.
 * setVariable and onFieldChange only record changes as bits in mDirtyFlags and request a rebind.
 * executeBindings consumes those bits under the lock, re-registers the listener on the current
 * isLoading holder and applies the result. The rv_privacy list reaches the base class from slot 4.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseViewModel;
import com.fendator.R;
import privacy.PrivacyViewModel;

public final class PrivacyListBindingImpl extends PrivacyListBindingBase {

    /**
     * Layout ids mapped to array slots; rv_privacy at 4 becomes the base class's rvPrivacy, and
     * tv_empty at 5 is mapped but not kept.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start, 2);
        sViewsWithIds.put(R.id.end, 3);
        sViewsWithIds.put(R.id.rv_privacy, 4);
        sViewsWithIds.put(R.id.tv_empty, 5);
    }

    public final RelativeLayout rlPrivacy;
    /**
     * Bits: 0x1 means isLoading changed, 0x2 means the viewModel was replaced and 0x4 means full
     * refresh; all are tested with mask 7 and guarded by this object's lock.
     */
    public long mDirtyFlags;

    public PrivacyListBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Six slots: 0 and 1 lie outside the id map, and 2 to 5 come from sViewsWithIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private PrivacyListBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] views) {
        super(bindingComponent, root, (RecyclerView) views[4]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        // Slot 1 is the container whose visibility follows isLoading; its tag is cleared after
        // pickup.
        this.rlPrivacy = (RelativeLayout) views[1];
        this.rlPrivacy.setTag(null);

        // Lets the binding be found later from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Marks a full refresh so the scheduled first pass always sets the visibility.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();

    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Take-and-clear under the lock keeps changes that arrive mid-pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BaseViewModel viewModel = this.viewModel;
        int rlPrivacyVisibility = 0;
        // Example: an isLoading update leaves flags at 0x1, 0x1 & 7 = 1, so the value is read
        // again.
        long viewModelDirty = dirtyFlags & 7L;
        if (viewModelDirty != 0L) {
            androidx.databinding.ObservableBoolean isLoadingField;
            if (viewModel != null) {
                // read viewModel.isLoading
                isLoadingField = viewModel.isLoading;
            } else {
                isLoadingField = null;
            }
            // This runs even when the holder is null, using local field id 0, the same id onFieldChange()
            // accepts.
            updateRegistration(0, isLoadingField);

            boolean isLoading;
            if (isLoadingField != null) {
                isLoading = isLoadingField.get();
            } else {
                // No model or holder counts as not loading.
                isLoading = false;
            }
            if (viewModelDirty != 0L) {
                if (isLoading) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // true gives VISIBLE and false gives GONE.
            rlPrivacyVisibility = isLoading ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 7L) != 0L) {
            this.rlPrivacy.setVisibility(rlPrivacyVisibility);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the isLoading holder, is observed.
        if (localFieldId != 0) {
            return false;
        }
        // Field id 0 is the whole-object change reported when the boolean is set.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only variable id 2 is accepted; any other id returns false.
        if (2 == variableId) {
            this.viewModel = (PrivacyViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            // Announces the change of variable 2, then schedules the pass that reads the new
            // model.
            notifyPropertyChanged(2);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero flags mean executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 supersedes any narrower bits, since the mask 7 check makes the pass
            // re-read everything.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
