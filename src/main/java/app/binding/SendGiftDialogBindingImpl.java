/*
 * Binds the send-gift form's views without any data expressions. The constructor maps the layout's
 * views into a 20-slot array, hands seven of them to SendGiftDialogBinding and marks the binding
 * dirty. The binding machinery then calls executeBindings(), which only clears mDirtyFlags, so
 * hasPendingBindings() simply reports whether that single long is nonzero. Every read and write of
 * the flags happens under the binding's own monitor.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.welvaro.bindings.WelvaRoViewModel;

import com.fendator.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Form binding with no bound expressions. The inputs and buttons go to SendGiftDialogBinding, while
 * the guidelines, input layouts and text views stay as locals.
 */
public final class SendGiftDialogBindingImpl extends SendGiftDialogBinding  {

    /**
     * Maps each layout view id to its slot in the array that mapBindings() fills. The constructor
     * reads views back by these slot numbers, so changing a number here means changing the
     * matching index there.
     */
    public static final SparseIntArray indexByViewId;
    static {
        indexByViewId = new SparseIntArray();
        // Slot 0 is the root RelativeLayout and is not mapped. Slots run up to 19, hence the array
        // size of 20.
        indexByViewId.put(R.id.cl_start, 1);
        indexByViewId.put(R.id.cl_end, 2);
        indexByViewId.put(R.id.logo_start, 3);
        indexByViewId.put(R.id.logo_end, 4);
        indexByViewId.put(R.id.start, 5);
        indexByViewId.put(R.id.end, 6);
        indexByViewId.put(R.id.btn_close, 7);
        indexByViewId.put(R.id.tv_title, 8);
        indexByViewId.put(R.id.tl_name, 9);
        indexByViewId.put(R.id.et_name, 10);
        indexByViewId.put(R.id.tl_email, 11);
        indexByViewId.put(R.id.et_email, 12);
        indexByViewId.put(R.id.tl_phone, 13);
        indexByViewId.put(R.id.et_phone, 14);
        indexByViewId.put(R.id.tv_phone, 15);
        indexByViewId.put(R.id.tl_national_id, 16);
        indexByViewId.put(R.id.et_national_id, 17);
        indexByViewId.put(R.id.btn_confirm, 18);
        indexByViewId.put(R.id.btn_cancle, 19);
    }

    public SendGiftDialogBindingImpl(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings() walks the view tree from the root and fills an array of 20 entries using
        // indexByViewId; the private constructor only casts entries out of that array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, null, indexByViewId));
    }
    private SendGiftDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order must match SendGiftDialogBinding: slot 19 btn_cancle, 7 btn_close, 18 btn_confirm,
        // then the email, name, national id and phone edit texts. Several arguments share a type,
        // so a swap still compiles but binds the wrong view.
        super(bindingComponent, root, (AppCompatButton) bindings[19]
            , (AppCompatImageButton) bindings[7]
            , (AppCompatButton) bindings[18]
            , (TextInputEditText) bindings[12]
            , (TextInputEditText) bindings[10]
            , (TextInputEditText) bindings[17]
            , (TextInputEditText) bindings[14]
            );
        // Each cast checks the view's type at construction, so a layout change that gives a view
        // another class fails here with ClassCastException rather than later.
        Guideline clEnd = (Guideline) bindings[2];
        Guideline clStart = (Guideline) bindings[1];
        Guideline end = (Guideline) bindings[6];
        Guideline logoEnd = (Guideline) bindings[4];
        Guideline logoStart = (Guideline) bindings[3];
        Guideline start = (Guideline) bindings[5];
        TextInputLayout emailLayout = (TextInputLayout) bindings[11];
        TextInputLayout nameLayout = (TextInputLayout) bindings[9];
        TextInputLayout nationalIdLayout = (TextInputLayout) bindings[16];
        TextInputLayout phoneLayout = (TextInputLayout) bindings[13];
        TextView phoneView = (TextView) bindings[15];
        TextView titleView = (TextView) bindings[8];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Registers this binding under the library's dataBinding tag on the root, which is how the
        // binding is found again from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // Bit 0x2 keeps hasPendingBindings() true until the first executeBindings() pass.
                mDirtyFlags = 0x2L;
        }
        // Schedules the first executeBindings() pass, which clears the 0x2 set just above.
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

    /**
     * For id 2 the argument is cast to WelvaRoViewModel, so an argument of any other type throws
     * ClassCastException; null passes the cast.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only id 2 reports success; every other id returns false.
            if (2 == variableId) {
                WelvaRoViewModel viewModel = (WelvaRoViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so every change notification is refused.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the whole pass; afterwards hasPendingBindings() returns false until a new bit is
        // set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Overwrites the flags with 0x2 rather than OR-ing it in; no other bit is ever set, so this
     * just marks one more pass as pending before requestRebind() schedules it.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
