/*
 * Each call builds a new clockwise circular Path from the view's current centre and radius, so it
 * reflects the values at the time of the call.
 */
package camera.ui;

import android.graphics.Path;

import com.obtafen.mati_sdk.widgets.RoundVideoView;

public final class RoundVideoClipPathProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    // Function0.invoke, which the minified build named z()
    @Override
    public final Object invoke() {
        return z();
    }

    public final RoundVideoView view;

    public RoundVideoClipPathProvider(RoundVideoView roundVideoView) {
        super(0);
        this.view = roundVideoView;
    }

    public final Object z() {
        Path path = new Path();
        path.addCircle(RoundVideoView.readCenterX(this.view), RoundVideoView.readCenterY(this.view), RoundVideoView.readRadius(this.view), Path.Direction.CW);
        return path;
    }
}
