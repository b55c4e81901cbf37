package camera.ui;

import com.obtafen.mati_sdk.widgets.RoundVideoView;

/**
 * Half the current width, which is 0 before the view is laid out.
 */
public final class RoundVideoHalfWidthProvider extends ll.j_2 implements kl.a_2 {
    public final RoundVideoView view;

    public RoundVideoHalfWidthProvider(RoundVideoView roundVideoView) {
        super(0);
        this.view = roundVideoView;
    }

    @Override
    public final Object z() {
        return Float.valueOf(this.view.getWidth() * 0.5f);
    }
}
