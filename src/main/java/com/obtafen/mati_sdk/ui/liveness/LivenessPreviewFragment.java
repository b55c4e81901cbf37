/*
 * A preview screen for a recorded liveness video, whose file path arrives in ARG_VIDEO_PATH from
 * LivenessFragment after a save. onViewCreated looks up the texture view and the upload, play and
 * retry images. Each view then gets its own handler object built with this fragment, and the
 * texture gets a PreviewTextureListener, so playback, upload and retry are all handled by those
 * classes.
 */
package com.obtafen.mati_sdk.ui.liveness;

import al.i_2;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;

import base.BaseFragment;

import com.obtafen.mati_sdk.widgets.MatiToolbar;
import com.solvevex.macropay.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.liveness.PlayClick;
import app.liveness.PreviewTextureListener;
import app.liveness.PreviewUploadClick;
import app.liveness.RetryClick;

import util.ViewBindings;

public final class LivenessPreviewFragment extends BaseFragment {
    public static final int DEFAULT_FLAG;

    /**
     * The function reads ARG_VIDEO_PATH from the arguments and fails through the null check if the
     * path is missing. It is set in the constructor because the function refers to this fragment.
     */
    public final i_2 videoPath;
    public MediaPlayer mediaPlayer;
    public TextureView previewTexture;
    public ImageView playImage;
    public ImageView uploadImage;
    public ImageView retryImage;

    static {
        DEFAULT_FLAG = 0;
    }

    public LivenessPreviewFragment() {
        super(R.layout.fragment_liveness_preview);
        videoPath = new i_2<>(new Function0() {

            public final Object invoke() {
                String path = LivenessPreviewFragment.this.requireArguments().getString("ARG_VIDEO_PATH");
                Intrinsics.checkNotNull(path);
                return path;
            }
        });
    }

    @Override
    public final String getScreenName() {
        return "LivenessPreview";
    }

    @Override
    public final void configureToolbar(MatiToolbar toolbar) {
        toolbar.setTheme(MatiToolbar.Theme.NONE);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All four view fields are assigned before any listener is registered.
        View textureView = view.findViewById(R.id.textureView);
        this.previewTexture = ((TextureView) textureView);
        this.uploadImage = ((ImageView) view.findViewById(R.id.uploadIv));
        this.retryImage = ((ImageView) view.findViewById(R.id.retryIv));
        this.playImage = ((ImageView) view.findViewById(R.id.playIv));
        ImageView imageView = this.uploadImage;

        ViewBindings.setClickListener(imageView, new PreviewUploadClick(this));
        imageView = this.playImage;

        ViewBindings.setClickListener(imageView, new PlayClick(this));
        imageView = this.retryImage;

        ViewBindings.setClickListener(imageView, new RetryClick(this));
        TextureView texture = this.previewTexture;

        texture.setSurfaceTextureListener(new PreviewTextureListener(this));
    }

}
