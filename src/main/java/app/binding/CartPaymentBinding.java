/*
 * Binds the cart payment screen's views to a WelvaRoViewModel. It shows a layout while the model's
 * isLoading flag is true and hands the model's cartData paged list to the cart list's adapter. The
 * constructor maps the layout's views once and schedules a full first pass. setVariable,
 * onFieldChange and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and refreshes just the views
 * whose bits are set: bit 1 marks an isLoading change, 2 a cartData change, 4 a new view model and
 * 8 a full refresh.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.PagedListAdapter;
import androidx.paging.PagedList;
import app.welvaro.bindings.WelvaRoViewModel;
import app.ui.adapters.CartAdapter;

import com.fendator.R;
import com.google.android.material.card.MaterialCardView;

import jrizani.jrspinner.JRSpinner;

public final class CartPaymentBinding extends FragmentPendingOffersBinding {

    /**
     * Maps each layout view id to its slot in the array mapBindings fills. Slots 0 to 2 are not
     * listed here and come from the layout's binding tags, which is why the constructor clears
     * exactly those three tags.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final RelativeLayout root;
    /**
     * Pending-change bits, read and written only while holding this binding's lock. The
     * constructor replaces the initial value with 8 before the first pass.
     */
    public long mDirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.start, 3);
        VIEW_IDS.put(R.id.end, 4);
        VIEW_IDS.put(R.id.center_end, 5);
        VIEW_IDS.put(R.id.center_start, 6);
        VIEW_IDS.put(R.id.cv_tax, 7);
        VIEW_IDS.put(R.id.tv_tax, 8);
        VIEW_IDS.put(R.id.tv_tax_value, 9);
        VIEW_IDS.put(R.id.tv_total, 10);
        VIEW_IDS.put(R.id.tv_total_value, 11);
        VIEW_IDS.put(R.id.cv_promo_code, 12);
        VIEW_IDS.put(R.id.et_promo_code, 13);
        VIEW_IDS.put(R.id.tv_promo_code, 14);
        VIEW_IDS.put(R.id.btn_check_promo_code, 15);
        VIEW_IDS.put(R.id.tv_promo_code_msg, 16);
        VIEW_IDS.put(R.id.cv_gift, 17);
        VIEW_IDS.put(R.id.et_gift_code, 18);
        VIEW_IDS.put(R.id.sp_gifts, 19);
        VIEW_IDS.put(R.id.btn_check_gift_code, 20);
        VIEW_IDS.put(R.id.tv_gift_code_msg, 21);
        VIEW_IDS.put(R.id.ll_btns_pay, 22);
        VIEW_IDS.put(R.id.ll_pay_with_wallet, 23);
        VIEW_IDS.put(R.id.tv_pay_with_wallet, 24);
        VIEW_IDS.put(R.id.btn_pay_with_wallet, 25);
        VIEW_IDS.put(R.id.ll_pay_with_tap, 26);
        VIEW_IDS.put(R.id.btn_pay_with_tap, 27);
        VIEW_IDS.put(R.id.tv_pay_with_tap, 28);
        VIEW_IDS.put(R.id.ll_pay_with_tamara, 29);
        VIEW_IDS.put(R.id.btn_pay_with_tamra, 30);
        VIEW_IDS.put(R.id.tv_pay_with_tamra, 31);
        VIEW_IDS.put(R.id.ll_pay_with_tabby, 32);
        VIEW_IDS.put(R.id.btn_pay_with_tabby, 33);
        VIEW_IDS.put(R.id.tv_pay_with_tabby, 34);
        VIEW_IDS.put(R.id.ll_send_gift, 35);
        VIEW_IDS.put(R.id.btn_send_gift, 36);
        VIEW_IDS.put(R.id.tv_send_gift, 37);
        VIEW_IDS.put(R.id.cb_terms, 38);
        VIEW_IDS.put(R.id.tv_remember, 39);
        VIEW_IDS.put(R.id.btn_pay, 40);
        VIEW_IDS.put(R.id.sp_branches, 41);
        VIEW_IDS.put(R.id.ic_empty, 42);
        VIEW_IDS.put(R.id.tv_empty, 43);
    }

    public CartPaymentBinding(View root, DataBindingComponent bindingComponent) {
        // The size 44 must be one more than the highest slot used, 43 for tv_empty. Adding an
        // entry to VIEW_IDS needs a matching size here.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 44, null, VIEW_IDS));
    }

    private CartPaymentBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Each cast must match the view type at that slot in the layout, or a ClassCastException
        // is thrown while the screen is built.
        super(bindingComponent, root, (AppCompatButton) bindings[20],
                (AppCompatButton) bindings[15], (AppCompatButton) bindings[40],
                (SwitchCompat) bindings[33], (SwitchCompat) bindings[30],
                (SwitchCompat) bindings[27], (SwitchCompat) bindings[25],
                (SwitchCompat) bindings[36], (MaterialCardView) bindings[17],
                (MaterialCardView) bindings[12], (MaterialCardView) bindings[7],
                (EditText) bindings[18], (EditText) bindings[13],
                (ImageView) bindings[42], (LinearLayoutCompat) bindings[22],
                (LinearLayoutCompat) bindings[32], (LinearLayoutCompat) bindings[29],
                (LinearLayoutCompat) bindings[26], (RecyclerView) bindings[1],
                (NestedScrollView) bindings[0], (JRSpinner) bindings[41],
                (JRSpinner) bindings[19], (TextView) bindings[43],
                (TextView) bindings[21], (TextView) bindings[24],
                (TextView) bindings[14], (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[11]);

        this.root = (RelativeLayout) bindings[2];
        this.root.setTag(null);
        this.cartList.setTag(null);
        this.scrollView.setTag(null);
        // This root is the constructor parameter, the whole inflated view, not the RelativeLayout
        // field. Tagging it lets the data binding library find this binding from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized (this) {
            // 8 is the full-refresh bit, so the first executeBindings reads both isLoading and
            // cartData even before a view model is set. With no model, that pass leaves the
            // loading layout GONE and submits null to the adapter.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set counts as pending, including one added by a field change while a
            // pass was running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and clearing in one locked step means a change arriving mid-pass sets a
            // fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WelvaRoViewModel settingsViewModelCartData = this.mViewModel;
        PagedList viewModelCartDataGetJavaLangObjectNull1 = null;
        ObservableBoolean viewModelIsLoadingGet = null;
        int viewModelIsLoadingVisibility = 0;
        ObservableField viewModelCartDataGet = null;


        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is bits 1, 4 and 8, so the loading state is refreshed on an isLoading change, a
            // new view model or a full refresh, but not on a cartData change alone. For example,
            // dirtyFlags 2 gives 2 & 0xd = 0 and skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    // With no view model the field stays null, updateRegistration drops any
                    // listener on an earlier field, and the layout ends up GONE.
                    if (settingsViewModelCartData != null) {
                        // read viewModel.isLoading
                        viewModelIsLoadingGet = settingsViewModelCartData.isLoading;
                    }
                    // Slot 0 tracks isLoading. onFieldChange maps it back to bit 1.
                    updateRegistration(0, viewModelIsLoadingGet);

                    boolean viewModelIsLoadingGetJavaLangObjectNull = false;
                    if (viewModelIsLoadingGet != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGetJavaLangObjectNull = viewModelIsLoadingGet.get();
                    }
                    if ((dirtyFlags & 0xdL) != 0) {
                        dirtyFlags |= (viewModelIsLoadingGetJavaLangObjectNull) ? 0x20L : 0x10L;
                    }
                    viewModelIsLoadingVisibility = (viewModelIsLoadingGetJavaLangObjectNull) ? View.VISIBLE : View.GONE;
            }
            // 0xe is bits 2, 4 and 8, so setting a view model (bit 4) refreshes both blocks, while
            // a cartData change (bit 2) refreshes only the list.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (settingsViewModelCartData != null) {
                        // read viewModel.cartData
                        viewModelCartDataGet = settingsViewModelCartData.cartData;
                    }
                    // Registering slot 1 attaches a listener to the current cartData field and
                    // detaches it from any earlier one, so later changes reach onFieldChange as
                    // local id 1.
                    updateRegistration(1, viewModelCartDataGet);

                    if (viewModelCartDataGet != null) {
                        // read viewModel.cartData.get()
                        viewModelCartDataGetJavaLangObjectNull1 = (PagedList) viewModelCartDataGet.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.root.setVisibility(viewModelIsLoadingVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The adapter is whatever was set on cartList elsewhere and must be a CartAdapter or
            // null. While it is null the list is not submitted, and nothing retries until the next
            // cartData or full-refresh bit.
            PagedListAdapter cartAdapter = (CartAdapter) this.cartList.getAdapter();

            if ((cartAdapter) != null) {
                cartAdapter.submitList(viewModelCartDataGetJavaLangObjectNull1);
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is isLoading and 1 is cartData.
        // Any other slot is ignored and causes no rebind.
        switch (localFieldId) {
            case 0: {
                // fieldId 0 is the whole-value change an ObservableBoolean or ObservableField
                // reports when set. Returning true lets the base class schedule a rebind.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                return onChangeViewModelCartData(fieldId);
            }
        }
        return false;
    }

    /**
     * Sets bit 2, so the next pass re-reads cartData and resubmits it without touching the loading
     * layout.
     */
    public final boolean onChangeViewModelCartData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // variable id 2 is the viewModel
        if (2 == variableId) {
            // Any view model that is not a WelvaRoViewModel makes this cast throw. Bit 4
            // then refreshes both the loading state and the cart list.
            this.mViewModel = (WelvaRoViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            // Tells listeners on this binding that variable 2 changed, before the views themselves
            // are refreshed by the requested rebind.
            notifyPropertyChanged(2);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets exactly bit 8 and drops other pending bits, which loses nothing because bit 8
            // alone makes executeBindings refresh everything.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }
}
