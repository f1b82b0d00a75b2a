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
public final class ContentPathData implements ContentModel {
    public final AnimatableFloatValue opacity;
    public final AnimatableValue<PointF, PointF> position;
    public final AnimatableValueFactory positionFactory;
    public final AnimatableFloatValue rotation;
    public final AnimatableFloatValue scale;
    public final AnimatableValueFactory shapeName;
    public final AnimatablePathValue size;
    public final AnimatableFloatValue skew;
    public final AnimatableFloatValue skewAngle;

    /**
     * Leaves every property null, so readers must null-check each field.
     */
    public ContentPathData() {
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * Parameter order differs from field order, with shapeName third and positionFactory fifth.
     * Match arguments by position in this list, not by field order.
     */
    public ContentPathData(AnimatablePathValue size, AnimatableValue<PointF, PointF> position, AnimatableValueFactory shapeName, AnimatableFloatValue rotation, AnimatableValueFactory positionFactory, AnimatableFloatValue opacity, AnimatableFloatValue scale, AnimatableFloatValue skew, AnimatableFloatValue skewAngle) {
        this.size = size;
        this.position = position;
        this.shapeName = shapeName;
        this.rotation = rotation;
        this.positionFactory = positionFactory;
        this.opacity = opacity;
        this.scale = scale;
        this.skew = skew;
        this.skewAngle = skewAngle;
    }

    @Override
    public final Content toContent(LottieDrawable host, BaseLayer layer) {
        return null;
    }
}
