package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

/**
 * Views of activity_welcome_video: the video and the rotate-device hint panel over it.
 */
public final class ActivityWelcomeVideoBinding {
    public final FrameLayout root;
    public final LinearLayout indicatorPanel;
    public final ImageView okIcon;
    public final ImageView rotateIcon;
    public final TextView rotateMessage;
    public final VideoView video;

    public ActivityWelcomeVideoBinding(FrameLayout root, LinearLayout indicatorPanel, ImageView okIcon,
            ImageView rotateIcon, TextView rotateMessage, VideoView video) {
        this.root = root;
        this.indicatorPanel = indicatorPanel;
        this.okIcon = okIcon;
        this.rotateIcon = rotateIcon;
        this.rotateMessage = rotateMessage;
        this.video = video;
    }

    public FrameLayout getRoot() {
        return root;
    }
}
