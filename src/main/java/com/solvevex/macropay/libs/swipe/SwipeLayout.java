package com.solvevex.macropay.libs.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.solvevex.macropay.R;

/**
 * Row that can be swiped to the left to reveal what lies behind it. The child with id drag_item
 * is the surface that follows the finger; the views under it (such as right_view, the delete
 * button) stay in place. On release the surface snaps open (as far as right_view is wide) when it
 * was dragged past half of that width, and closed otherwise.
 */
public class SwipeLayout extends FrameLayout {
    private final int touchSlop;
    private float downX;
    private float startTranslation;
    private boolean dragging;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private View surface() {
        return findViewById(R.id.drag_item);
    }

    private int openDistance() {
        View right = findViewById(R.id.right_view);
        return right != null ? right.getWidth() : getWidth() / 4;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        View surface = surface();
        if (surface == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                startTranslation = surface.getTranslationX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View surface = surface();
        if (surface == null) {
            return super.onTouchEvent(event);
        }
        int open = openDistance();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                startTranslation = surface.getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE: {
                float x = startTranslation + event.getX() - downX;
                surface.setTranslationX(Math.max(-open, Math.min(0f, x)));
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                boolean opened = -surface.getTranslationX() > open / 2f;
                surface.animate().translationX(opened ? -open : 0f).start();
                dragging = false;
                return true;
            }
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Slides the surface back over the hidden views. */
    public void close() {
        View surface = surface();
        if (surface != null) {
            surface.animate().translationX(0f).start();
        }
    }
}
