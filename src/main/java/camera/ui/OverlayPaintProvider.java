package camera.ui;

import android.graphics.Color;
import android.graphics.Paint;

/**
 * One shared instance, but every z call builds a new Paint. It is a 2000-wide stroke in black at
 * alpha 192 of 255.
 */
public final class OverlayPaintProvider extends ll.j_2 implements kl.a_2 {
    public static final OverlayPaintProvider INSTANCE = new OverlayPaintProvider();

    public OverlayPaintProvider() {
        super(0);
    }

    @Override
    public final Object z() {
        Paint paint = new Paint();
        paint.setColor(Color.argb(192, 0, 0, 0));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2000.0f);
        return paint;
    }
}
