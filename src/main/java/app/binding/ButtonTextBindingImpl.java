/*
 * Binds a String to the label of a single button. setText and setVariable(1, ...) store the
 * string, mark dirty bit 0x1 and request a rebind. The library later calls executeBindings, which
 * snapshots and clears dirtyFlags under the lock and pushes the text to the button when bit 0x1 or
 * the full-refresh bit 0x2 is set. The constructor and invalidateAll set 0x2, so the first bind
 * always writes the label, even a null one.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ButtonTextBindingImpl extends ButtonTextBinding {
    public long dirtyFlags;

    public ButtonTextBindingImpl(View view, DataBindingComponent bindingComponent) {
        // mapBindings collects two views: slot 0 is the ConstraintLayout and slot 1 is the button.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private ButtonTextBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,
                (AppCompatButton) bindings[1]);
        this.dirtyFlags = -1L;
        this.actionButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // Only variable id 1 is accepted, cast to String.
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setText(String text) {
        this.text = text;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock means a setText call that arrives during
        // binding schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String text = this.text;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, text);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observables are registered, so there are no field changes to react to.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
