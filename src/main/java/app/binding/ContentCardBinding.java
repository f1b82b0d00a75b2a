/*
 * Shows either a scroll view or an expandable layout, depending on a view model's loading flag.
 * Setting the view model (variable id 2) marks bit 0x2. executeBindings then re-registers slot 0
 * on the model's isLoading and reads it. While loading, it makes the expandable layout VISIBLE and
 * the scroll view GONE, and the reverse otherwise. A later change of that flag reaches
 * onFieldChange, which sets bit 0x1 and triggers another pass, so the two views are never shown
 * together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;


import app.content.ContentViewModel;
import com.fendator.R;

public final class ContentCardBinding extends FragmentAboutUsBinding {
    public static final SparseIntArray idMap;
    public long dirtyFlags;

    public final ScrollView scrollView;
    public final RelativeLayout expandLayout;

    public ContentCardBinding(View view, DataBindingComponent bindingComponent) {
        // Seven slots: 0 to 2 come from the layout's binding tags, and 3 to 6 are found through
        // idMap by view id. Slot 6 becomes the text view handed to the superclass.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, idMap));
    }

    private ContentCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[6]);
        this.dirtyFlags = -1L;
        Guideline end = (Guideline) bindings[4];
        Guideline start = (Guideline) bindings[3];
        TextView tvTitle = (TextView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        scrollView = ((ScrollView) bindings[1]);
        scrollView.setTag(null);
        expandLayout = ((RelativeLayout) bindings[2]);
        expandLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // 0x4 is the first-bind bit; with 0x1 and 0x2 it makes up the mask 7 used in executeBindings().
            dirtyFlags = 0x4L;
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
        boolean variableSet;
        if (2 == variableId) {
            mViewModel = (ContentViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With no view model, isLoading stays null and loading stays false, so the scroll view is
        // shown and the expandable layout hidden.
        ContentViewModel viewModel = mViewModel;
        int expandVisibility = 0;
        int scrollVisibility = 0;
        boolean loading = false;

        // Mask 7 = 0x1 (isLoading changed, set in onFieldChange) | 0x2 (view model set) | 0x4 (first bind).
        if ((dirtyFlags & 7) != 0) {
            {
                androidx.databinding.ObservableBoolean isLoading = null;
                if (viewModel != null) {
                    isLoading = viewModel.isLoading;
                }
                // Slot 0 here must match the localFieldId 0 that onFieldChange() maps to bit 0x1; it is passed
                // even when isLoading is null.
                updateRegistration(0, isLoading);

                if (isLoading != null) {
                    loading = isLoading.get();
                }
                if ((dirtyFlags & 7) != 0) {
                    if (loading) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                    if (loading) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
            }// read viewModel.isLoading
            expandVisibility = loading ? View.VISIBLE : View.GONE;
            scrollVisibility = loading ? View.GONE : View.VISIBLE;
        }
        // Example: isLoading flips to true, onFieldChange sets 0x1, and 0x1 & 7 is non-zero, so
        // scrollView becomes GONE and expandLayout VISIBLE.
        if ((dirtyFlags & 7) != 0) {
            this.scrollView.setVisibility(scrollVisibility);
            this.expandLayout.setVisibility(expandVisibility);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        boolean changed = false;
        // Only slot 0 (isLoading) is ever registered; any other slot is rejected.
        if (localFieldId != 0) {
            return false;
        }
        androidx.databinding.ObservableBoolean isLoading = (androidx.databinding.ObservableBoolean) obj;
        // Observable fields report a change of their whole value with field id 0. Only that id
        // marks bit 0x1, and returning true makes the library schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    static {
        // Views without binding tags are located by resource id and stored in the listed slots
        // when the bindings are mapped.
        idMap = new SparseIntArray();
        idMap.put(R.id.start, 3);
        idMap.put(R.id.end, 4);
        idMap.put(R.id.tv_title, 5);
        idMap.put(R.id.tv_content, 6);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough because 0x4 alone passes the mask 7, so every
            // view is recomputed.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
