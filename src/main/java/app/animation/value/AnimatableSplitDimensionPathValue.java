package app.animation.value;

import android.graphics.PointF;

import animations.FloatKeyframeAnimation;
import animations.KeyframeAnimation;
import animations.SplitDimensionPathKeyframeAnimation;

import java.util.List;

import keyframes.Keyframe;

/**
 * A point animated as two independent float values, one per axis, each with its own keyframes.
 */
public final class AnimatableSplitDimensionPathValue implements AnimatableValue<PointF, PointF> {
    public final AnimatableFloatValue xDimension;
    public final AnimatableFloatValue yDimension;

    public AnimatableSplitDimensionPathValue(AnimatableFloatValue xDimension, AnimatableFloatValue yDimension) {
        this.xDimension = xDimension;
        this.yDimension = yDimension;
    }

    @Override
    public final KeyframeAnimation<PointF, PointF> create() {
        KeyframeAnimation<Float, Float> xAnimation = this.xDimension.create();
        KeyframeAnimation<Float, Float> yAnimation = this.yDimension.create();
        // The casts rely on AnimatableFloatValue.create() returning a FloatKeyframeAnimation.
        return new SplitDimensionPathKeyframeAnimation((FloatKeyframeAnimation) xAnimation, (FloatKeyframeAnimation) yAnimation);
    }

    /**
     * There is no single list of point keyframes, so this always throws; read the keyframes
     * through xDimension and yDimension.
     */
    @Override
    public final List<Keyframe<PointF>> getKeyframes() {
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    /**
     * Static only when both axes are static.
     */
    @Override
    public final boolean isStatic() {
        return this.xDimension.isStatic() && this.yDimension.isStatic();
    }
}
