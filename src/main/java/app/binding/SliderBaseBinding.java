/*
 * Base binding for a slider item that holds the Slider and requires each subclass to implement
 * setSlider.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendator.data.model.Slider;

public abstract class SliderBaseBinding extends ViewDataBinding {

    public Slider mSlider;

    public SliderBaseBinding(Object _bindingComponent, View _root) {
        // DEFAULT_INDEX (0) is passed as the observable slot count.
        super(_bindingComponent, _root, DEFAULT_INDEX);
    }

    public static final int DEFAULT_INDEX = 0;

    public abstract void setSlider(Slider slider);
}
