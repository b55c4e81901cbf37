/*
 * Draws a horizontal rounded progress bar. A full-width track is drawn in the modal background
 * color, then a bitmap-textured bar whose length is progress percent of the track. The texture is
 * yellow below 50 and blue from 50 up. setProgress stores the value and invalidates, so the bar
 * redraws with the new length.
 */
package com.solvevex.macropay.activities.sollaza.tickets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;


import com.solvevex.macropay.R;

import compat.ContextColors;

public final class TicketProgressBarView extends View {
    public int progress;
    public final Paint backgroundPaint;

    public final int getProgress() {
        return this.progress;
    }

    public final void setProgress(int value) {
        this.progress = value;
        this.invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Both lines run along the vertical center with a stroke width equal to the height and
        // round caps, so each cap adds radius at each end. Starting at x = radius therefore makes
        // the track touch both view edges.
        float radius = (float) this.getHeight() / (float) 2;
        this.backgroundPaint.setStrokeWidth((float) this.getHeight());
        int progress = this.progress;
        Paint progressPaint = new Paint();
        // The threshold is strict: 49 gives yellow and 50 gives blue.
        int bitmapRes = progress < 50 ? R.drawable.progressbar_texture_yellow : R.drawable.progressbar_texture_blue;
        progressPaint.setStrokeWidth(0.0F);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        // The bitmap is decoded from resources on every draw and tiled in both directions.
        progressPaint.setShader(
                new BitmapShader(
                        BitmapFactory.decodeResource(this.getResources(), bitmapRes),
                        Shader.TileMode.REPEAT,
                        Shader.TileMode.REPEAT
                )
        );
        progressPaint.setStrokeWidth((float) this.getHeight());
        float offsetX = (float) this.getWidth() - radius - radius;
        // Example: width 220 and height 20 give radius 10 and a 200 px track. Progress 25 gives a
        // 50 px bar spanning x 10 to 60, which with its caps covers 0 to 70.
        float progressWidth = offsetX * (float) this.progress / (float) 100;
        canvas.drawLine(radius, radius, (float) this.getWidth() - radius, radius, this.backgroundPaint);
        canvas.drawLine(radius, radius, radius + progressWidth, radius, progressPaint);
    }

    public TicketProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.TicketProgressBarView);
        // setProgress runs before backgroundPaint is assigned. Its invalidate only schedules a
        // draw, which happens after construction has finished.
        this.setProgress(attributes.getInt(0, 0));
        attributes.recycle();
        Paint backgroundPaint = new Paint();
        backgroundPaint.setStrokeWidth(0.0F);
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);
        backgroundPaint.setColor(ContextColors.getColor(context, R.color.modal_background));

        this.backgroundPaint = backgroundPaint;
    }
}
