/*
 * Binds the main screen layout to a HomeViewModel and shows the current user's cashback in
 * tvCashback. The model arrives through setVariable, and onFieldChange catches updates to the
 * model's user holder; each sets a bit in mDirtyFlags and asks for a rebind. executeBindings then
 * takes the bits, reads the user and writes the text. The constructor picks the views from a
 * 16-slot array and leaves the coordinator layout tagged "content".
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.home.HomeViewModel;
import com.fendator.R;
import com.fendator.data.model.User;
import com.google.android.material.appbar.AppBarLayout;
import com.zagori.bottomnavbar.BottomNavBar;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class MainLayoutBindingImpl extends MainLayoutBinding {

    /**
     * Slots for views with ids: btn_booking_consultations at 14 and ll_bottom_nav at 15 go to the
     * base constructor, while ids such as iv_wallet at 6 are mapped but not kept as fields.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.rl_main_toolbar, 4);
        sViewsWithIds.put(R.id.ll_wallet, 5);
        sViewsWithIds.put(R.id.iv_wallet, 6);
        sViewsWithIds.put(R.id.iv_logo, 7);
        sViewsWithIds.put(R.id.ll_user, 8);
        sViewsWithIds.put(R.id.rl_toolbar, 9);
        sViewsWithIds.put(R.id.btn_back, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.et_search, 12);
        sViewsWithIds.put(R.id.cl_booking_consultations, 13);
        sViewsWithIds.put(R.id.btn_booking_consultations, 14);
        sViewsWithIds.put(R.id.ll_bottom_nav, 15);
    }

    public final TextView tvCashback;
    /**
     * Bits: 0x1 means the user holder changed, 0x2 means the viewModel was set and 0x4 means full
     * refresh. Read and cleared under this object's lock.
     */
    public long mDirtyFlags;

    public MainLayoutBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private MainLayoutBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] views) {
        // Slot 0 is the CoordinatorLayout root, and the other slots passed here follow
        // sViewsWithIds.
        super(bindingComponent, root, (AppBarLayout) views[2], (AppCompatTextView) views[14],
                (CoordinatorLayout) views[0], (BottomNavBar) views[15], (LinearLayoutCompat) views[5],
                (RelativeLayout) views[4], (RelativeLayout) views[9], (Toolbar) views[3], (TextView) views[11]);
        this.mDirtyFlags = -1L;
        // This tag is set to "content" instead of being cleared like tvCashback's.
        this.coordinatorLayout.setTag("content");
        // Slot 1 is not in the id map; it is the only view this class writes to.
        this.tvCashback = (TextView) views[1];
        this.tvCashback.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // 0x4 forces a full first pass, which requestRebind schedules.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();

    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot is taken under the lock, so updates during the pass set new bits and
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HomeViewModel viewModel = this.viewModel;
        User currentUser = null;
        String cashbackText = null;
        // With mask 7, a changed user holder, a new model or invalidateAll each lead to a fresh
        // read.
        long viewModelDirty = dirtyFlags & 7L;
        if (viewModelDirty != 0L) {
            androidx.databinding.ObservableField user;
            if (viewModel != null) {
                // read viewModel.user
                user = viewModel.user;
            } else {
                user = null;
            }
            // This runs even when user is null, using local field id 0, the same id onFieldChange() accepts.
            updateRegistration(0, user);

            if (user != null) {
                // The raw holder returns Object, so the value is cast to User.
                currentUser = (User) user.get();
            }
            // With no model, no holder or a null user, the text is String.valueOf(0.0F), which is
            // "0.0"; otherwise it is the string form of getCashback().
            cashbackText = String.valueOf(currentUser != null ? currentUser.getCashback() : 0.0F);
        }
        if (viewModelDirty != 0L) {
            // Text is only pushed when a watched bit was set.
            TextViewBindingAdapter.setText(this.tvCashback, cashbackText);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slot 0, the user holder, is the only observed field.
        if (localFieldId != 0) {
            return false;
        }
        androidx.databinding.ObservableField user = (androidx.databinding.ObservableField) object;
        // Field id 0 is the whole-object change an ObservableField reports when its value is set,
        // so bit 0x1 is marked for the next pass.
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
        // Only variable id 2, the viewModel, is accepted; any other id returns false.
        if (2 == variableId) {
            this.viewModel = (HomeViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            // Notifies this binding's listeners about variable 2, then schedules a pass that reads
            // the new model's user.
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
            // Any nonzero bit means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because 0x4 alone passes mask 7 and makes the pass
            // re-read everything.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
