/*
 * A View that draws one optional character centred in a rounded rectangle with a fill and a
 * border, all taken from a SymbolStyle. onMeasure requests the style's width and height. onLayout
 * insets the drawing bounds by half the stroke width. onDraw paints the fill, then the border,
 * then the character. setSymbol stores the character, measures its glyph and requests a redraw.
 * SymbolStyle is a value type with field-wise equality and a mask-driven copy.
 */
package camera.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;
import android.view.View;

import androidx.fragment.app.n_2;

@SuppressLint({"ViewConstructor"})
public final class SymbolView extends View {
    // Stays empty until onLayout sets it, so drawing before layout paints a zero-size rect.
    public final RectF bounds;
    public Paint backgroundPaint;
    public Paint borderPaint;
    public final float cornerRadius;
    // The desired sizes from the style. onMeasure reconciles them with the parent's measure specs.
    public final int heightSpec;
    public final Paint textPaint;
    public Character symbol;
    // The tight glyph bounds of the current symbol, or (0, 0) when there is none. setSymbol keeps
    // it in step with symbol.
    public Size symbolSize;
    public final int widthSpec;

    public static final class SymbolStyle {
        public final float borderCornerRadius;
        public final int borderWidth;
        public final int borderColor;
        public final int textColor;
        public final int textSize;
        public final int backgroundColor;
        public final int width;
        public final int height;
        public final int fontFamily;

        public SymbolStyle(int width, int height, int backgroundColor, int borderColor, int borderWidth, float borderCornerRadius, int textColor, int textSize, int fontFamily) {
            this.width = width;
            this.height = height;
            this.backgroundColor = backgroundColor;
            this.borderColor = borderColor;
            this.borderWidth = borderWidth;
            this.borderCornerRadius = borderCornerRadius;
            this.textColor = textColor;
            this.textSize = textSize;
            this.fontFamily = fontFamily;
        }

        // Each set bit in mask keeps the matching field of the given style.
        public static SymbolStyle copy(SymbolStyle style, int borderColor, int textColor, int mask) {
            // Example: mask 0x1B7 clears bits 0x08 and 0x40, so the border and text colours come
            // from the arguments and the other fields are kept. Any other cleared bit sets its
            // field to 0.
            int width = (mask & 1) != 0 ? style.width : 0;
            int height = (mask & 2) != 0 ? style.height : 0;
            int backgroundColor = (mask & 4) != 0 ? style.backgroundColor : 0;
            int newBorderColor = (mask & 8) != 0 ? style.borderColor : borderColor;
            int borderWidth = (mask & 0x10) != 0 ? style.borderWidth : 0;
            float borderCornerRadius = (mask & 0x20) != 0 ? style.borderCornerRadius : 0.0f;
            int newTextColor = (mask & 0x40) != 0 ? style.textColor : textColor;
            int textSize = (mask & 0x80) != 0 ? style.textSize : 0;
            int fontFamily = (mask & 0x100) != 0 ? style.fontFamily : 0;
            return new SymbolStyle(width, height, backgroundColor, newBorderColor, borderWidth, borderCornerRadius, newTextColor, textSize, fontFamily);
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SymbolStyle)) {
                return false;
            }
            SymbolStyle symbolStyle = (SymbolStyle) other;
            // The float field is compared with Float.compare, so NaN equals NaN while 0.0 and -0.0
            // differ.
            return this.width == symbolStyle.width && this.height == symbolStyle.height && this.backgroundColor == symbolStyle.backgroundColor && this.borderColor == symbolStyle.borderColor && this.borderWidth == symbolStyle.borderWidth && Float.compare(this.borderCornerRadius, symbolStyle.borderCornerRadius) == 0 && this.textColor == symbolStyle.textColor && this.textSize == symbolStyle.textSize && this.fontFamily == symbolStyle.fontFamily;
        }

        public final int hashCode() {
            // Folds the fields in constructor order with multiplier 31, mixes in the corner radius
            // through n_2.e and adds fontFamily last.
            return this.fontFamily + ((((n_2.e(this.borderCornerRadius, ((((((((this.width * 31) + this.height) * 31) + this.backgroundColor) * 31) + this.borderColor) * 31) + this.borderWidth) * 31, 31) + this.textColor) * 31) + this.textSize) * 31);
        }

        public final String toString() {
            StringBuilder sb = android.support.v4.media.c_2.o("Style(width=");
            sb.append(this.width);
            sb.append(", height=");
            sb.append(this.height);
            sb.append(", backgroundColor=");
            sb.append(this.backgroundColor);
            sb.append(", borderColor=");
            sb.append(this.borderColor);
            sb.append(", borderWidth=");
            sb.append(this.borderWidth);
            sb.append(", borderCornerRadius=");
            sb.append(this.borderCornerRadius);
            sb.append(", textColor=");
            sb.append(this.textColor);
            sb.append(", textSize=");
            sb.append(this.textSize);
            sb.append(", fontFamily=");
            // Produces "Style(width=..., ..., fontFamily=...)" with the fields in constructor
            // order.
            return bm.l_2.h(sb, this.fontFamily, ")");
        }
    }

    public SymbolView(Context context, SymbolStyle style) {
        super(context);
        ll.i_2.f(style, "style");
        this.bounds = new RectF();
        this.widthSpec = style.width;
        this.heightSpec = style.height;
        int textSize = style.textSize;
        this.cornerRadius = style.borderCornerRadius;
        // symbol is still null here, so measureSymbol returns (0, 0) without touching textPaint,
        // which is only created below.
        this.symbolSize = measureSymbol(this.symbol);
        Paint paint = new Paint();
        paint.setColor(style.backgroundColor);
        paint.setStyle(Paint.Style.FILL);
        this.backgroundPaint = paint;
        Paint paint2 = new Paint();
        paint2.setAntiAlias(true);
        paint2.setColor(style.borderColor);
        paint2.setStyle(Paint.Style.STROKE);
        // Half of this stroke width is used later as the inset in onLayout and as the offset in
        // onDraw.
        paint2.setStrokeWidth((float) style.borderWidth);
        this.borderPaint = paint2;
        Paint paint3 = new Paint();
        paint3.setAntiAlias(true);
        paint3.setColor(style.textColor);
        paint3.setTextSize((float) textSize);
        // Centre alignment makes the x passed to drawText the horizontal middle of the glyph.
        paint3.setTextAlign(Paint.Align.CENTER);
        paint3.setTypeface(o3.f_2.a(context, style.fontFamily));
        this.textPaint = paint3;
    }

    public final Size measureSymbol(Character symbol0) {
        Size size;
        if (symbol0 != null) {
            Rect rect = new Rect();
            // getTextBounds gives the inked bounds of the single character, not its advance width.
            this.textPaint.getTextBounds(String.valueOf(symbol0.charValue()), 0, 1, rect);
            size = new Size(rect.width(), rect.height());
        } else {
            size = new Size(0, 0);
        }
        return size;
    }

    public final Character getSymbol() {
        return this.symbol;
    }

    public final void onDraw(Canvas canvas) {
        String s;
        ll.i_2.f(canvas, "canvas");
        canvas.drawRoundRect(this.bounds, this.cornerRadius, this.cornerRadius, this.backgroundPaint);
        // The border is drawn after the fill so the stroke stays visible over it.
        canvas.drawRoundRect(this.bounds, this.cornerRadius, this.cornerRadius, this.borderPaint);
        Character character0 = this.symbol;
        if (character0 == null || (s = String.valueOf(character0.charValue())) == null) {
            // With no symbol an empty string is drawn, so only the rectangle shows.
            s = "";
        }
        // Example: a 100 by 100 view with a 4 pixel stroke has bounds 2 to 98. That gives x = 48 +
        // 2 = 50 and, for a glyph 20 pixels high, a baseline of 48 + 10 + 2 = 60. An odd glyph
        // height loses half a pixel to integer division.
        canvas.drawText(s, (this.bounds.width() / 2.0f) + (this.borderPaint.getStrokeWidth() / 2.0f), (this.bounds.height() / 2.0f) + ((float) (this.symbolSize.getHeight() / 2)) + (this.borderPaint.getStrokeWidth() / 2.0f), this.textPaint);
    }

    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The stroke is centred on the bounds edge, so insetting by half its width keeps the whole
        // border inside the view.
        float strokeWidth = this.borderPaint.getStrokeWidth() / 2;
        RectF rectF = this.bounds;
        rectF.left = strokeWidth;
        rectF.top = strokeWidth;
        rectF.right = ((float) getMeasuredWidth()) - strokeWidth;
        this.bounds.bottom = ((float) getMeasuredHeight()) - strokeWidth;
    }

    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An EXACTLY spec uses the parent's size, AT_MOST caps the style size at the parent's
        // limit, and UNSPECIFIED uses the style size.
        setMeasuredDimension(View.resolveSizeAndState(this.widthSpec, widthMeasureSpec, 0), View.resolveSizeAndState(this.heightSpec, heightMeasureSpec, 0));
    }

    public final void setSymbol(Character value) {
        this.symbol = value;
        // Re-measured before invalidate so the next onDraw uses the new glyph height. The view's
        // size does not depend on the symbol, so no relayout is requested.
        this.symbolSize = measureSymbol(value);
        invalidate();
    }
}
