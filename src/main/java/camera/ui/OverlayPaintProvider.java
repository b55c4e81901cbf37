/*
 * Each call returns a new Paint: stroke style, 2000 pixels wide, black at alpha 192 of 255.
 * Callers can therefore change their Paint without affecting anyone else's.
 */
package camera.ui;

import android.graphics.Color;
import android.graphics.Paint;

public final class OverlayPaintProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    // Function0.invoke, which the minified build named z()
    @Override
    public final Object invoke() {
        return z();
    }

    /**
     * The provider holds no state, so this single instance serves every caller.
     */
    public static final OverlayPaintProvider INSTANCE = new OverlayPaintProvider();

    public OverlayPaintProvider() {
        super(0);
    }

    public final Object z() {
        Paint paint = new Paint();
        paint.setColor(Color.argb(192, 0, 0, 0));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2000.0f);
        return paint;
    }
}
