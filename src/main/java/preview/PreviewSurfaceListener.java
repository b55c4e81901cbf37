package preview;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import com.obtafen.mati_sdk.ui.media.view.PreviewView;

/**
 * Hands the camera preview's surface to whoever observes the view (PreviewView.surfaceTexture): the
 * texture once it is available, null once it is destroyed.
 */
public final class PreviewSurfaceListener implements TextureView.SurfaceTextureListener {
    private final PreviewView view;

    public PreviewSurfaceListener(PreviewView view) {
        this.view = view;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        view.surfaceTexture.postValue(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        view.surfaceTexture.postValue(null);
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
