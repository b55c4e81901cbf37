/*
 * Returns half the view's current height as a Float, for example 360.0 for 720. It is 0 before
 * layout.
 */
package camera.ui;

import com.obtafen.mati_sdk.widgets.RoundVideoView;

public final class RoundVideoHalfHeightProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    // Function0.invoke, which the minified build named z()
    @Override
    public final Object invoke() {
        return z();
    }

    public final RoundVideoView view;

    public RoundVideoHalfHeightProvider(RoundVideoView roundVideoView) {
        super(0);
        this.view = roundVideoView;
    }

    public final Object z() {
        return Float.valueOf(this.view.getHeight() * 0.5f);
    }
}
