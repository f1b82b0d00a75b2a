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

import app.services.ServicesViewModel;
import androidx.paging.PagedListAdapter;
import androidx.paging.PagedList;
import app.ui.adapters.ServiceAdapter;

import com.fendator.R;

/**
 * Binds a ServicesViewModel to the services list and the empty-state container: items feed the
 * list adapter, and isLoading toggles the container.
 */
public final class EmptyListBinding extends FragmentServicesBinding  {

    public static final SparseIntArray indexByViewId;
    static {
        indexByViewId = new SparseIntArray();
        // Slots 0 to 2 (root, list, container) are not in this map. The highest slot is 8, so the
        // array size passed in the constructor must stay at least 9.
        indexByViewId.put(R.id.start, 3);
        indexByViewId.put(R.id.end, 4);
        indexByViewId.put(R.id.center_end, 5);
        indexByViewId.put(R.id.center_start, 6);
        indexByViewId.put(R.id.ic_empty, 7);
        indexByViewId.put(R.id.tv_empty, 8);
    }
    // views
    public final RelativeLayout emptyContainer;

    public EmptyListBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, indexByViewId));
    }
    private EmptyListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match FragmentServicesBinding: slot 7 icon, slot 1 list, slot 8 text.
        super(bindingComponent, root, (ImageView) bindings[7]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[8]
            );
        Guideline centerEnd = (Guideline) bindings[5];
        Guideline centerStart = (Guideline) bindings[6];
        Guideline end = (Guideline) bindings[4];
        Guideline start = (Guideline) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.emptyContainer = (RelativeLayout) bindings[2];
        this.emptyContainer.setTag(null);
        this.itemList.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // This runs after the field initializer, so the all-ones default never survives.
                // Bit 0x8 lies in both masks 0xd and 0xe, so the first executeBindings() pass refreshes both the
                // list and the container.
                mDirtyFlags = 0x8L;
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
            if (2 == variableId) {
                this.viewModel = (ServicesViewModel) variable;
                synchronized(this) {
                    // Bit 0x4 lies in both masks, so a new view model re-reads items and isLoading
                    // together.
                    mDirtyFlags |= 0x4L;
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
        // localFieldId follows the first argument to updateRegistration in executeBindings(): 0 is items, 1 is isLoading.
        switch (localFieldId) {
            case 0 : {
                androidx.databinding.ObservableField listField = (androidx.databinding.ObservableField) object;
                // Only fieldId 0 marks the list dirty; any other id is ignored and reports false.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 :
                androidx.databinding.ObservableBoolean isLoadingField = (androidx.databinding.ObservableBoolean) object;
                return markLoadingDirty(fieldId);
        }
        return false;
    }

    /**
     * Marks isLoading dirty (bit 0x2) for fieldId 0 only; other ids return false.
     */
    public final boolean markLoadingDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving while the views update
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int emptyViewVisibility = 0;
        PagedList items = null;
        androidx.databinding.ObservableBoolean isLoadingField = null;
        boolean isLoading = false;

        // 0xd = 0x1 items changed | 0x4 view model replaced | 0x8 initial pass.
        if ((dirtyFlags & 0xdL) != 0) {
                androidx.databinding.ObservableField listField = null;
                if (viewModel != null) {
                    listField = viewModel.items;
                }
                updateRegistration(0, listField);

                if (listField != null) {
                    items = (PagedList) listField.get();
                }
        }
        // 0xe = 0x2 isLoading changed | 0x4 view model replaced | 0x8 initial pass.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    isLoadingField = viewModel.isLoading;
                }
                updateRegistration(1, isLoadingField);

                if (isLoadingField != null) {
                    isLoading = isLoadingField.get();
                }
            // Bits 0x10 and 0x20 go only into the local copy; they record which visibility branch
            // applied.
            if((dirtyFlags & 0xeL) != 0) {
                if(isLoading) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // A null view model or null isLoading field leaves the flag false, which gives GONE.
                emptyViewVisibility = ((isLoading) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.emptyContainer.setVisibility(emptyViewVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The adapter must be a ServiceAdapter or the cast throws. With no adapter yet, the
            // list is not delivered until a later pass sets one of the 0xd bits again.
            PagedListAdapter adapter = (ServiceAdapter) this.itemList.getAdapter();
            if (adapter != null) {
                // items is null when the view model or its items field is null.
                adapter.submitList(items);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
