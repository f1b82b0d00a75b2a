/*
 * Shows one slider entry by loading the Slider's image into a RoundedImageView; nothing else in
 * the layout is bound. setSlider() stores the slider, sets bit 0x1 and requests a rebind.
 * executeBindings() later snapshots and clears dirtyFlags, and calls ImageLoader.loadImage() when
 * bit 0x1 or 0x2 is set. dirtyFlags is shared between these calls and is always touched under the
 * binding's monitor.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.fendator.data.model.Slider;
import com.makeramen.roundedimageview.RoundedImageView;

import app.ui.helpers.ImageLoader;
import com.fendator.R;

/**
 * Binds one slider entry: only the image is driven by data, while the title, subtitle and
 * guidelines are looked up and left as laid out.
 */
public final class SliderItemBindingImpl extends SliderBaseBinding {
    public static final SparseIntArray idMap;
    /**
     * Bit 0x1 means a new slider was set; bit 0x2 is the first-bind bit that the constructor and
     * invalidateAll() set.
     */
    public long dirtyFlags;

    public final RoundedImageView image;

    public SliderItemBindingImpl(View view, DataBindingComponent bindingComponent) {
        // The array has 6 slots, indices 0 to 5: idMap lists 2 to 5, and 0 (root layout) and 1
        // (image) are read by index below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, idMap));
    }

    private SliderItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);
        // The -1 is replaced by 0x2 a few steps later, so only the first-bind bit is pending when
        // construction ends.
        this.dirtyFlags = -1L;
        Guideline contentEnd = (Guideline) bindings[3];
        Guideline contentStart = (Guideline) bindings[2];
        AppCompatTextView tvSubTitle = (AppCompatTextView) bindings[5];
        AppCompatTextView tvTitle = (AppCompatTextView) bindings[4];
        ConstraintLayout item = (ConstraintLayout) bindings[0];
        item.setTag(null);
        image = (RoundedImageView) bindings[1];
        image.setTag(null);
        // Stores this binding under the library's dataBinding tag so it can be found again from
        // the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // 0x2 is the first-bind bit inside the mask 3 tested in executeBindings(), so the first pass loads
            // the image even before any slider is set.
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
        // Only variable id 1 is taken; false tells the caller the variable was not used. A
        // non-Slider argument throws ClassCastException.
        if (1 == variableId) {
            setSlider((Slider) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The flag is set before requestRebind(), so the pass it schedules sees bit 0x1. With flags at
     * 0, setSlider(s) leaves 0x1, and 0x1 & 3 is nonzero, so s.getImage() gets loaded.
     * notifyPropertyChanged(1) tells property observers that variable id 1 changed.
     */
    @Override
    public final void setSlider(Slider slider) {
        this.mSlider = slider;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under one lock so a flag set during this pass is not lost but left
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Slider slider = this.mSlider;
        String sliderImage = null;

        // Mask 3 = 0x1 (slider set) | 0x2 (first bind); with a null slider the image is loaded
        // with null.
        if ((dirtyFlags & 3) != 0) {
            if (slider != null) {
                sliderImage = slider.getImage();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            ImageLoader.loadImage(this.image, sliderImage);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    static {
        // Although written after the methods, this block runs when the class is initialized,
        // before any constructor reads idMap.
        idMap = new SparseIntArray();
        idMap.put(R.id.content_start, 2);
        idMap.put(R.id.content_end, 3);
        idMap.put(R.id.tv_title, 4);
        idMap.put(R.id.tv_sub_title, 5);
    }

    /**
     * Overwrites the flags with 0x2, which lies inside mask 3, so the next pass reloads the
     * current slider's image.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
