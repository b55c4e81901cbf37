/*
 * Returns the smaller of the centre coordinates, so a circle at (cx, cy) reaches only the nearer
 * of the left and top edges. Example: cx 540 and cy 960 give 540.
 */
package camera.ui;

import com.obtafen.mati_sdk.widgets.RoundVideoView;

public final class RoundVideoRadiusProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    // Function0.invoke, which the minified build named z()
    @Override
    public final Object invoke() {
        return z();
    }

    public final RoundVideoView view;

    public RoundVideoRadiusProvider(RoundVideoView roundVideoView) {
        super(0);
        this.view = roundVideoView;
    }

    public final Object z() {
        float readCenterX = RoundVideoView.readCenterX(this.view);
        return Float.valueOf(Math.min(readCenterX, RoundVideoView.readCenterY(this.view)));
    }
}
