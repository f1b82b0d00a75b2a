/*
 * Binds a DepartmentViewModel to the offers screen. The constructor maps the layout into the
 * bindings array, sets dirty bit 8 and asks for a rebind; setVariable and onFieldChange add bits
 * 4, 1 or 2 under the lock. executeBindings takes and clears those bits and reads the model's
 * departments field and isLoading flag. It registers both as local fields 0 and 1 so later changes
 * return through onFieldChange. It then sets the container's visibility and submits the
 * departments list to the adapter already attached to secondRecyclerView.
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

import offers.DepartmentViewModel;
import app.ui.adapters.OfferAdapter;
import com.fendator.R;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;

/**
 * Loading controls the container's visibility, and the department data fills the adapter of the
 * second RecyclerView.
 */
public final class FragmentOffersBindingImpl extends FragmentOffersBinding {

    /**
     * Indexes 0, 1 and 2 are the root, the second RecyclerView and the container. They are cast
     * directly instead of being listed here.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Bit 1 is departments, 2 loading, 4 a new view model and 8 a full rebind; the -1 start is
     * replaced by 8 in the constructor before any pass runs.
     */
    public long mDirtyFlags = -1L;
    /**
     * Slot 2 of the bindings array; only its visibility is written, under mask 0xe.
     */
    public final RelativeLayout container;

    static {
        VIEW_IDS.put(R.id.start, 3);
        VIEW_IDS.put(R.id.end, 4);
        VIEW_IDS.put(R.id.center_end, 5);
        VIEW_IDS.put(R.id.center_start, 6);
        VIEW_IDS.put(R.id.rv_departments, 7);
        VIEW_IDS.put(R.id.ic_empty, 8);
        VIEW_IDS.put(R.id.tv_empty, 9);
    }

    public FragmentOffersBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 10 is one more than the highest index used here, which is tv_empty at 9.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }

    private FragmentOffersBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // The casts match the superclass parameters by position: slot 8 (ic_empty) becomes
        // imageView, 7 (rv_departments) recyclerView, 1 secondRecyclerView and 9 (tv_empty)
        // titleView. Of these, executeBindings uses only secondRecyclerView.
        super(bindingComponent, root
            , (ImageView) bindings[8]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[9]
            );
        // The four guidelines are cast but not kept in fields; a view of another type at slots 3
        // to 6 throws ClassCastException here.
        Guideline centerEnd = (Guideline) bindings[5];
        Guideline centerStart = (Guideline) bindings[6];
        Guideline end = (Guideline) bindings[4];
        Guideline start = (Guideline) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.container = (RelativeLayout) bindings[2];
        this.container.setTag(null);
        // Only the root and the views this class writes to have their tags cleared.
        this.secondRecyclerView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 8 marks the first pass. It lies inside both 0xd and 0xe, so the first pass sets
            // visibility and pushes the items.
            mDirtyFlags = 8L;
        }
        // The first pass runs with flags 8, which fills both the container visibility and the
        // list.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set counts as pending, including one added by a field change during a
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (2 == variableId) {
            // A value of another type throws ClassCastException; null is accepted and later binds
            // as no data and not loading.
            viewModel = (DepartmentViewModel) variable;
            synchronized (this) {
                // Bit 4 is in both 0xd and 0xe, so a new model refreshes the visibility and the
                // list and re-registers both observables.
                mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field 0 is the departments value and 1 is loading. Any other id reports no change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            androidx.databinding.ObservableBoolean viewModelLoading = (androidx.databinding.ObservableBoolean) object;
            return onChangeLoading(fieldId);
        }
        androidx.databinding.ObservableField viewModelDepartments = (androidx.databinding.ObservableField) object;
        // Only fieldId 0 marks the departments dirty; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 means the departments changed.
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    public final boolean onChangeLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 2 means loading changed.
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing in one locked step keeps bits set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DepartmentViewModel viewModel = this.viewModel;
        // It stays visible unless loading is read as false.
        int viewModelIsLoadingGONEViewVISIBLE = View.VISIBLE;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        PagedList viewModelDepartmentDataGet = null;

        // 0xf is the union of bits 1, 2, 4 and 8.
        if ((dirtyFlags & 0xfL) != 0L) {
            // 0xd is 1 | 4 | 8, so a change to loading alone never touches the items.
            if ((dirtyFlags & 0xdL) != 0L) {
                androidx.databinding.ObservableField viewModelDepartmentData;
                if (viewModel != null) {
                    viewModelDepartmentData = viewModel.departments;
                } else {
                    viewModelDepartmentData = null;
                }
                // Registering on every pass moves local field 0 to whichever field the current
                // model holds.
                updateRegistration(0, viewModelDepartmentData);

                if (viewModelDepartmentData != null) {
                    // Cast to PagedList, so a value of any other type throws; a null value is
                    // later submitted as null.
                    viewModelDepartmentDataGet = (PagedList) viewModelDepartmentData.get();
                } else {
                    viewModelDepartmentDataGet = null;
                }
            } else {
                viewModelDepartmentDataGet = null;
            }
            // 0xe is 2 | 4 | 8, so a change to the departments alone never touches visibility.
            long loadingDirtyFlags = dirtyFlags & 0xeL;
            if (loadingDirtyFlags != 0L) {
                if (viewModel != null) {
                    viewModelLoading = viewModel.isLoading;
                }
                updateRegistration(1, viewModelLoading);

                boolean viewModelIsLoadingGet;
                if (viewModelLoading != null) {
                    viewModelIsLoadingGet = viewModelLoading.get();
                } else {
                    // With no model or no flag, loading reads as false and the container goes
                    // GONE.
                    viewModelIsLoadingGet = false;
                }
                if (loadingDirtyFlags != 0L) {
                    // Bits 0x20 and 0x10 only record the branch in the local copy; the masks 0xe
                    // and 0xd below never include them.
                    dirtyFlags |= viewModelIsLoadingGet ? 0x20L : 0x10L;
                }
                // the container is only shown while loading
                if (!viewModelIsLoadingGet) {
                    viewModelIsLoadingGONEViewVISIBLE = View.GONE;
                }
            }
        }
        // This is skipped when only bit 1 is set, so the default VISIBLE is not written in that
        // case.
        if ((dirtyFlags & 0xeL) != 0L) {
            this.container.setVisibility(viewModelIsLoadingGONEViewVISIBLE);
        }
        // Example: a departments change gives flags 1. 1 & 0xe is 0, so visibility is left alone,
        // and 1 & 0xd is 1, so the list is submitted.
        if ((dirtyFlags & 0xdL) != 0L) {
            // The adapter must be an OfferAdapter or null, or this cast throws.
            PagedListAdapter adapter = (OfferAdapter) this.secondRecyclerView.getAdapter();
            // When no adapter is attached yet, the items are not kept. They are pushed again only
            // on a later pass that hits 0xd.
            if (adapter != null) {
                // A null list is submitted when the model or its departments value is null.
                adapter.submitList(viewModelDepartmentDataGet);
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 8 outright is enough, because it lies in both masks and forces a full pass.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }
}
