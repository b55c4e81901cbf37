/*
 * Receives the picker's result and, when a file was chosen, hands its Uri to PickedImageHandler in
 * a coroutine on the IO dispatcher within the fragment's lifecycle scope.
 */
package com.obtafen.mati_sdk.ui.doc_hint;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import databinding.ViewBindings;
import app.lanrera.PickedImageHandler;

import defaults.MathUtils;

import kotlinx.coroutines.Dispatchers;

public final class PhotoPickResultHandler<O> implements ActivityResultCallback {
    public final LanreRaFragment fragment;

    @Override
    public final void onActivityResult(Object o) {
        Uri uri = (Uri) o;
        // The work runs off the main thread and is cancelled with the fragment's lifecycle; a null
        // result starts nothing.
        if (uri != null) {
            ViewBindings.launch(MathUtils.getLifecycleScope(this.fragment), Dispatchers.getIO(), 0, new PickedImageHandler(uri, null, this), 2);
        }
    }

    public PhotoPickResultHandler(LanreRaFragment fragment) {
        this.fragment = fragment;
    }
}
