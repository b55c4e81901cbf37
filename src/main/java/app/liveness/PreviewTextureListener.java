/*
 * Plays the recorded liveness video on the preview's TextureView once its surface is ready. It
 * builds a muted MediaPlayer on that surface from the fragment's video path and prepares it
 * synchronously. When prepared, a listener fits the video to the view and starts it; when playback
 * ends, another shows the play button so PlayClick can restart it. The player is stored in the
 * fragment only after prepare succeeds.
 */
package app.liveness;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;

import com.obtafen.mati_sdk.ui.liveness.LivenessPreviewFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import util.ViewBindings;

public final class PreviewTextureListener implements TextureView.SurfaceTextureListener {

    public final LivenessPreviewFragment fragment;

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surface, int w, int h) {
        try {
            Intrinsics.checkNotNullParameter(surface, "surface");
            Surface s = new Surface(surface);
            LivenessPreviewFragment fragment_ = fragment;
            MediaPlayer mediaPlayer = new MediaPlayer();
            // Zero on both channels plays the video silently.
            mediaPlayer.setVolume(0.0F, 0.0F);
            mediaPlayer.setSurface(s);
            // The path comes from the fragment's lazy videoPath value; setDataSource throws if it
            // is unusable.
            mediaPlayer.setDataSource((String)fragment.videoPath.getValue());
            MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {

                @Override
                public final void onPrepared(MediaPlayer mp) {
                    // The texture view must be bound by the time preparation completes, or the
                    // uninitialized-property error is thrown.
                    TextureView textureView = fragment.previewTexture;
                    if (textureView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("textureView");
                    }
                    Intrinsics.checkNotNullExpressionValue(mp, "it");
                    // Scales the view to the player's video size before starting playback.
                    ViewBindings.fitVideoToView(textureView, mp);
                    mp.start();
                }
            };

            mediaPlayer.setOnPreparedListener(preparedListener);
            MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {

                @Override
                public final void onCompletion(MediaPlayer mp) {
                    ImageView imageView = fragment.playImage;
                    if (imageView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("playIv");
                    }
                    // Showing the play button again lets the user replay from PlayClick.
                    imageView.setVisibility(View.VISIBLE);
                }
            };

            mediaPlayer.setOnCompletionListener(completionListener);
            // prepare blocks until the source is ready or throws; on a throw the code below is
            // skipped.
            mediaPlayer.prepare();

            Unit unit = Unit.INSTANCE;
            // Stored last, so a failed setup leaves the fragment's previous mediaPlayer value
            // untouched.
            fragment_.mediaPlayer = mediaPlayer;
        } catch (Throwable t) {
            // media setup errors are rethrown unchanged, checked ones included
            throw sneakyThrow(t);
        }
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        Intrinsics.checkNotNullParameter(surface, "surface");
        // Returning true tells TextureView it may release the SurfaceTexture itself.
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int w, int h) {
        Intrinsics.checkNotNullParameter(surface, "surface");
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
        Intrinsics.checkNotNullParameter(surface, "surface");
    }

    public PreviewTextureListener(LivenessPreviewFragment fragment_) {
        fragment = fragment_;
    }

    /**
     * Generic erasure makes the cast unchecked, so a checked Throwable leaves without a throws
     * clause; the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
