package app.animation.value;

import animations.BasicKeyframeAnimation;
import animations.FallbackKeyframeAnimation;
import animations.KeyframeAnimation;
import animations.ModalKeyframeAnimation;
import animations.PlainKeyframeAnimation;
import animations.SimpleKeyframeAnimation;

import java.util.ArrayList;
import java.util.List;

/**
 * Keyframe value whose animation class is chosen by an integer type code fixed at construction.
 */
public final class AnimatableValueFactory extends AnimatableValueBase {
    public final int type;

    public AnimatableValueFactory(int type, ArrayList keyframes) {
        super(keyframes);
        this.type = type;
    }

    // Picks the keyframe animation that matches this value's type.
    @Override
    public final KeyframeAnimation create() {
        int type = this.type;
        List list = this.keyframes;
        // Codes 1, 3 and 4 share ModalKeyframeAnimation, passing mode 0, 1 or 2. Any code outside
        // 0 to 5, negatives included, gets FallbackKeyframeAnimation.
        switch (type) {
            case 0:
                return new BasicKeyframeAnimation(list);
            case 1:
                return new ModalKeyframeAnimation(0, list);
            case 2:
                return new SimpleKeyframeAnimation(list);
            case 3:
                return new ModalKeyframeAnimation(1, list);
            case 4:
                return new ModalKeyframeAnimation(2, list);
            case 5:
                return new PlainKeyframeAnimation(list);
            default:
                return new FallbackKeyframeAnimation(list);
        }
    }
}
