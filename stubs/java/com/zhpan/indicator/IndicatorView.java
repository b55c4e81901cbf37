// Stands for com.zhpan.indicator.IndicatorView of the zhpan viewpager-indicator library, which is not
// served to this build: a row of page indicators (one rounded slider per page) that follows a pager.
// Only the setters and pager callbacks that the app calls are here; the checked slider slides
// smoothly between pages.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int normalColor = 0xFF8C8C8C;
    private int checkedColor = 0xFF0047BA;
    private float normalWidth = 20f;
    private float checkedWidth = 20f;
    private float sliderHeight = 8f;
    private float sliderGap = 8f;
    private int slideMode;
    private int indicatorStyle;
    private int pageSize;
    private int currentPosition;
    private float slideProgress;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
    }

    public void setSliderWidth(float normalWidth, float checkedWidth) {
        this.normalWidth = normalWidth;
        this.checkedWidth = checkedWidth;
    }

    public void setSliderHeight(float sliderHeight) {
        this.sliderHeight = sliderHeight;
    }

    public void setSliderGap(float sliderGap) {
        this.sliderGap = sliderGap;
    }

    /** IndicatorSlideMode: NORMAL 0, SMOOTH 2, WORM 3, SCALE 4, COLOR 5. */
    public void setSlideMode(int slideMode) {
        this.slideMode = slideMode;
    }

    /** IndicatorStyle: CIRCLE 0, DASH 2, ROUND_RECT 4. */
    public void setIndicatorStyle(int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /** Applies the options set so far: measures again and redraws. */
    public void notifyDataChanged() {
        requestLayout();
        invalidate();
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.currentPosition = position;
        this.slideProgress = slideMode == 0 ? 0f : positionOffset;
        invalidate();
    }

    public void onPageSelected(int position) {
        if (slideMode == 0) {
            this.currentPosition = position;
            this.slideProgress = 0f;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = Math.max(pageSize, 0);
        float width = count == 0 ? 0f : checkedWidth + (count - 1) * (normalWidth + sliderGap);
        setMeasuredDimension(resolveSize((int) Math.ceil(width) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) Math.ceil(sliderHeight) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageSize <= 1) {
            return;
        }
        float top = getPaddingTop();
        float radius = indicatorStyle == 2 ? 0f : sliderHeight / 2f;
        float step = normalWidth + sliderGap;
        paint.setColor(normalColor);
        for (int i = 0; i < pageSize; i++) {
            float left = getPaddingLeft() + i * step;
            rect.set(left, top, left + normalWidth, top + sliderHeight);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
        // The checked slider moves from the current page towards the next one with the scroll.
        float left = getPaddingLeft() + (currentPosition + slideProgress) * step;
        paint.setColor(checkedColor);
        rect.set(left, top, left + checkedWidth, top + sliderHeight);
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
