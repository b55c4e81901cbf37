/*
 * Paints one circle outline with a wide, translucent stroke over whatever lies behind the view.
 * Centre and radius come from camera.ui providers, each held in an i_2, and are read through the
 * getters on every draw. The Paint is built once in the constructor and reused for each frame.
 */
package com.obtafen.mati_sdk.widgets;

import al.i_2;
import kotlin.Unit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import camera.ui.OverlayCenterProvider;
import camera.ui.OverlayDrawableProvider;
import camera.ui.OverlayRectProvider;

import kotlin.jvm.internal.Intrinsics;

public final class VideoOverlay extends View {

    /**
     * Each getter unboxes the Number returned by getValue of its i_2 holder into a float.
     */
    public final i_2 cxLazy  = new i_2(new  OverlayCenterProvider(this, 1 ) );
    public final i_2 cyLazy = new i_2(new  OverlayRectProvider(this, 2)  );
    public final i_2 radiusLazy =  new i_2(new OverlayDrawableProvider(this, 2)  );
    public final Paint strokePaint ;

    public final float getCx() {
        return ((Number)cxLazy.getValue()).floatValue() ;
    }

    public final float getCy() {
        return ((Number)cyLazy.getValue()).floatValue() ;
    }

    public final float getRadius() {
        return ((Number)radiusLazy.getValue()).floatValue();
    }

    public VideoOverlay(Context context, AttributeSet attrs) {
        super(context, attrs) ;
        Intrinsics.checkNotNull(context);
        // A very wide stroke around the circle dims everything outside it
        Paint paint = new Paint();
        // An alpha of 160 out of 255 makes the stroke partly transparent, so the video still shows
        // through it.
        paint.setColor(Color.argb(160, 35, 41, 57));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth((float)2000);
        Unit instance = Unit.INSTANCE;
        strokePaint = paint;
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // The circle is drawn before the children, so any child views appear on top of it.
        canvas.drawCircle(this.getCx(), this.getCy(), this.getRadius(), strokePaint);
        super.dispatchDraw(canvas);
    }
}
