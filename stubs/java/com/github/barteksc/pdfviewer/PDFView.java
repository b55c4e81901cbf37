package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.scroll.ScrollHandle;

/**
 * Stand-in for AndroidPdfViewer's PDFView (com.github.barteksc:android-pdf-viewer, not served),
 * with only the members that solsavik.ScrollAnimator calls: the zoom is kept and shown by scaling
 * the view about the pivot; no PDF is rendered.
 */
public class PDFView extends RelativeLayout {
    private float zoom = 1f;
    private ScrollHandle scrollHandle;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }

    public float getZoom() {
        return zoom;
    }

    public void zoomCenteredTo(float zoom, PointF pivot) {
        this.zoom = zoom;
        setPivotX(pivot.x);
        setPivotY(pivot.y);
        setScaleX(zoom);
        setScaleY(zoom);
    }

    public ScrollHandle getScrollHandle() {
        return scrollHandle;
    }

    public void setScrollHandle(ScrollHandle scrollHandle) {
        this.scrollHandle = scrollHandle;
    }
}
