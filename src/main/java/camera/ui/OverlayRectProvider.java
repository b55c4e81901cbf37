/*
 * A Function0 whose result depends on kind. Kind 0 returns the rect width minus two margins as an
 * Integer. Kind 1 returns a RectF around the document rect, grown by maxSize on every side. Any
 * other kind treats the view as a VideoOverlay and returns two fifths of its height.
 */
package camera.ui;

import android.graphics.RectF;
import android.view.View;

import com.obtafen.mati_sdk.widgets.DocumentCameraOverlay;
import com.obtafen.mati_sdk.widgets.VideoOverlay;

public final class OverlayRectProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    // Function0.invoke, which the minified build named z()
    @Override
    public final Object invoke() {
        return z();
    }

    public final int kind;
    public final View view;

    public OverlayRectProvider(View view, int i) {
        super(0);
        this.kind = i;
        this.view = view;
    }

    public final Object z() {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(DocumentCameraOverlay.readRectWidth((DocumentCameraOverlay) this.view) - DocumentCameraOverlay.readMargin((DocumentCameraOverlay) this.view) * 2);
            case 1:
                // Example: margin 40, margin top 100, width 1000, height 630 and maxSize 20 give
                // (20, 80, 1060, 750).
                return new RectF(DocumentCameraOverlay.readMargin((DocumentCameraOverlay) this.view) - ((DocumentCameraOverlay) this.view).maxSize, DocumentCameraOverlay.readMarginTop((DocumentCameraOverlay) this.view) - ((DocumentCameraOverlay) this.view).maxSize, (float) DocumentCameraOverlay.readMargin((DocumentCameraOverlay) this.view) + DocumentCameraOverlay.readRectWidth((DocumentCameraOverlay) this.view) + ((DocumentCameraOverlay) this.view).maxSize, DocumentCameraOverlay.readMarginTop((DocumentCameraOverlay) this.view) + DocumentCameraOverlay.readRectHeight((DocumentCameraOverlay) this.view) + ((DocumentCameraOverlay) this.view).maxSize);
            default:
                // For example, a height of 1000 gives 400.0.
                return Float.valueOf((((VideoOverlay) this.view).getHeight() * 2.0f) / 5.0f);
        }
    }
}
