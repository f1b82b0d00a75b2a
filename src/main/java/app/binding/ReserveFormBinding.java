/*
 * Binds a reservation form to a CheckoutViewModel, filling the name and phone inputs from the
 * model's fullName and phone fields and showing a layout while isLoading is true. Each observable
 * has its own registration slot and dirty bit, so a change to one refreshes only its view. Bit 1
 * marks a phone change, 2 a fullName change, 4 an isLoading change, 8 a new view model and 16 a
 * full refresh. setVariable, onFieldChange and invalidateAll set bits and request a rebind, and
 * executeBindings consumes them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import booking.CheckoutViewModel;

import com.fendator.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jrizani.jrspinner.JRSpinner;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ReserveFormBinding extends CheckoutFormBinding {

    /**
     * Slots 0 to 3 are not listed here and come from the layout's binding tags.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final RelativeLayout root;
    public long mDirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.scroll_view, 4);
        VIEW_IDS.put(R.id.start, 5);
        VIEW_IDS.put(R.id.end, 6);
        VIEW_IDS.put(R.id.iv_logo, 7);
        VIEW_IDS.put(R.id.tv_sub_title, 8);
        VIEW_IDS.put(R.id.tv_full_name, 9);
        VIEW_IDS.put(R.id.tl_name, 10);
        VIEW_IDS.put(R.id.tv_phone, 11);
        VIEW_IDS.put(R.id.tl_phone, 12);
        VIEW_IDS.put(R.id.tv_branch, 13);
        VIEW_IDS.put(R.id.sp_branches, 14);
        VIEW_IDS.put(R.id.tv_offer, 15);
        VIEW_IDS.put(R.id.sp_offer, 16);
        VIEW_IDS.put(R.id.tv_comment, 17);
        VIEW_IDS.put(R.id.tl_description, 18);
        VIEW_IDS.put(R.id.et_description, 19);
        VIEW_IDS.put(R.id.btn_reserve, 20);
    }

    public ReserveFormBinding(View root, DataBindingComponent bindingComponent) {
        // 21 is one more than the highest slot, 20 for btn_reserve.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, VIEW_IDS));
    }

    private ReserveFormBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Only the inputs at slots 1 and 2 receive values in executeBindings. The description
        // input, both spinners and the layouts are just handed to the parent.
        super(bindingComponent, root, (AppCompatButton) bindings[20],
                (TextInputEditText) bindings[19],
                (TextInputEditText) bindings[1],
                (TextInputEditText) bindings[2],
                (JRSpinner) bindings[14], (JRSpinner) bindings[16],
                (TextInputLayout) bindings[18], (TextInputLayout) bindings[10],
                (TextInputLayout) bindings[12]);

        this.nameInput.setTag(null);
        this.phoneInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.root = (RelativeLayout) bindings[3];
        this.root.setTag(null);
        // This root is the constructor parameter, the whole inflated view, not the RelativeLayout
        // field.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized (this) {
            // 16 is the full-refresh bit and satisfies all three masks, so the first pass reads
            // phone, fullName and isLoading.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckoutViewModel viewModel = this.mViewModel;
        int loadingVisibility = 0;
        boolean isLoading = false;
        ObservableField phoneField = null;
        ObservableBoolean isLoadingField = null;
        String phone = null;
        String fullName = null;
        ObservableField fullNameField = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bits 1, 8 and 16. Phone is re-read when it changes, when a view model is set
            // or on a full refresh, but never for a fullName or isLoading change alone.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        phoneField = viewModel.phone;
                    }
                    // Slot 0 tracks phone. onFieldChange maps slot 0 back to bit 1.
                    updateRegistration(0, phoneField);


                    if (phoneField != null) {
                        // read viewModel.phone.get()
                        phone = (java.lang.String) phoneField.get();
                    }
            }
            // 0x1a is bits 2, 8 and 16. For example, dirtyFlags 2 gives 2 & 0x19 = 0 and 2 & 0x1c
            // = 0, so only the name is re-read and set.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fullName
                        fullNameField = viewModel.fullName;
                    }
                    updateRegistration(1, fullNameField);


                    if (fullNameField != null) {
                        // read viewModel.fullName.get()
                        fullName = (java.lang.String) fullNameField.get();
                    }
            }
            // 0x1c is bits 4, 8 and 16. Without a view model the field stays null, isLoading stays
            // false and the layout is hidden.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        isLoadingField = viewModel.isLoading;
                    }
                    updateRegistration(2, isLoadingField);

                    if (isLoadingField != null) {
                        // read viewModel.isLoading.get()
                        isLoading = isLoadingField.get();
                    }
                    if ((dirtyFlags & 0x1cL) != 0) {
                        dirtyFlags |= (isLoading) ? 0x40L : 0x20L;
                    }
                    loadingVisibility = (isLoading) ? View.VISIBLE : View.GONE;
            }
        }
        // batch finished
        if ((0x1aL & dirtyFlags) != 0) {
            // With no view model fullName stays null, so the input is emptied. setText leaves the
            // input alone when its text already matches, so an unchanged value does not reset the
            // cursor.
            TextViewBindingAdapter.setText(this.nameInput, fullName);
        }
        if ((0x19L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, phone);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.root.setVisibility(loadingVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // variable id 2 is the viewModel
        if (2 == variableId) {
            // A variable that is not a CheckoutViewModel makes this cast throw. Bit 8 makes the
            // next pass re-read all three fields and move their registrations to the new model's
            // observables.
            this.mViewModel = (CheckoutViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 is phone, 1 fullName and 2 isLoading. Each
        // maps fieldId 0, the whole-value change, to its own bit and returns true so a rebind is
        // scheduled.
        switch (localFieldId) {
            case 0: {
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                return onChangeViewModelFullName(fieldId);
            }
            case 2: {
                return onChangeViewModelIsLoading(fieldId);
            }
        }
        return false;
    }

    /**
     * Maps a fullName change to bit 2, which only the name block tests.
     */
    public final boolean onChangeViewModelFullName(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Maps an isLoading change to bit 4, which only the loading block tests.
     */
    public final boolean onChangeViewModelIsLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Resets to 16 and drops other pending bits, since 16 alone refreshes every binding.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }
}
