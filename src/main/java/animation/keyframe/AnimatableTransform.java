/*
 * Holds the keyframe animations for a layer's anchor point, position, scale, rotation, skew, skew
 * axis and three opacity values, and composes the current spatial values into one reusable Matrix.
 * The constructor builds each animation from the matching field of the parsed transform and leaves
 * absent ones null. setValueCallback later attaches a callback to one component, creating a
 * StaticValueKeyframe where the component was absent so the override still supplies a value.
 * getMatrix and getMatrixAtProgress both reset and return the same matrix object, so a caller must
 * use or copy the result before the next call. addAnimations and addUpdateListener hand the same
 * nine animation fields to a layer and to a listener.
 */
package animation.keyframe;

import android.graphics.Matrix;
import android.graphics.PointF;

import androidx.fragment.app.k0_2;

import java.util.Collections;

import y5.q_2;

public final class AnimatableTransform {
    /**
     * Shared output of getMatrix and getMatrixAtProgress; each call resets and rebuilds it in
     * place, so a previously returned reference changes with the next call.
     */
    public final Matrix matrix = new Matrix();
    public KeyframeAnimation<PointF, PointF> anchorPoint;
    public KeyframeAnimation<?, PointF> position;
    public KeyframeAnimation<l6.c_2, l6.c_2> scale;
    /**
     * The three skew matrices and matrixValues are allocated only when skew exists, and getMatrix
     * touches them only inside its skew branch, so they stay null otherwise.
     */
    public final Matrix skewMatrix;
    public final Matrix skewRotationMatrix;
    public final Matrix rotationMatrix;
    /**
     * Nine-slot scratch array in row-major 3x3 order, reused to fill each of the three skew
     * matrices through setValues.
     */
    public final float[] matrixValues;

    public KeyframeAnimation<Float, Float> rotation;
    public FloatKeyframeAnimation skew;
    public FloatKeyframeAnimation skewAxis;
    public KeyframeAnimation<Integer, Integer> opacity;
    public KeyframeAnimation<?, Float> startOpacity;
    public KeyframeAnimation<?, Float> endOpacity;

    /**
     * Each component comes from calling c() on the matching source field when that field is
     * non-null; a null component makes getMatrix skip its step. Opacity is assigned only when
     * present and otherwise keeps the default null.
     */
    public AnimatableTransform(e6.g_2 transform) {
        this.anchorPoint = transform.a == null ? null : transform.a.c();
        this.position = transform.b == null ? null : transform.b.c();
        this.scale = transform.c == null ? null : transform.c.c();
        this.rotation = transform.d == null ? null : transform.d.c();
        this.skew = transform.f == null ? null : (FloatKeyframeAnimation) transform.f.c();
        // Skew alone decides the scratch allocation, so a skew axis without skew allocates nothing
        // and getMatrix ignores it.
        if (this.skew != null) {
            this.rotationMatrix = new Matrix();
            this.skewMatrix = new Matrix();
            this.skewRotationMatrix = new Matrix();
            this.matrixValues = new float[9];
        } else {
            this.rotationMatrix = null;
            this.skewMatrix = null;
            this.skewRotationMatrix = null;
            this.matrixValues = null;
        }
        this.skewAxis = transform.g == null ? null : (FloatKeyframeAnimation) transform.g.c();
        if (transform.e != null) {
            this.opacity = transform.e.c();
        }
        if (transform.h != null) {
            this.startOpacity = transform.h.c();
        } else {
            this.startOpacity = null;
        }
        if (transform.i != null) {
            this.endOpacity = transform.i.c();
        } else {
            this.endOpacity = null;
        }
    }

    /**
     * Compares property by reference against the q_2 keys and returns true when it handles the
     * key. For anchor point, position, scale, rotation and opacity, a null animation is replaced
     * by a StaticValueKeyframe carrying the callback and a default value (a new PointF, a new
     * scale value, 0 degrees, 100 opacity). Start and end opacity, skew and skew axis match only
     * when their animation already exists; otherwise the call falls through to the last test and
     * returns false.
     */
    public final boolean setValueCallback(k0_2 callback, Object property) {
        if (property == q_2.e) {
            if (this.anchorPoint == null) {
                this.anchorPoint = new StaticValueKeyframe(callback, new PointF());
                return true;
            }
            this.anchorPoint.setValueCallback(callback);
            return true;
        } else if (property == q_2.f) {
            if (this.position == null) {
                this.position = new StaticValueKeyframe(callback, new PointF());
                return true;
            }
            this.position.setValueCallback(callback);
            return true;
        } else if (property == q_2.g && (this.position instanceof SplitPositionAnimation)) {
            SplitPositionAnimation splitPosition = (SplitPositionAnimation) this.position;
            k0_2 previousCallback = splitPosition.xValueCallback;
            if (previousCallback != null) {
                previousCallback.w = null;
            }
            splitPosition.xValueCallback = callback;
            if (callback != null) {
                callback.w = splitPosition;
            }
            return true;
        } else if (property == q_2.h && (this.position instanceof SplitPositionAnimation)) {
            SplitPositionAnimation splitPosition = (SplitPositionAnimation) this.position;
            k0_2 previousCallback = splitPosition.yValueCallback;
            if (previousCallback != null) {
                previousCallback.w = null;
            }
            splitPosition.yValueCallback = callback;
            if (callback != null) {
                callback.w = splitPosition;
            }
            return true;
        } else if (property == q_2.m) {
            if (this.scale == null) {
                this.scale = new StaticValueKeyframe(callback, new l6.c_2());
                return true;
            }
            this.scale.setValueCallback(callback);
            return true;
        } else if (property == q_2.n) {
            if (this.rotation == null) {
                this.rotation = new StaticValueKeyframe(callback, 0.0F);
                return true;
            }
            this.rotation.setValueCallback(callback);
            return true;
        } else if (property == q_2.c) {
            if (this.opacity == null) {
                this.opacity = new StaticValueKeyframe(callback, 100);
                return true;
            }
            this.opacity.setValueCallback(callback);
            return true;
        } else if (property == q_2.A && this.startOpacity != null) {
            if (this.startOpacity == null) {
                this.startOpacity = new StaticValueKeyframe(callback, 100);
                return true;
            }
            this.startOpacity.setValueCallback(callback);
            return true;
        } else if (property == q_2.B && this.endOpacity != null) {
            if (this.endOpacity == null) {
                this.endOpacity = new StaticValueKeyframe(callback, 100);
                return true;
            }
            this.endOpacity.setValueCallback(callback);
            return true;
        } else if (property == q_2.o && this.skew != null) {
            if (this.skew == null) {
                this.skew = new FloatKeyframeAnimation(Collections.singletonList(new l6.a_2<>(Float.valueOf(0.0F))));
            }
            this.skew.setValueCallback(callback);
            return true;
        } else if (property != q_2.p || this.skewAxis == null) {
            return false;
        } else {
            if (this.skewAxis == null) {
                this.skewAxis = new FloatKeyframeAnimation(Collections.singletonList(new l6.a_2<>(Float.valueOf(0.0F))));
            }
            this.skewAxis.setValueCallback(callback);
            return true;
        }
    }

    /**
     * The pre-operations are issued in reverse of the order they act on a point: position,
     * rotation, skew, scale, then minus the anchor, so a point is first shifted by minus the
     * anchor, then scaled, skewed, rotated and finally moved to position. Steps with identity
     * values (zero offset, zero angle, unit scale) are skipped. Example: anchor (10,10), scale
     * (2,2), position (50,0): the point (10,10) becomes (0,0), stays (0,0) after scaling, and ends
     * at (50,0).
     */
    public final Matrix getMatrix() {
        this.matrix.reset();
        if (this.position != null) {
            PointF pointF = (PointF) this.position.getValue();
            if (!(pointF.x == 0.0F && pointF.y == 0.0F)) {
                this.matrix.preTranslate(pointF.x, pointF.y);
            }
        }
        // A StaticValueKeyframe gives its value only through getValue, so it is read as a boxed
        // Float; any other rotation is cast to FloatKeyframeAnimation to use getFloatValue.
        if (this.rotation != null) {
            float floatValue;
            if (this.rotation instanceof StaticValueKeyframe) {
                floatValue = ((Float) this.rotation.getValue()).floatValue();
            } else {
                floatValue = ((FloatKeyframeAnimation) this.rotation).getFloatValue();
            }
            if (floatValue != 0.0F) {
                this.matrix.preRotate(floatValue);
            }
        }
        if (this.skew != null) {
            // Skew is applied by rotating to the skew axis, skewing, then rotating back
            float cos = this.skewAxis == null ? 0.0F : (float) Math.cos(Math.toRadians((double) (90.0f + (-this.skewAxis.getFloatValue()))));
            // The rotation angle is 90 minus the skew axis, in degrees; with no skew axis, cos 0
            // and sin 1 stand directly for that 90-degree angle. Example: skew axis 30 gives 60
            // degrees, so cos is 0.5 and sin about 0.866.
            float sin = this.skewAxis == null ? 1.0f : (float) Math.sin(Math.toRadians((double) (90.0f + (-this.skewAxis.getFloatValue()))));
            // The tangent of the skew angle becomes the shear term; a skew of 45 gives 1.
            float tan = (float) Math.tan(Math.toRadians((double) this.skew.getFloatValue()));
            // The array is zeroed before each fill because only the non-zero entries of each
            // matrix are written.
            for (int i = 0; i < 9; i++) {
                this.matrixValues[i] = 0.0F;
            }
            // Row-major fill: indices 0 and 1 are the first row and 3 and 4 the second, giving
            // rows (cos, sin) and (-sin, cos).
            this.matrixValues[0] = cos;
            this.matrixValues[1] = sin;
            float[] values = this.matrixValues;
            float negativeSin = -sin;
            values[3] = negativeSin;
            this.matrixValues[4] = cos;
            this.matrixValues[8] = 1.0f;
            this.rotationMatrix.setValues(this.matrixValues);
            for (int i = 0; i < 9; i++) {
                this.matrixValues[i] = 0.0F;
            }
            this.matrixValues[0] = 1.0f;
            // Index 3 is row two, column one, so this shear maps x' = x and y' = tan * x + y.
            this.matrixValues[3] = tan;
            this.matrixValues[4] = 1.0f;
            this.matrixValues[8] = 1.0f;
            this.skewMatrix.setValues(this.matrixValues);
            for (int i = 0; i < 9; i++) {
                this.matrixValues[i] = 0.0F;
            }
            // Transpose of rotationMatrix, which is its inverse and so rotates back.
            this.matrixValues[0] = cos;
            this.matrixValues[1] = negativeSin;
            this.matrixValues[3] = sin;
            this.matrixValues[4] = cos;
            this.matrixValues[8] = 1.0f;
            this.skewRotationMatrix.setValues(this.matrixValues);
            // These pre-concatenations form skewRotation * skew * rotation, so a point is rotated,
            // sheared and rotated back; the product then enters matrix between the rotation and
            // scale steps.
            this.skewMatrix.preConcat(this.rotationMatrix);
            this.skewRotationMatrix.preConcat(this.skewMatrix);
            this.matrix.preConcat(this.skewRotationMatrix);
        }
        if (this.scale != null) {
            l6.c_2 scaleValue = this.scale.getValue();
            if (!(scaleValue.a == 1.0f && scaleValue.b == 1.0f)) {
                this.matrix.preScale(scaleValue.a, scaleValue.b);
            }
        }
        if (this.anchorPoint != null) {
            PointF anchor = (PointF) this.anchorPoint.getValue();
            if (!(anchor.x == 0.0F && anchor.y == 0.0F)) {
                this.matrix.preTranslate(-anchor.x, -anchor.y);
            }
        }
        return this.matrix;
    }

    /**
     * Builds a transform scaled to a fraction f of the current values. Translation is scaled
     * linearly. Scale is raised to the power f, so f = 0 gives 1 and f = 1 gives the full factor;
     * for example, scale 4 at f = 0.5 gives 2. Rotation is multiplied by f and pivots on the
     * anchor point, or on the origin when there is no anchor. Skew is not applied.
     */
    public final Matrix getMatrixAtProgress(float f) {
        PointF pointF = this.position == null ? null : (PointF) this.position.getValue();
        l6.c_2 scaleValue = this.scale == null ? null : this.scale.getValue();
        this.matrix.reset();
        if (pointF != null) {
            this.matrix.preTranslate(pointF.x * f, pointF.y * f);
        }
        if (scaleValue != null) {
            this.matrix.preScale((float) Math.pow((double) scaleValue.a, (double) f), (float) Math.pow((double) scaleValue.b, (double) f));
        }
        if (this.rotation != null) {
            float floatValue = ((Float) this.rotation.getValue()).floatValue();
            PointF anchor = this.anchorPoint == null ? null : (PointF) this.anchorPoint.getValue();
            this.matrix.preRotate(floatValue * f, anchor == null ? 0.0F : anchor.x, anchor == null ? 0.0F : anchor.y);
        }
        return this.matrix;
    }

    /**
     * Passes each of the nine animation fields to layer.d in a fixed order, null fields included.
     */
    public final void addAnimations(g6.b_2 layer) {
        layer.d(this.opacity);
        layer.d(this.startOpacity);
        layer.d(this.endOpacity);
        layer.d(this.anchorPoint);
        layer.d(this.position);
        layer.d(this.scale);
        layer.d(this.rotation);
        layer.d(this.skew);
        layer.d(this.skewAxis);
    }

    /**
     * Attaches the one listener to each component that exists; null components are skipped.
     */
    public final void addUpdateListener(KeyframeAnimation.AnimationListener listener) {
        if (this.opacity != null) {
            this.opacity.addUpdateListener(listener);
        }
        if (this.startOpacity != null) {
            this.startOpacity.addUpdateListener(listener);
        }
        if (this.endOpacity != null) {
            this.endOpacity.addUpdateListener(listener);
        }
        if (this.anchorPoint != null) {
            this.anchorPoint.addUpdateListener(listener);
        }
        if (this.position != null) {
            this.position.addUpdateListener(listener);
        }
        if (this.scale != null) {
            this.scale.addUpdateListener(listener);
        }
        if (this.rotation != null) {
            this.rotation.addUpdateListener(listener);
        }
        if (this.skew != null) {
            this.skew.addUpdateListener(listener);
        }
        if (this.skewAxis != null) {
            this.skewAxis.addUpdateListener(listener);
        }
    }
}
