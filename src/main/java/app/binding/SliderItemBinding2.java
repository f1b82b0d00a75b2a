package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import com.fendator.R.ViewIds;
import com.fendator.data.model.Slider;
import com.makeramen.roundedimageview.RoundedImageView;

import app.res.BindingTagKeys;
import app.ui.base.BaseViewModel;
import app.ui.helpers.ImageLoader;

/**
 * Binds one slider entry: only the image is driven by data, while the title, subtitle and
 * guidelines are looked up and left as laid out.
 */
public final class SliderItemBinding2 extends SliderBaseBinding {
    public static final SparseIntArray idMap;
    public long dirtyFlags;

    public final RoundedImageView image;

    public SliderItemBinding2(View view, f_2 bindingComponent) {
        // The array has 6 slots, indices 0 to 5: idMap lists 2 to 5, and 0 (root layout) and 1
        // (image) are read by index below.
        this(bindingComponent, view, ViewDataBinding.p(view, 6, idMap));
    }

    private SliderItemBinding2(f_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);
        this.dirtyFlags = -1L;
        Guideline contentEnd = (Guideline) bindings[3];
        Guideline contentStart = (Guideline) bindings[2];
        AppCompatTextView tvSubTitle = (AppCompatTextView) bindings[5];
        AppCompatTextView tvTitle = (AppCompatTextView) bindings[4];
        ConstraintLayout item = (ConstraintLayout) bindings[0];
        item.setTag(null);
        image = (RoundedImageView) bindings[1];
        image.setTag(null);
        view.setTag(BindingTagKeys.dataBinding, this);
        synchronized (this) {
            // 0x2 is the first-bind bit inside the mask 3 tested in g(), so the first pass loads
            // the image even before any slider is set.
            dirtyFlags = 0x2L;
        }
        s();
    }

    @Override
    public final boolean k() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean u(int variableId, BaseViewModel variable) {
        boolean variableSet = true;
        // Only variable id 1 is taken; false tells the caller the variable was not used. The cast
        // goes through Object, so a non-Slider argument throws ClassCastException.
        if (1 == variableId) {
            setSlider((Slider) (Object) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setSlider(Slider slider) {
        this.slider = slider;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        e(1);
        super.s();
    }

    @Override
    public final void g() {
        long dirtyFlags;
        // Snapshot and clear under one lock so a flag set during this pass is not lost but left
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Slider slider = this.slider;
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
    public final boolean q(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    static {
        idMap = new SparseIntArray();
        idMap.put(ViewIds.content_start, 2);
        idMap.put(ViewIds.content_end, 3);
        idMap.put(ViewIds.tv_title, 4);
        idMap.put(ViewIds.tv_sub_title, 5);
    }
}
