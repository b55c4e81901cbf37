package camera.ui;

import com.obtafen.mati_sdk.widgets.RoundVideoView;

/**
 * Half the current height, which is 0 before the view is laid out.
 */
public final class RoundVideoHalfHeightProvider extends ll.j_2 implements kl.a_2 {
    public final RoundVideoView view;

    public RoundVideoHalfHeightProvider(RoundVideoView roundVideoView) {
        super(0);
        this.view = roundVideoView;
    }

    @Override
    public final Object z() {
        return Float.valueOf(this.view.getHeight() * 0.5f);
    }
}
