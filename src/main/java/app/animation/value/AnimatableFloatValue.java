package app.animation.value;

import animations.FloatKeyframeAnimation;
import animations.KeyframeAnimation;

import java.util.ArrayList;
import java.util.Collections;

import keyframes.Keyframe;

public final class AnimatableFloatValue extends AnimatableValueBase<Float, Float> {
    /**
     * The default holds a single keyframe of 0.0f, so its keyframe list is never empty.
     */
    public AnimatableFloatValue() {
        super(Collections.singletonList(new Keyframe<>(Float.valueOf(0.0f))));
    }

    @Override
    public final KeyframeAnimation<Float, Float> create() {
        return new FloatKeyframeAnimation(this.keyframes);
    }

    public AnimatableFloatValue(ArrayList keyframes) {
        super(keyframes);
    }
}
