/*
 * Draws a ticket-shaped card: a closed outline with rounded corners and an inward curved notch at
 * the middle of the left and right edges, filled and then stroked. A vertical dashed line is drawn
 * near the right edge. Colors follow two flags, set from XML attributes or from setters that
 * invalidate: completed picks blue over yellow, and winner replaces both fill and outline with a
 * vertical gold gradient. onDraw caches the last colors and rebuilds the plain paints only when
 * they change, while winner paints are rebuilt on every draw. All geometry is recomputed from the
 * current width and height each time.
 */
package com.solvevex.macropay.activities.sollaza.tickets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.solvevex.macropay.R;

import compat.ContextColors;

import java.util.NoSuchElementException;

public final class TicketCampanaView extends View {
    /**
     * Raw pixels, not density-scaled. Outline strokes are twice this width, so insetting the path
     * by this value keeps the stroke's outer half inside the view bounds.
     */
    public final float strokeWidth;
    public boolean completed;
    public boolean winner;
    public final int colorYellowLight;
    public final int colorYellowDark;
    public final int colorBlueLight;
    public final int colorBlueDark;
    public final int[] goldGradientColors;
    public Paint strokePaint;

    public float padding;
    public float notchSize;
    public float rightOffset;
    /**
     * Last stroke and fill colors used by onDraw. They are null until the first draw, which forces
     * the paints to be built then.
     */
    public Integer previousStrokeColor;
    public Integer previousFillColor;
    public Paint fillPaint;
    public Paint dashedPaint;

    private int getFillColor() {
        return this.completed ? this.colorBlueLight : this.colorYellowLight;
    }

    private int getStrokeColor() {
        return this.completed ? this.colorBlueDark : this.colorYellowDark;
    }

    /**
     * The gradient runs from y=0 to the measured height with stops at 0, 0.5 and 1, going dark
     * gold, light gold at the middle, then dark gold at the bottom. A new Paint is made each time
     * because the shader depends on the height.
     */
    private Paint getPaintForWinner() {
        Paint fillPaint = new Paint();
        fillPaint.setShader(new LinearGradient(0.0F, 0.0F, 0.0F, (float) this.getMeasuredHeight(), this.goldGradientColors, new float[]{0.0F, 0.5F, 1.0F}, Shader.TileMode.CLAMP));
        return fillPaint;
    }

    public final Paint createDashedPaint(int color) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG. With strokeWidth 6 the dashes are 12 px thick, drawn 20
        // px on and 10 px off.
        Paint paint = new Paint(1);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2.0F * this.strokeWidth);
        paint.setPathEffect(new DashPathEffect(new float[]{20.0F, 10.0F}, 0.0F));
        return paint;
    }

    public final void setCompleted(boolean completed) {
        this.completed = completed;
        this.invalidate();
    }

    public final void setWinner(boolean winner) {
        this.winner = winner;
        this.invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Integer strokeCheck = this.previousStrokeColor;
        int strokeColor = this.getStrokeColor();
        // The cached Integer is unboxed for the comparison only after the null check.
        boolean strokeChanged = strokeCheck == null || strokeCheck != strokeColor;
        Integer fillCheck = this.previousFillColor;
        int fillColor = this.getFillColor();
        boolean fillChanged = (fillCheck == null) || !fillCheck.equals(fillColor);
        boolean colorsChanged = strokeChanged || fillChanged;

        this.previousStrokeColor = this.getStrokeColor();
        this.previousFillColor = this.getFillColor();

        // Plain paints are rebuilt only when a color differs from the last draw. When the colors
        // are unchanged and winner is false, the previous paints are reused.
        if (colorsChanged && !this.winner) {
            int fillColor1 = this.getFillColor();
            Paint fillPaint = new Paint();
            fillPaint.setColor(fillColor1);
            fillPaint.setStyle(Paint.Style.FILL);
            this.fillPaint = fillPaint;

            int strokeColor3 = this.getStrokeColor();
            Paint strokePaint = new Paint(1);
            strokePaint.setColor(strokeColor3);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth((float) 2 * this.strokeWidth);
            this.strokePaint = strokePaint;

            int dashColor = this.getStrokeColor();
            this.dashedPaint = this.createDashedPaint(dashColor);
        } else if (this.winner) {
            Paint winnerPaint = this.getPaintForWinner();
            this.strokePaint = winnerPaint;
            this.fillPaint = winnerPaint;

            int[] goldGradientColors = this.goldGradientColors;
            if (goldGradientColors.length == 0) {
                throw new NoSuchElementException("Array is empty.");
            }
            // The dashed line uses the first gradient color, the dark gold.
            this.dashedPaint = this.createDashedPaint(goldGradientColors[0]);
        }

        // Example for a 400 x 140 view: padding 14, notchSize 20 and rightOffset 40. That gives
        // left and top 20, right 380, bottom 120, edgeRight 394, edgeBottom 134, notchLeft 26 and
        // notchRight 374, with the notch spanning y 50 through 70 to 90.
        padding = (float) this.getHeight() / 10.0F;
        notchSize = (float) this.getHeight() / 7.0F;

        rightOffset = (float) 2 * notchSize;

        float left = this.strokeWidth + this.padding;
        float right = (float) this.getWidth() - this.strokeWidth - this.padding;
        float top = this.strokeWidth + this.padding;
        float bottom = (float) this.getHeight() - this.strokeWidth - this.padding;
        float edgeRight = (float) this.getWidth() - this.strokeWidth;
        float edgeBottom = (float) this.getHeight() - this.strokeWidth;

        float notchLeft = this.strokeWidth + this.notchSize;
        float notchRight = (float) this.getWidth() - this.strokeWidth - this.notchSize;
        float notchTop = (float) this.getHeight() / 2 - this.notchSize;
        float notchMiddle = (float) this.getHeight() / 2;
        float notchBottom = (float) this.getHeight() / 2 + this.notchSize;

        // Ticket outline: rounded corners with a notch cut into the middle of each side.
        Path path = new Path();

        // Each corner is a quadratic curve whose control point is the inset corner. In the 400 x
        // 140 example the first corner runs from (6,20) via (6,6) to (20,6).
        path.moveTo(strokeWidth, top);
        path.quadTo(strokeWidth, strokeWidth, left, strokeWidth);
        path.lineTo(right, strokeWidth);
        path.quadTo(edgeRight, strokeWidth, edgeRight, top);

        path.lineTo(edgeRight, notchTop);
        // These two curves bend in to notchRight and back, cutting a notch notchSize deep and 2 *
        // notchSize tall. The left side mirrors it with notchLeft.
        path.quadTo(notchRight, notchTop, notchRight, notchMiddle);
        path.quadTo(notchRight, notchBottom, edgeRight, notchBottom);
        path.lineTo(edgeRight, bottom);

        path.quadTo(edgeRight, edgeBottom, right, edgeBottom);
        path.lineTo(left, edgeBottom);
        path.quadTo(strokeWidth, edgeBottom, strokeWidth, bottom);
        path.lineTo(strokeWidth, notchBottom);

        path.quadTo(notchLeft, notchBottom, notchLeft, notchMiddle);
        path.quadTo(notchLeft, notchTop, strokeWidth, notchTop);
        path.lineTo(strokeWidth, top);
        path.close();

        // Fill is drawn before the stroke so the outline sits on top of the fill.
        canvas.drawPath(path, fillPaint);
        canvas.drawPath(path, strokePaint);

        // In the 400 x 140 example the dashed line sits at x 354 and spans the inset height from 6
        // to 134.
        float lineX = (float) this.getWidth() - this.strokeWidth - this.rightOffset;
        float lineStartY = this.strokeWidth;
        float lineEndY = (float) this.getHeight() - this.strokeWidth;

        canvas.drawLine(lineX, lineStartY, lineX, lineEndY, this.dashedPaint);
    }

    public TicketCampanaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.strokeWidth = 6.0F;

        this.colorYellowLight = ContextColors.getColor(context, R.color.colorYellowMacropayTranslucidLight);
        this.colorYellowDark = ContextColors.getColor(context, R.color.colorYellowMacropayTranslucidDark);
        this.colorBlueLight = ContextColors.getColor(context, R.color.colorBlueMacropayTranslucidLight);
        this.colorBlueDark = ContextColors.getColor(context, R.color.colorBlueMacropayTranslucidDark);
        this.goldGradientColors = new int[]{ContextColors.getColor(context, R.color.colorGoldMacropayTranslucidDark), ContextColors.getColor(context, R.color.colorGoldMacropayTranslucidLight),
                ContextColors.getColor(context, R.color.colorGoldMacropayTranslucidDark)};
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.TicketCampanaView);
        // Styleable index 0 is read as completed and index 1 as winner, both defaulting to false.
        // recycle returns the TypedArray once both are read.
        this.setCompleted(attributes.getBoolean(0, false));
        this.setWinner(attributes.getBoolean(1, false));
        attributes.recycle();
    }
}
