/*
 * Watches one ObservableBoolean, the view model's isLoading, and turns it into layoutContent's
 * visibility. setVariable stores the view model and marks flag 0x2. executeBindings then registers
 * isLoading in observable slot 0, so a later set on it arrives through onFieldChange as flag 0x1
 * and schedules another pass. All flag changes happen under the object lock, and each pass clears
 * the flags before reading the model.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fendator.R;

import app.ui.base.BaseViewModel;
import notifications.NotificationsViewModel;

/**
 * Binds a NotificationsViewModel, using only its isLoading flag to show or hide layoutContent.
 */
public final class NotificationsBinding extends NotificationsBaseBinding {

    /**
     * View id to bindings-array index, filled once with indices 2 to 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags = -1L;
    public final RelativeLayout layoutContent;

    static {
        sViewsWithIds.put(R.id.start, 2);
        sViewsWithIds.put(R.id.end, 3);
        sViewsWithIds.put(R.id.rv_notifications, 4);
        sViewsWithIds.put(R.id.ic_empty, 5);
        sViewsWithIds.put(R.id.tv_empty, 6);
    }

    public NotificationsBinding(final View root,
                                final DataBindingComponent bindingComponent) {
        // Seven entries: the ConstraintLayout at 0, layoutContent at 1 and the ids below at 2 to
        // 6.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private NotificationsBinding(final View root,
                                 final DataBindingComponent bindingComponent,
                                 final Object[] bindings) {
        // Passed in the base constructor's order: empty image, list, empty text.
        super(bindingComponent, root,
                (ImageView) bindings[5],
                (RecyclerView) bindings[4],
                (TextView) bindings[6]);
        Guideline end = (Guideline) bindings[3];
        Guideline start = (Guideline) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.layoutContent = (RelativeLayout) bindings[1];
        this.layoutContent.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // 0x4 is the initial bind, enough on its own to run the full visibility update.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a flag set while binding starts a new pass rather
        // than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once as a BaseViewModel, since isLoading is the only member used.
        BaseViewModel viewModel = mViewModel;
        int contentVisibility = 0;

        // 0x7 is isLoading, view model or initial bind, so any of them recomputes the visibility;
        // for example, setVariable gives 0x2, which passes this check.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableBoolean isLoading = null;
            if (viewModel != null) {
                // read viewModel.isLoading
                isLoading = viewModel.isLoading;
            }
            // Registers isLoading in slot 0, the only slot onFieldChange accepts.
            updateRegistration(0, isLoading);

            // A null view model or null isLoading counts as false, so layoutContent stays GONE until
            // loading is true.
            boolean loading = false;
            if (isLoading != null) {
                loading = isLoading.get();
            }

            if ((dirtyFlags & 0x7L) != 0) {
                if (loading) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            if (loading) {
                contentVisibility = View.VISIBLE;
            } else {
                contentVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.layoutContent.setVisibility(contentVisibility);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0 (isLoading) is ever registered, so any other slot reports no change.
        if (localFieldId != 0) {
            return false;
        }
        ObservableBoolean isLoading = (ObservableBoolean) object;
        // ObservableBoolean reports its changes with field id 0, and returning true makes the
        // library schedule a rebind that sees flag 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Variable id 2 is the view model; a value that is not a NotificationsViewModel throws
        // ClassCastException, and other ids return false.
        if (2 == variableId) {
            mViewModel = (NotificationsViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            // Notifies listeners of property 2, then schedules the rebind that re-registers
            // isLoading from the new model.
            notifyPropertyChanged(2);
            requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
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
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): initial bind
    flag mapping end*/

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Resets to the initial-bind bit, which alone re-registers isLoading and resets the
            // visibility on the next pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
