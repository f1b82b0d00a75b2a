/*
 * Shows a user's cashback as a balance string and switches the wallet screen between two layouts
 * by a loading flag. The constructor maps ten views and keeps three of them, and setVariable
 * stores the UserViewModel and marks flag 0x4. executeBindings registers two observables, the
 * model's userLiveData in slot 0 and isLoading in slot 1, and onFieldChange turns their changes
 * into flags 0x1 and 0x2. Each flag group has its own mask, so a change to one observable
 * refreshes only its own views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fendator.R;
import com.fendator.data.model.User;

import viewmodel.UserViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import strings.StringUtils;

/**
 * Binds a UserViewModel to the wallet balance screen. The user's cashback becomes the balance
 * text, and the view model's isLoading switches between the scroll view and the balance layout.
 */
public final class WalletBalanceBinding extends ItemBaseBinding {

    /**
     * View id to bindings-array index for indices 4 to 9; indices 0 to 3 are the ConstraintLayout,
     * scroll view, balance text and balance layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags = -1L;
    public final ScrollView scrollView;
    public final TextView tvBalance;
    public final RelativeLayout layoutBalance;

    static {
        sViewsWithIds.put(R.id.start, 4);
        sViewsWithIds.put(R.id.end, 5);
        sViewsWithIds.put(R.id.ll_balance, 6);
        sViewsWithIds.put(R.id.animationbalanceView, 7);
        sViewsWithIds.put(R.id.tv_content, 8);
        sViewsWithIds.put(R.id.animationSucessView, 9);
    }

    public WalletBalanceBinding(final View root,
                                final DataBindingComponent bindingComponent) {
        // The views are mapped after the base constructor runs, and the three kept views become
        // this class's final fields.
        super(bindingComponent, root);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds);
        LottieAnimationView animationSucessView = (LottieAnimationView) bindings[9];
        LottieAnimationView animationbalanceView = (LottieAnimationView) bindings[7];
        Guideline end = (Guideline) bindings[5];
        LinearLayoutCompat llBalance = (LinearLayoutCompat) bindings[6];
        Guideline start = (Guideline) bindings[4];
        TextView tvContent = (TextView) bindings[8];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.scrollView = (ScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.tvBalance = (TextView) bindings[2];
        this.tvBalance.setTag(null);
        this.layoutBalance = (RelativeLayout) bindings[3];
        this.layoutBalance.setTag(null);
        // Lets the library find this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // 0x8 is the initial bind; it falls in both masks, so the first pass sets the text and
            // both visibilities.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Take and clear under the lock, so a change during the pass schedules another pass rather
        // than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The view model that setVariable stored in the base class's data field.
        UserViewModel viewModel = this.data;
        // Both start at 0, which is View.VISIBLE. When isLoading is false or missing, the scroll
        // view keeps this value and shows, while the balance layout is GONE.
        int scrollViewVisibility = 0;
        int layoutBalanceVisibility = 0;
        // Stays null when the 0xd group is clean, but then the text is not set at all.
        String balanceText = null;

        // 0xf is every flag. 0xd is user data, view model and initial bind. 0xe is isLoading,
        // view model and initial bind.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField userLiveData = null;
                if (viewModel != null) {
                    // read viewModel.userLiveData
                    userLiveData = viewModel.userLiveData;
                }
                // Slot 0 must match the branch onFieldChange takes for localFieldId 0, and slot 1 below pairs
                // with isLoading the same way.
                updateRegistration(0, userLiveData);

                User user = null;
                if (userLiveData != null) {
                    // read viewModel.userLiveData.user
                    user = (User) userLiveData.get();
                }
                // A null view model, userLiveData or user gives 0.0; otherwise append(float) below
                // uses Float.toString, so 12.5 prints as 12.5 and 10 as 10.0.
                float cashback = user != null ? user.getCashback() : 0.0F;

                // cashback, then the space and the currency strings
                StringBuilder builder = new StringBuilder().append(cashback);
                StringBuilder withSpace = StringUtils.builderOf(ResourceStringFormatter.appendString(tvBalance, R.string.empty_space, builder));
                balanceText = ResourceStringFormatter.appendString(tvBalance, R.string.currency, withSpace);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableBoolean isLoadingField = null;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    isLoadingField = viewModel.isLoading;
                }
                updateRegistration(1, isLoadingField);

                boolean isLoading = false;
                if (isLoadingField != null) {
                    isLoading = isLoadingField.get();
                }

                if ((dirtyFlags & 0xeL) != 0) {
                    if (isLoading) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    }
                }

                // Example: isLoading true makes the balance layout VISIBLE and the scroll view
                // GONE.
                if (isLoading) {
                    layoutBalanceVisibility = View.VISIBLE;
                    scrollViewVisibility = View.GONE;
                }
                else {
                    layoutBalanceVisibility = View.GONE;
                }
            }
        }
        // Only the 0xe group touches visibility, so a userLiveData change (0x1 alone) leaves both
        // layouts as they were.
        if ((dirtyFlags & 0xeL) != 0) {
            this.scrollView.setVisibility(scrollViewVisibility);
            this.layoutBalance.setVisibility(layoutBalanceVisibility);
        }
        // Likewise an isLoading change (0x2 alone) misses 0xd and leaves the balance text
        // untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.tvBalance, balanceText);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slot 1 is isLoading and goes to its own handler; any slot above 1 is not registered and
        // reports no change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeViewModelIsLoading(fieldId);
        }
        // Slot 0 is userLiveData; ObservableField notifies with field id 0, and returning true
        // makes the library schedule a rebind with 0x1.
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
        // Variable id 2 is the view model; another type throws ClassCastException, and other ids
        // return false.
        if (2 == variableId) {
            this.data = (UserViewModel) variable;
            synchronized(this) {
                // 0x4 is in both masks, so a new model re-registers both observables and refreshes
                // the text and both visibilities.
                mDirtyFlags |= 0x4L;
            }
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
            // True while any bit is set, including before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Marks isLoading dirty (0x2) for fieldId 0 only; other field ids change nothing.
     */
    public final boolean onChangeViewModelIsLoading(int fieldId) {
        // Returning true lets the library schedule the rebind that applies 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.userLiveData
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): initial bind
    flag mapping end*/

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only the initial-bind bit is needed, as it lies in both masks and redoes every
            // binding.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
