/*
 * An animation with no keyframes whose value comes from its callback: getValue passes the fixed
 * value as both arguments to the callback's k and returns the result, and the keyframe overload
 * delegates to getValue. Progress is stored as given, and the maximum progress is 1.
 */
package animation.keyframe;

import androidx.fragment.app.k0_2;

import java.util.Collections;

public final class StaticValueKeyframe<K, A> extends KeyframeAnimation<K, A> {
    public final A value;

    public StaticValueKeyframe(k0_2 callback, A value) {
        super(Collections.emptyList());
        setValueCallback(callback);
        this.value = value;
    }

    @Override
    public final float getMaxProgress() {
        return 1.0f;
    }

    @Override
    public final void setProgress(float f) {
        this.progress = f;
    }

    @Override
    public final void dispose() {
        if (this.valueCallback != null) {
            super.dispose();
        }
    }

    @Override
    public final A getValue() {
        return (A) this.valueCallback.k(this.value, this.value);
    }

    @Override
    public final A getValue(l6.a_2<K> keyframe, float f) {
        return getValue();
    }
}
