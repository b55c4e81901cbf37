/*
 * A Function0 over a DocumentCameraOverlay whose result depends on kind. Kind 0 returns a Float
 * scaled from the rect width plus 1000. Kind 1 returns d0_2.D(context, 48f). Any other kind
 * returns the overlay width minus a margin on each side, boxed as an Integer.
 */
package camera.ui;

import android.content.Context;

import androidx.compose.ui.platform.d0_2;

import com.obtafen.mati_sdk.widgets.DocumentCameraOverlay;

public final class OverlayDimensionProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    // Function0.invoke, which the minified build named z()
    @Override
    public final Object invoke() {
        return z();
    }

    public final int kind;
    public final DocumentCameraOverlay overlay;

    public OverlayDimensionProvider(DocumentCameraOverlay documentCameraOverlay, int i) {
        super(0);
        this.kind = i;
        this.overlay = documentCameraOverlay;
    }

    public final int computeSize() {
        DocumentCameraOverlay overlay = this.overlay;
        switch (this.kind) {
            case 1:
                Context context = overlay.getContext();
                ll.i_2.e(context, "context");
                return d0_2.D(context, 48.0f);
            default:
                // Example: a width of 1080 and a margin of 40 give 1080 - 80 = 1000.
                return overlay.getWidth() - (DocumentCameraOverlay.readMargin(overlay) * 2);
        }
    }

    public final Object z() {
        switch (this.kind) {
            case 0:
                float readRectWidth = DocumentCameraOverlay.readRectWidth(this.overlay);
                // Example: a rect width of 264 gives 264 * 13 / 264 + 1000 = 1013.0.
                return Float.valueOf(((readRectWidth * 13.0f) / 264.0f) + 1000.0f);
            default:
                // Every kind other than 0 goes through computeSize, which then separates kind 1
                // from the rest.
                return computeSize();
        }
    }
}
