/*
 * A Function0 over a DocumentCameraOverlay that returns computeLength as a Float. Kind 0 scales
 * the preview image width by the overlay's ratio. Any other kind gives the space left above or
 * below the rect, minus two margins, never less than half a margin.
 */
package camera.ui;

import com.obtafen.mati_sdk.widgets.DocumentCameraOverlay;

public final class OverlayRadiusProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    // Function0.invoke, which the minified build named z()
    @Override
    public final Object invoke() {
        return z();
    }

    public final int kind;
    public final DocumentCameraOverlay overlay;

    public OverlayRadiusProvider(DocumentCameraOverlay documentCameraOverlay, int i) {
        super(0);
        this.kind = i;
        this.overlay = documentCameraOverlay;
    }

    public final float computeLength() {
        DocumentCameraOverlay overlay = this.overlay;
        switch (this.kind) {
            case 0:
                return DocumentCameraOverlay.readDocumentPreviewImageWidth(overlay) * overlay.ratio;
            default:
                // Example: height 1920, rect height 630 and margin 40 give max(645 - 80, 20) =
                // 565. With height 700 the gap term is 35 - 80 = -45, so the floor of 20 applies
                // and the result stays positive.
                return Math.max((((float) overlay.getHeight() - DocumentCameraOverlay.readRectHeight(overlay)) / 2.0f) - (DocumentCameraOverlay.readMargin(overlay) * 2), DocumentCameraOverlay.readMargin(overlay) / 2.0f);
        }
    }

    public final Object z() {
        return Float.valueOf(computeLength());
    }
}
