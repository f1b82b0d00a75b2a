/*
 * Groups the animatable values that make up a layer transform: anchor point, position, scale,
 * rotation, overall and start and end opacity, and skew with its angle. All fields are final, so a
 * transform is fixed once built. The full constructor sets all nine, and the empty one yields a
 * transform with none.
 */
package app.animation.value;

import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.animatable.AnimatablePathValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.model.layer.BaseLayer;

/**
 * Holder for a content's transform properties. Any field may be null.
 */
public final class AnimatableTransform implements ContentModel {
    /**
     * Start and end opacity are held apart from opacity and may each be null on their own.
     */
    public final AnimatableFloatValue startOpacity;
    public final AnimatableValue<PointF, PointF> position;
    public final AnimatableValueFactory opacity;
    public final AnimatableFloatValue rotation;
    public final AnimatableFloatValue endOpacity;
    public final AnimatableValueFactory scale;
    public final AnimatablePathValue anchorPoint;
    public final AnimatableFloatValue skew;
    public final AnimatableFloatValue skewAngle;

    /**
     * Leaves every property null, so readers must null-check each field.
     */
    public AnimatableTransform() {
        // Passes nine nulls, one per constructor parameter.
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * Parameter order differs from field order, with anchorPoint first and scale third. Match
     * arguments by position in this list, not by field order.
     */
    public AnimatableTransform(AnimatablePathValue anchorPoint, AnimatableValue<PointF, PointF> position, AnimatableValueFactory scale, AnimatableFloatValue rotation, AnimatableValueFactory opacity, AnimatableFloatValue startOpacity, AnimatableFloatValue endOpacity, AnimatableFloatValue skew, AnimatableFloatValue skewAngle) {
        // Each argument goes to the field of the same name, whatever the order of the field
        // declarations.
        this.anchorPoint = anchorPoint;
        this.position = position;
        this.scale = scale;
        this.rotation = rotation;
        this.opacity = opacity;
        this.startOpacity = startOpacity;
        this.endOpacity = endOpacity;
        this.skew = skew;
        this.skewAngle = skewAngle;
    }

    @Override
    public final Content toContent(LottieDrawable host, BaseLayer layer) {
        return null;
    }
}
