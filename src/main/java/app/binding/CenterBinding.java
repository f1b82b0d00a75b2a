/*
 * Concrete binding for a layout whose root is a ConstraintLayout with one guideline. The
 * constructor maps the views once, tags itself on the root and requests a single rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.fendator.R;

/**
 * Binds no data. Only the initial-bind bit is ever set, and executeBindings() just clears it.
 */
public final class CenterBinding extends CenterLayoutBinding {

    /**
     * Maps the ids of views that have no binding expression to their slot in the objs array built
     * by mapBindings. R.id.center lands in slot 1.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.center, 1);
    }

    // 0x1: initial bind
    public long dirtyFlags = -1L;

    public CenterBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings fills two slots. Slot 0 is the root ConstraintLayout and slot 1 is the
        // guideline listed in viewIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private CenterBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] objs) {
        super(bindingComponent, root, (ConstraintLayout) objs[0]);
        // The guideline is only read into a local. No field keeps it.
        Guideline center = (Guideline) objs[1];
        this.centerLayout.setTag(null);
        // Tags the root with this binding, so the data binding library can later find the existing
        // binding for this view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
        // Accepts any variableId and ignores the value. Nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int observableId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
