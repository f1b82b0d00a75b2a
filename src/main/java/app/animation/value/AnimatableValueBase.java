/*
 * Stores the keyframe list for a typed animatable value, returns it, tells whether it changes over
 * time, and prints it.
 */
package app.animation.value;

import java.util.Arrays;
import java.util.List;

import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.value.Keyframe;

public abstract class AnimatableValueBase<V, O> implements AnimatableValue<V, O> {
    public final List<Keyframe<V>> keyframes;

    public AnimatableValueBase(List<Keyframe<V>> keyframes) {
        this.keyframes = keyframes;
    }

    @Override
    public final List<Keyframe<V>> getKeyframes() {
        return this.keyframes;
    }

    @Override
    public final boolean isStatic() {
        List<Keyframe<V>> list = this.keyframes;
        // An empty list or a single static keyframe counts as static; a list of two keyframes or
        // more never does.
        return list.isEmpty() || (list.size() == 1 && list.get(0).isStatic());
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder();
        List<Keyframe<V>> list = this.keyframes;
        // An empty list gives an empty string; two keyframes give values= followed by both of them
        // in brackets.
        if (!list.isEmpty()) {
            builder.append("values=");
            builder.append(Arrays.toString(list.toArray()));
        }
        return builder.toString();
    }
}
