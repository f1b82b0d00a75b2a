/*
 * setPage, reached directly or through setVariable with id 1, stores the page, sets bit 0x1 and
 * requests a rebind. executeBindings then copies the page's title and description into the two
 * text views. The page is not observed, so edits inside the same Page object show only after
 * setPage or invalidateAll runs again.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fendator.data.model.Page;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Shows a Page as a question and answer: title into questionText and description into
 * answerText.
 */
public final class PageBinding extends PageItemBinding {

    // 0x1: page set, 0x2: initial bind
    public long dirtyFlags = -1L;

    public PageBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Three slots and no viewIds map. Slot 0 is the root ConstraintLayout, and slots 1 and 2
        // are the question and answer text views.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private PageBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] objs) {
        // Slot 2 becomes answerText and slot 1 becomes questionText, following the base
        // constructor's parameter order.
        super(bindingComponent, root, (AppCompatTextView) objs[2], (AppCompatTextView) objs[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) objs[0];
        constraintLayout.setTag(null);
        this.answerText.setTag(null);
        this.questionText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Replaces the -1 field value with only the initial-bind bit, which the 0x3 mask in
            // executeBindings includes.
            dirtyFlags = 0x2L;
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
        String title = null;
        String description = null;
        // A null page leaves title and description null, so both text views are then set to null.
        Page page = this.page;

        if ((dirtyFlagsMirror & 0x3L) != 0) {
            if (page != null) {
                title = page.getTitle();
                description = page.getDescription();
            }
        }

        if ((dirtyFlagsMirror & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.answerText, description);
            TextViewBindingAdapter.setText(this.questionText, title);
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
        if (1 == variableId) {
            // Any value that is not a Page throws ClassCastException here.
            setPage((Page) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setPage(Page page) {
        this.page = page;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int observableId) {
        // No observables are ever registered, so there is nothing to react to.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Resets to the initial-bind bit, which the 0x3 mask catches. The next pass then
            // rewrites both texts from the current page.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
