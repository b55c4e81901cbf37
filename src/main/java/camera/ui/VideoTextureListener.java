/*
 * Plays uri onto a TextureView surface. When the surface becomes available it creates a
 * MediaPlayer bound to it with the given volume, prepares it, then sets looping and starts
 * playback. When the surface is destroyed it stops and releases that player. Size changes and
 * frame updates are ignored.
 */
package camera.ui;

import al.o_2;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;
import android.view.TextureView;

import com.obtafen.mati_sdk.widgets.RoundVideoView;

import java.io.IOException;

public final class VideoTextureListener implements TextureView.SurfaceTextureListener {
    /**
     * Null until the first onSurfaceTextureAvailable call. It is assigned only after prepare
     * returns.
     */
    public MediaPlayer mediaPlayer;
    public final RoundVideoView view;
    public final float volume;
    public final Uri uri;
    public final boolean loop;

    public VideoTextureListener(RoundVideoView roundVideoView, float f, Uri uri, boolean z) {
        this.view = roundVideoView;
        this.volume = f;
        this.uri = uri;
        this.loop = z;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        try {
            ll.i_2.f(surface, "surface");
            final MediaPlayer mediaPlayer = new MediaPlayer();
            float f = this.volume;
            // The same volume is used for the left and right channels.
            mediaPlayer.setVolume(f, f);
            mediaPlayer.setSurface(new Surface(surface));
            mediaPlayer.setDataSource(this.view.getContext(), this.uri);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public final void onPrepared(MediaPlayer preparedPlayer) {
                    ll.i_2.e(preparedPlayer, "it");
                    // Looping and start happen once the player is prepared, using the loop flag
                    // captured at construction.
                    preparedPlayer.setLooping(VideoTextureListener.this.loop);
                    preparedPlayer.start();
                }
            });
            // prepare blocks the calling thread until the source is ready. An IOException is
            // rethrown unchanged and the field is then left unassigned.
            mediaPlayer.prepare();
            o_2 unit = o_2.a;
            this.mediaPlayer = mediaPlayer;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        ll.i_2.f(surface, "surface");
        MediaPlayer mediaPlayer0 = this.mediaPlayer;
        if (mediaPlayer0 != null) {
            mediaPlayer0.stop();
        }
        MediaPlayer mediaPlayer1 = this.mediaPlayer;
        if (mediaPlayer1 != null) {
            mediaPlayer1.release();
        }
        // Returning true tells TextureView to release the SurfaceTexture itself. When no player
        // was ever stored, the stop and release steps are both skipped.
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        // The player keeps rendering to the same surface, so a size change needs no action here.
        ll.i_2.f(surface, "surface");
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
        ll.i_2.f(surface, "surface");
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original exception propagates. The return type
        // only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
