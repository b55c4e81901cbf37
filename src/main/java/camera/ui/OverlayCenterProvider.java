/*
 * A Function0 whose result depends on kind. Kind 0 treats the view as a DocumentCameraOverlay and
 * returns marginTop plus half the gap between the rect height and the preview image height, passed
 * through ag.d_2.I0. Any other kind treats the view as a VideoOverlay and returns half its width.
 * The view is cast on each call, so a view of the wrong type for its kind throws
 * ClassCastException.
 */
package camera.ui;

import android.view.View;

import com.obtafen.mati_sdk.widgets.DocumentCameraOverlay;
import com.obtafen.mati_sdk.widgets.VideoOverlay;

public final class OverlayCenterProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    // Function0.invoke, which the minified build named z()
    @Override
    public final Object invoke() {
        return z();
    }

    public final int kind;
    public final View view;

    public OverlayCenterProvider(View view, int i) {
        super(0);
        this.kind = i;
        this.view = view;
    }

    public final Object z() {
        int i = this.kind;
        View view = this.view;
        switch (i) {
            case 0: {
                DocumentCameraOverlay overlay = (DocumentCameraOverlay) view;
                float marginTop = DocumentCameraOverlay.readMarginTop(overlay);
                float readRectHeight = DocumentCameraOverlay.readRectHeight(overlay);
                // Example: rect height 400, preview height 300 and margin top 50 give (400 - 300)
                // / 2 + 50 = 100 before ag.d_2.I0.
                return ag.d_2.I0(((readRectHeight - DocumentCameraOverlay.readDocumentPreviewImageHeight(overlay)) / 2.0f) + marginTop);
            }
            default:
                // For example, a width of 1080 gives 540.0. The width is 0 before layout.
                return Float.valueOf(((VideoOverlay) view).getWidth() / 2.0f);
        }
    }
}
