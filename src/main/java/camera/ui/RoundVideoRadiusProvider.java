package camera.ui;

import com.obtafen.mati_sdk.widgets.RoundVideoView;

/**
 * The smaller of the two center coordinates, so the circle fits both axes. Example: 300 and 400
 * give 300.
 */
public final class RoundVideoRadiusProvider extends ll.j_2 implements kl.a_2 {
    public final RoundVideoView view;

    public RoundVideoRadiusProvider(RoundVideoView roundVideoView) {
        super(0);
        this.view = roundVideoView;
    }

    @Override
    public final Object z() {
        float readCenterX = RoundVideoView.readCenterX(this.view);
        return Float.valueOf(Math.min(readCenterX, RoundVideoView.readCenterY(this.view)));
    }
}
