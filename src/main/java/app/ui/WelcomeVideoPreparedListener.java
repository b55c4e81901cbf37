package app.ui;

/**
 * Prepared events are accepted and ignored, and no state changes here.
 */
public final class WelcomeVideoPreparedListener implements android.media.MediaPlayer.OnPreparedListener {
    @Override
    public final void onPrepared(android.media.MediaPlayer mp) {
        // Nothing to do once the video is prepared.
    }
}
