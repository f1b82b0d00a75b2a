/*
 * Binds a DoctorsViewModel to a list screen and shows containerListItem only while the view
 * model's isLoading flag is true. Setting the presenter through setVariable, or a change to
 * isLoading, raises a dirty bit and requests a rebind. executeBindings then reads the flag,
 * re-registers the listener on slot 0 and applies the visibility. The department and doctor
 * RecyclerViews and the empty-state views are only stored by the base class and get no data here.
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

import com.fendator.R;
import doctors.DoctorsViewModel;

public final class DoctorsBinding extends ListEmptyBinding {

    /**
     * Each value is an index into the objs array from mapBindings. Slots 0 and 1 are not listed
     * here: they hold the root ConstraintLayout and containerListItem.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.start,2);
        viewIds.put(R.id.end,3);
        viewIds.put(R.id.center_end,4);
        viewIds.put(R.id.center_start,5);
        viewIds.put(R.id.rv_departments,6);
        viewIds.put(R.id.rv_doctors,7);
        viewIds.put(R.id.ic_empty,8);
        viewIds.put(R.id.tv_empty,9);
    }

    public final RelativeLayout containerListItem;

    // 0x1: loading changed, 0x2: presenter set, 0x4: initial bind
    public long dirtyFlags = -1L;

    public DoctorsBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Ten slots, numbered 0 through 9, to match the highest value in viewIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
    }

    private DoctorsBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] objs) {
        // The argument order sends slot 8 to icon, 6 to departmentsList, 7 to doctorsList and 9 to
        // emptyText in ListEmptyBinding.
        super(bindingComponent, root, (ImageView) objs[8], (RecyclerView) objs[6], (RecyclerView) objs[7], (TextView) objs[9]);
        // The guidelines are only read into locals. No field keeps them.
        Guideline centerEnd = (Guideline) objs[4];
        Guideline centerStart = (Guideline) objs[5];
        Guideline end = (Guideline) objs[3];
        Guideline start = (Guideline) objs[2];
        ((ConstraintLayout) objs[0]).setTag(null);
        containerListItem = (RelativeLayout) objs[1];
        containerListItem.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // 0x4 is the initial-bind bit, which lies inside the 0x7 mask used in executeBindings.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsMirror;
        synchronized (this) {
            dirtyFlagsMirror = dirtyFlags;
            dirtyFlags = 0;
        }
        int containerVisibility = 0;
        androidx.databinding.ObservableBoolean isLoadingField;

        // Example: after setVariable only bit 0x2 is set. Since 0x2 & 0x7 is nonzero, the flag is
        // read again and the visibility is rewritten.
        if ((dirtyFlagsMirror & 0x7L) != 0) {

            DoctorsViewModel viewModel = presenter;
            isLoadingField = null;
            // With a null presenter the field stays null, and updateRegistration below then stops
            // observing any previously registered field.
            if (viewModel != null) {
                isLoadingField = viewModel.isLoading;
            }

            // Slot 0 is the localFieldId that onFieldChange handles for isLoading.
            updateRegistration(0, isLoadingField);

            boolean isLoading = false;
            if (isLoadingField != null) {
                isLoading = isLoadingField.get();
            }

            if ((dirtyFlagsMirror & 0x7L) != 0) {
                if (isLoading) {
                    dirtyFlagsMirror |= 0x10L;
                } else {
                    dirtyFlagsMirror |= 0x8L;
                }
            }

            // With no presenter or no isLoading field, the container is gone.
            containerVisibility = isLoading ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlagsMirror & 0x7L) != 0) {
            this.containerListItem.setVisibility(containerVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 2 is the presenter variable. Any other id returns false and leaves the state
        // unchanged.
        if (2 == variableId) {
            presenter = (DoctorsViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int observableId) {
        switch (localFieldId) {
            case 0:
                androidx.databinding.ObservableBoolean loading = (androidx.databinding.ObservableBoolean) observable;
                // Only observableId 0, the whole-object change of the ObservableBoolean, marks the
                // loading bit. Other ids are ignored.
                if (observableId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Resets to the initial-bind bit alone. The 0x7 mask still catches that bit, so the
            // next pass reapplies the visibility from the current presenter.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
