/*
 * Turns a keyframe list into the keyframe animation for one of several value kinds, chosen by an
 * integer code fixed at construction. The keyframe list and the isStatic and toString behavior
 * come from AnimatableValueBase.
 */
package app.animation.value;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ColorKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.GradientColorKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.IntegerKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ScaleKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.TextKeyframeAnimation;

import java.util.ArrayList;
import java.util.List;

public final class AnimatableValueFactory extends AnimatableValueBase {
    /**
     * Set once, and read on each createAnimation call, so one instance always yields the same
     * animation class.
     */
    public final int type;

    public AnimatableValueFactory(int type, ArrayList keyframes) {
        // The raw list is passed on unchecked; nothing here checks that its values match the kind
        // the code selects, such as colors for code 0.
        super(keyframes);
        this.type = type;
    }

    // Picks the keyframe animation that matches this value's type.
    @Override
    public final BaseKeyframeAnimation createAnimation() {
        List list = this.keyframes;
        // Codes 0 to 5 are color, gradient color, integer, point, scale and shape values. Any code
        // outside 0 to 5, negatives included, is a text value.
        switch (this.type) {
            case 0:
                return new ColorKeyframeAnimation(list);
            case 1:
                return new GradientColorKeyframeAnimation(list);
            case 2:
                return new IntegerKeyframeAnimation(list);
            case 3:
                return new PointKeyframeAnimation(list);
            case 4:
                return new ScaleKeyframeAnimation(list);
            case 5:
                return new ShapeKeyframeAnimation(list);
            default:
                return new TextKeyframeAnimation(list);
        }
    }
}
