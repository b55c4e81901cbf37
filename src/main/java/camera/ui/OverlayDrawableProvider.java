/*
 * A Function0 over an overlay view whose result depends on kind. Kind 0 builds the
 * bg_green_corner_large vector drawable, bounded to the document rect. Kind 1 returns ag.d_2.I0 of
 * aspectRatio times the rect width. Any other kind treats the view as a VideoOverlay and returns a
 * Float derived from the smaller of its centre coordinates. Each call builds a new result from the
 * view's current values.
 */
package camera.ui;

import android.content.Context;
import android.view.View;

import androidx.compose.ui.platform.d0_2;

import com.obtafen.mati_sdk.widgets.DocumentCameraOverlay;
import com.obtafen.mati_sdk.widgets.VideoOverlay;

public final class OverlayDrawableProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    // Function0.invoke, which the minified build named z()
    @Override
    public final Object invoke() {
        return z();
    }

    public final int kind;
    public final View view;

    public OverlayDrawableProvider(View view, int i) {
        super(0);
        this.kind = i;
        this.view = view;
    }

    public final Object z() {
        int i = this.kind;
        View view = this.view;
        switch (i) {
            case 0:
                Context context = ((DocumentCameraOverlay) view).getContext();
                ll.i_2.e(context, "context");
                androidx.vectordrawable.graphics.drawable.VectorDrawableCompat drawable = androidx.vectordrawable.graphics.drawable.VectorDrawableCompat.create(context.getResources(), com.solvevex.macropay.R.drawable.bg_green_corner_large, null);
                if (drawable == null) {
                    // VectorDrawableCompat.create returns null when the resource cannot be
                    // inflated. The provider then yields null, so callers must handle a null
                    // drawable.
                    return null;
                }
                int readMargin = DocumentCameraOverlay.readMargin((DocumentCameraOverlay) view);
                int top = ag.d_2.I0(DocumentCameraOverlay.readMarginTop((DocumentCameraOverlay) view));
                int readMargin2 = DocumentCameraOverlay.readMargin((DocumentCameraOverlay) view);
                int readRectWidth = DocumentCameraOverlay.readRectWidth((DocumentCameraOverlay) view) + readMargin2;
                int top2 = ag.d_2.I0(DocumentCameraOverlay.readMarginTop((DocumentCameraOverlay) view));
                // The bounds sit at the margin and margin top, sized to the rect. Example: margin
                // 40, a rounded margin top of 100, width 1000 and height 630 give (40, 100, 1040,
                // 730).
                drawable.setBounds(readMargin, top, readRectWidth, DocumentCameraOverlay.readRectHeight((DocumentCameraOverlay) view) + top2);
                return drawable;
            case 1:
                // The aspect ratio times the rect width, passed through ag.d_2.I0 and boxed as an
                // Integer.
                return Integer.valueOf(ag.d_2.I0(((DocumentCameraOverlay) view).aspectRatio * DocumentCameraOverlay.readRectWidth((DocumentCameraOverlay) view)));
            default:
                float min = Math.min(((VideoOverlay) view).getCx(), ((VideoOverlay) view).getCy());
                Context context2 = ((VideoOverlay) view).getContext();
                ll.i_2.e(context2, "context");
                // Example: cx 540, cy 960 and a d0_2.D result of 144 give 540 - 144 + 1000 =
                // 1396.0.
                return Float.valueOf((min - ((float) d0_2.D(context2, 48.0f))) + 1000.0f);
        }
    }
}
