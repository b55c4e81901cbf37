/*
 * Returns half the view's current width as a Float, for example 540.0 for 1080. It is 0 before
 * layout.
 */
package camera.ui;

import com.obtafen.mati_sdk.widgets.RoundVideoView;

public final class RoundVideoHalfWidthProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    // Function0.invoke, which the minified build named z()
    @Override
    public final Object invoke() {
        return z();
    }

    public final RoundVideoView view;

    public RoundVideoHalfWidthProvider(RoundVideoView roundVideoView) {
        super(0);
        this.view = roundVideoView;
    }

    public final Object z() {
        return Float.valueOf(this.view.getWidth() * 0.5f);
    }
}
