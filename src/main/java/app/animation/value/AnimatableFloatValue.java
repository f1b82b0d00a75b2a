/*
 * Holds the keyframes of an animated float and turns them into a float keyframe animation.
 */
package app.animation.value;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

import java.util.ArrayList;
import java.util.Collections;

public final class AnimatableFloatValue extends AnimatableValueBase<Float, Float> {
    public AnimatableFloatValue() {
        // The no-argument form starts with one keyframe holding 0.
        super(Collections.singletonList(new Keyframe<>(Float.valueOf(0.0f))));
    }

    @Override
    public final BaseKeyframeAnimation<Float, Float> createAnimation() {
        // Each call builds a new animation object over this value's keyframes.
        return new FloatKeyframeAnimation(this.keyframes);
    }

    public AnimatableFloatValue(ArrayList keyframes) {
        super(keyframes);
    }
}
