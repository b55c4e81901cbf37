/*
 * A TextureView that exposes its SurfaceTexture through the surfaceTexture LiveData and hands
 * itself to a PreviewSurfaceListener registered at construction.
 */
package com.obtafen.mati_sdk.ui.media.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.TextureView;

import androidx.lifecycle.MutableLiveData;

import ll.i_2;

import preview.PreviewSurfaceListener;

public final class PreviewView extends TextureView {
    public final MutableLiveData<SurfaceTexture> surfaceTexture;

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        i_2.f(context, "context");
        this.surfaceTexture = new MutableLiveData<>();

        // The LiveData is created before this call because the listener receives this view.
        setSurfaceTextureListener(new PreviewSurfaceListener(this));
    }
}
