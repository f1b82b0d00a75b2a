/*
 * Captures the 28 views of the profile edit form and binds only one value: the view model's
 * isLoading drives layoutContent's visibility. setVariable stores a ProfileViewModel in the base
 * class's viewModel field and marks flag 0x2. executeBindings then registers that model's
 * isLoading in observable slot 0, so each later change comes back through onFieldChange as flag
 * 0x1. The form fields are handed to ProfileFormBinding and get no values from here, and every
 * flag read or write takes the object lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.fendator.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.base.BaseViewModel;
import updateprofile.ProfileViewModel;

import jrizani.jrspinner.JRSpinner;

/**
 * Binds the profile edit screen. The only bound value is the view model's isLoading, which shows or
 * hides layoutContent.
 */
public final class ProfileEditBinding extends ProfileFormBinding {

    /**
     * View id to bindings-array index for indices 2 to 27; index 0 is the ConstraintLayout and 1
     * is layoutContent.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags = -1L;
    public final RelativeLayout layoutContent;

    static {
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.start, 3);
        sViewsWithIds.put(R.id.end, 4);
        sViewsWithIds.put(R.id.iv_user_image, 5);
        sViewsWithIds.put(R.id.tv_full_name, 6);
        sViewsWithIds.put(R.id.tl_name, 7);
        sViewsWithIds.put(R.id.et_name, 8);
        sViewsWithIds.put(R.id.tv_email, 9);
        sViewsWithIds.put(R.id.tl_email, 10);
        sViewsWithIds.put(R.id.et_email, 11);
        sViewsWithIds.put(R.id.tv_phone, 12);
        sViewsWithIds.put(R.id.tl_Phone, 13);
        sViewsWithIds.put(R.id.et_phone, 14);
        sViewsWithIds.put(R.id.tv_national_id, 15);
        sViewsWithIds.put(R.id.tl_national_id, 16);
        sViewsWithIds.put(R.id.et_national_id, 17);
        sViewsWithIds.put(R.id.tv_age, 18);
        sViewsWithIds.put(R.id.tl_age, 19);
        sViewsWithIds.put(R.id.et_age, 20);
        sViewsWithIds.put(R.id.rg_gender, 21);
        sViewsWithIds.put(R.id.female, 22);
        sViewsWithIds.put(R.id.male, 23);
        sViewsWithIds.put(R.id.tv_nationality, 24);
        sViewsWithIds.put(R.id.sp_nationality, 25);
        sViewsWithIds.put(R.id.tv_nationality_value, 26);
        sViewsWithIds.put(R.id.btn_update, 27);
    }

    public ProfileEditBinding(final View root,
                              final DataBindingComponent bindingComponent) {
        // The array holds 28 entries, indices 0 to 27, covering every index the constructor reads.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }

    private ProfileEditBinding(final View root,
                               final DataBindingComponent bindingComponent,
                               final Object[] bindings) {
        // Arguments follow ProfileFormBinding's constructor order, not index order: the button at
        // 27 comes first and the name field at 8 second.
        super(bindingComponent, root,
                (AppCompatButton) bindings[27],
                (TextInputEditText) bindings[8],
                (TextInputEditText) bindings[11],
                (TextInputEditText) bindings[14],
                (TextInputEditText) bindings[17],
                (TextInputEditText) bindings[20],
                (AppCompatRadioButton) bindings[22],
                (CircleImageView) bindings[5],
                (AppCompatRadioButton) bindings[23],
                (RadioGroup) bindings[21],
                (JRSpinner) bindings[25],
                (TextInputLayout) bindings[13],
                (TextView) bindings[26]);
        Guideline end = (Guideline) bindings[4];
        ScrollView scrollView = (ScrollView) bindings[2];
        Guideline start = (Guideline) bindings[3];
        TextInputLayout tlAge = (TextInputLayout) bindings[19];
        TextInputLayout tlEmail = (TextInputLayout) bindings[10];
        TextInputLayout tlName = (TextInputLayout) bindings[7];
        TextInputLayout tlNationalId = (TextInputLayout) bindings[16];
        TextView tvAge = (TextView) bindings[18];
        TextView tvEmail = (TextView) bindings[9];
        TextView tvFullName = (TextView) bindings[6];
        TextView tvNationalId = (TextView) bindings[15];
        TextView tvNationality = (TextView) bindings[24];
        TextView tvPhone = (TextView) bindings[12];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Index 1 is the only view this binding changes after construction.
        this.layoutContent = (RelativeLayout) bindings[1];
        this.layoutContent.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // Starts with only the initial-bind bit, replacing the field's -1, so the first pass
            // runs the visibility update once.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taken and cleared in one locked step, so an isLoading change during the pass sets 0x1
        // again and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The field holds the ProfileViewModel from setVariable; it is read as BaseViewModel
        // because only isLoading is used.
        BaseViewModel viewModel = this.viewModel;
        int layoutContentVisibility = 0;

        // 0x7 covers isLoading (0x1), view model (0x2) and initial bind (0x4), and any of them
        // refreshes the visibility.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableBoolean isLoadingField = null;
            if (viewModel != null) {
                // read viewModel.isLoading
                isLoadingField = viewModel.isLoading;
            }
            // Registers isLoading in slot 0, the only slot onFieldChange accepts.
            updateRegistration(0, isLoadingField);

            // A null view model or null isLoading counts as false, so layoutContent stays GONE
            // until isLoading is true.
            boolean isLoading = false;
            if (isLoadingField != null) {
                // Trace: setVariable gives 0x2 and this pass reads isLoading; true yields VISIBLE
                // below and false yields GONE.
                isLoading = isLoadingField.get();
            }

            if ((dirtyFlags & 0x7L) != 0) {
                if (isLoading) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            if (isLoading) {
                layoutContentVisibility = View.VISIBLE;
            } else {
                layoutContentVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Applied only when one of the three flags was in the snapshot, the same condition
            // under which the value was computed.
            this.layoutContent.setVisibility(layoutContentVisibility);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slot 0 is the only slot this class registers.
        if (localFieldId != 0) {
            return false;
        }
        // ObservableBoolean notifies with field id 0; returning true makes the library schedule a
        // rebind that runs with 0x1.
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
        // return false so the caller knows the variable was not handled.
        if (2 == variableId) {
            this.viewModel = (ProfileViewModel) variable;
            synchronized(this) {
                // 0x2 falls inside the 0x7 mask, so the next pass registers isLoading from the new
                // model in place of the old one's registration.
                mDirtyFlags |= 0x2L;
            }
            // Property 2 tells listeners of this binding that the view model changed.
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
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): initial bind
    flag mapping end*/

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets rather than ORs: the initial-bind bit alone recomputes everything this binding
            // binds.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
