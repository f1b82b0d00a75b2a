/*
 * Shows a container only while a BlogsViewModel reports loading. setVariable stores the view model
 * and sets bit 2, and a change to its isLoading flag arrives through onFieldChange and sets bit 1;
 * both request a rebind. executeBindings takes and clears the bits under a lock, re-registers the
 * loading flag as local field 0, and writes the container's visibility when mask 7 is hit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.blogs.ui.BlogsViewModel;
import app.ui.base.BaseViewModel;
import com.fendator.R;

/**
 * Drives the container's visibility from the view model's loading flag. The empty icon, list and
 * empty text go to the superclass and get no values here.
 */
public final class FragmentBlogsBindingImpl extends FragmentBlogsBinding {

    /**
     * Maps each view id to its index in the bindings array. Indexes 0 and 1 are not listed and are
     * cast directly in the constructor.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Every bit stays set until the constructor narrows it, so any earlier read treats everything
     * as dirty.
     */
    public long mDirtyFlags = -1L;
    /**
     * Slot 1, cast and stored here rather than passed to the superclass.
     */
    public final RelativeLayout container;

    static {
        VIEW_IDS.put(R.id.start, 2);
        VIEW_IDS.put(R.id.end, 3);
        VIEW_IDS.put(R.id.center_end, 4);
        VIEW_IDS.put(R.id.center_start, 5);
        VIEW_IDS.put(R.id.rv_blogs, 6);
        VIEW_IDS.put(R.id.ic_empty, 7);
        VIEW_IDS.put(R.id.tv_empty, 8);
    }

    public FragmentBlogsBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 9 is one more than the highest index used here, which is tv_empty at 8.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    private FragmentBlogsBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // ic_empty (7), rv_blogs (6) and tv_empty (8) fill the superclass's imageView,
        // recyclerView and titleView in that order.
        super(bindingComponent, root
            , (ImageView) bindings[7]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[8]
            );
        // Guideline casts only check view types; a layout mismatch throws ClassCastException.
        Guideline centerEnd = (Guideline) bindings[4];
        Guideline centerStart = (Guideline) bindings[5];
        Guideline end = (Guideline) bindings[3];
        Guideline start = (Guideline) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.container = (RelativeLayout) bindings[1];
        this.container.setTag(null);
        // Tags the root so the data binding library can find this binding from its view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 4 marks the first pass. It lies inside mask 7, so the first executeBindings() call always sets
            // the container's visibility.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing under one lock means a change during this pass raises bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read into a local once, so the whole pass uses one view model even if setVariable runs
        // meanwhile.
        BaseViewModel viewModel = this.viewModel;
        int containerVisibility = View.VISIBLE;
        // Mask 7 covers bit 1 (loading changed), bit 2 (view model set) and bit 4 (first pass).
        long loadingDirtyFlags = dirtyFlags & 7L;
        if (loadingDirtyFlags != 0L) {
            androidx.databinding.ObservableBoolean viewModelLoading;
            if (viewModel != null) {
                viewModelLoading = viewModel.isLoading;
            } else {
                viewModelLoading = null;
            }
            // Points local field 0 at the current view model's flag; null drops the listener on a
            // replaced one.
            updateRegistration(0, viewModelLoading);
            boolean isLoading;
            if (viewModelLoading != null) {
                isLoading = viewModelLoading.get();
            } else {
                isLoading = false;
            }
            if (loadingDirtyFlags != 0L) {
                // Records the branch taken: 16 when loading, 8 when not.
                dirtyFlags |= isLoading ? 16L : 8L;
            }
            // the container is only shown while loading
            if (!isLoading) {
                containerVisibility = View.GONE;
            }
        }
        // Example: after setVariable the flags are 2, and 2 & 7 is nonzero; if the flag is true,
        // 16 is ORed in and the container shows.
        if ((dirtyFlags & 7L) != 0L) {
            this.container.setVisibility(containerVisibility);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the loading value, is watched. Any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        androidx.databinding.ObservableBoolean viewModelLoading = (androidx.databinding.ObservableBoolean) object;
        // Field id 0 is the whole-object change ObservableBoolean reports on set, and it marks bit
        // 1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Variable id 2 is the view model. Any BaseViewModel other than a BlogsViewModel makes
        // this cast throw.
        if (2 == variableId) {
            viewModel = (BlogsViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            // Notifies listeners of variable 2, then schedules the pass.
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
        // True while any bit, including the first-pass bit 4, waits for executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 4 instead of ORing; bit 4 alone is inside mask 7, so the next pass rewrites
            // the visibility.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }
}
