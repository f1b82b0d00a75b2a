/*
 * Binds a blog's image, date and name, and the visibility of a loading-driven layout, from an
 * InfoViewModel. The view model's blog field and isLoading flag are registered as local fields 0
 * and 1, so their changes arrive through onFieldChange and set dirty bits 1 and 2; setVariable
 * sets bit 4. executeBindings takes the bits under a lock, reads only the values whose masks are
 * hit, then writes the views. requestRebind schedules that pass after every change.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.fendator.R;
import com.fendator.data.model.Blog;
import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;

import app.ui.helpers.ImageLoader;
import app.info.InfoViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds the blog details screen. Dirty bits: 1 means the blog changed, 2 the visibility flag, 4 a
 * new view model, and 8 a full rebind. Text and image use mask 13 (1|4|8); visibility uses mask 14 (2|4|8).
 */
public final class FragmentBlogDetailsBindingImpl extends ItemInfoBinding {

    /**
     * Maps view ids to slots 5 to 11 of the 12-slot bindings array. The constructor reads slots 0
     * to 4 directly.
     */
    public static final SparseIntArray viewIndexes;
    /**
     * Slot 4 is the only view this class writes besides image, dateText and nameText.
     */
    public final RelativeLayout contentLayout;
    /**
     * Starts at 0 by default, becomes all ones in the constructor, then 8 before the first pass.
     */
    public long dirtyFlags;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.start, 5);
        viewIndexes.put(R.id.end, 6);
        viewIndexes.put(R.id.cv_view, 7);
        viewIndexes.put(R.id.content_start, 8);
        viewIndexes.put(R.id.content_end, 9);
        viewIndexes.put(R.id.ll_info, 10);
        viewIndexes.put(R.id.tv_desc, 11);
    }

    public FragmentBlogDetailsBindingImpl(View view, DataBindingComponent bindingComponent) {
        // 12 slots and no include layouts; views without binding tags are placed through
        // viewIndexes.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, viewIndexes));
    }

    // Takes the views mapped once from the layout root.
    private FragmentBlogDetailsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order matters here: image is slot 1, dateText is slot 3, descriptionText is slot 11,
        // and nameText, slot 2, is the fourth argument.
        super(bindingComponent, view, (RoundedImageView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[11],
                (TextView) bindings[2]);
        dirtyFlags = -1L;
        // These casts check view types, so a layout mismatch throws ClassCastException here.
        Guideline contentEnd = (Guideline) bindings[9];
        Guideline contentStart = (Guideline) bindings[8];
        MaterialCardView cardView = (MaterialCardView) bindings[7];
        Guideline endGuideline = (Guideline) bindings[6];
        LinearLayout infoLayout = (LinearLayout) bindings[10];
        Guideline startGuideline = (Guideline) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        contentLayout = (RelativeLayout) bindings[4];
        contentLayout.setTag(null);
        image.setTag(null);
        dateText.setTag(null);
        nameText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 8 is in both masks, so the first pass binds the texts, the image and the
            // visibility.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Flags are taken and cleared under the lock. A change that arrives during binding then
        // sets fresh bits for the next pass.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        InfoViewModel infoViewModel = viewModel;
        // Starts VISIBLE and becomes GONE only when the flag is false or missing.
        int visibility = View.VISIBLE;
        ObservableBoolean isLoading = null;
        String imageUrl = null;
        String createdAt;
        String name;
        // Mask 15 is any of bits 1, 2, 4 and 8; with none set, nothing is read or written.
        if ((flags & 15) != 0) {
            if ((flags & 13) != 0) {
                ObservableField<Blog> blogField;
                if (infoViewModel != null) {
                    blogField = infoViewModel.blog;
                } else {
                    blogField = null;
                }
                // Re-registers local field 0 to the current blog field; passing null drops any
                // earlier listener, so a replaced view model stops driving this view.
                updateRegistration(0, blogField);
                Blog blog;
                if (blogField != null) {
                    blog = blogField.get();
                } else {
                    blog = null;
                }
                // A null view model, field or blog clears the image and both texts.
                if (blog != null) {
                    createdAt = blog.getCreatedAt();
                    imageUrl = blog.getImage();
                    name = blog.getName();
                } else {
                    name = null;
                    createdAt = null;
                    imageUrl = null;
                }
            } else {
                name = null;
                createdAt = null;
                imageUrl = null;
            }
            long visibilityFlags = flags & 14;
            if (visibilityFlags != 0) {
                if (infoViewModel != null) {
                    isLoading = infoViewModel.isLoading;
                }
                // Local field 1 tracks isLoading the same way, so its changes arrive through
                // onChangeStatus.
                updateRegistration(1, isLoading);
                boolean loading;
                if (isLoading != null) {
                    loading = isLoading.get();
                } else {
                    loading = false;
                }
                if (visibilityFlags != 0) {
                    // Bits 32 and 16 only record the branch; no mask below tests them.
                    flags |= loading ? 32L : 16L;
                }
                if (!loading) {
                    visibility = View.GONE;
                }
            }
        } else {
            // With no bit in mask 15 set, imageUrl keeps its null start and no view is written
            // below.
            name = null;
            createdAt = null;
        }
        // Example: flags 2 with isLoading false gives GONE; 2 & 14 is nonzero, so contentLayout
        // hides, while 18 & 13 is zero and the texts stay as they were.
        if ((flags & 14) != 0) {
            this.contentLayout.setVisibility(visibility);
        }
        if ((flags & 13) != 0) {
            // Receives a null URL when there is no blog.
            ImageLoader.loadImage(image, imageUrl);
            TextViewBindingAdapter.setText(dateText, createdAt);
            TextViewBindingAdapter.setText(nameText, name);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        boolean handled = false;
        // Local field 0 is the blog field and local field 1 the loading flag; any other id is
        // ignored.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            ObservableBoolean visibleField = (ObservableBoolean) obj;
            return onChangeStatus(fieldId);
        }
        ObservableField<Blog> blogField = (ObservableField<Blog>) obj;
        // Field id 0 is the whole-object change an ObservableField reports on set, and it marks
        // bit 1.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
                handled = true;
            }
        }
        return handled;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 2 is accepted. Any other id returns false and keeps the current view
        // model.
        if (2 != variableId) {
            return false;
        }
        // A value that is not an InfoViewModel throws ClassCastException; null is accepted, and
        // the next pass then clears the texts and image and hides contentLayout.
        viewModel = (InfoViewModel) variable;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(2);
        requestRebind();
        return true;
    }

    /**
     * Serves the loading flag's change path: only a whole-object change, fieldId 0, marks bit 2.
     */
    public final boolean onChangeStatus(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2;
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Resets rather than ORs; bit 8 lies in both masks, so the next pass rewrites
            // everything.
            dirtyFlags = 8;
        }
        requestRebind();
    }
}
