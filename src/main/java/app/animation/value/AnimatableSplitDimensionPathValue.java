/*
 * Animates a point whose x and y come from two separate float values, each with its own keyframes.
 * createAnimation builds one float animation per axis and joins them into a point animation, so
 * there is no single point keyframe list.
 */
package app.animation.value;

import android.graphics.PointF;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.SplitDimensionPathKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public final class AnimatableSplitDimensionPathValue implements AnimatableValue<PointF, PointF> {
    /**
     * Both axes are kept as given and must be non-null, since createAnimation and isStatic call
     * them without a check.
     */
    public final AnimatableFloatValue xDimension;
    public final AnimatableFloatValue yDimension;

    public AnimatableSplitDimensionPathValue(AnimatableFloatValue xDimension, AnimatableFloatValue yDimension) {
        this.xDimension = xDimension;
        this.yDimension = yDimension;
    }

    @Override
    public final BaseKeyframeAnimation<PointF, PointF> createAnimation() {
        BaseKeyframeAnimation<Float, Float> xAnimation = this.xDimension.createAnimation();
        BaseKeyframeAnimation<Float, Float> yAnimation = this.yDimension.createAnimation();
        // The casts rely on AnimatableFloatValue.createAnimation() returning a FloatKeyframeAnimation.
        return new SplitDimensionPathKeyframeAnimation((FloatKeyframeAnimation) xAnimation, (FloatKeyframeAnimation) yAnimation);
    }

    @Override
    public final List<Keyframe<PointF>> getKeyframes() {
        // No combined list exists, so callers must read the keyframes of xDimension and yDimension
        // instead.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isStatic() {
        // The point is static only when both axes are; one moving axis makes the whole point move.
        return this.xDimension.isStatic() && this.yDimension.isStatic();
    }
}
