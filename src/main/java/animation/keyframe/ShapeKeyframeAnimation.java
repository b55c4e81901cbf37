package animation.keyframe;

import java.util.List;

/**
 * Shapes never blend: any progress short of exactly 1 keeps the start shape, and a missing end
 * value keeps it at every progress.
 */
public final class ShapeKeyframeAnimation extends ListKeyframeAnimation {
    public ShapeKeyframeAnimation(List list) {
        super(list);
    }

    // The end value is only used once the keyframe is fully reached
    @Override
    public final Object getValue(l6.a_2 keyframe, float progress) {
        d6.b_2 startValue = (d6.b_2) keyframe.b;
        d6.b_2 endValue = (d6.b_2) keyframe.c;
        if (endValue != null) {
            if (progress != 1.0f) {
                return startValue;
            }
            return endValue;
        }
        return startValue;
    }
}
