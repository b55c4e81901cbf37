/*
 * Receives the picker's Uri for the proof-of-residence screen and, when one was picked, launches a
 * ProofOfResidenceSaver with that Uri and this callback in the fragment's lifecycle scope.
 */
package com.obtafen.mati_sdk.ui.document;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import app.document.ProofOfResidenceSaver;

import defaults.MathUtils;

import helpers.ViewBindings;

import wl.k0_2;

/**
 * Callback that handles the result of the file picker launcher
 * for picking proof of residence files
 */
public final class UriResultCallback<O> implements ActivityResultCallback {
    public final ProofOfResidenceHintFragment fragment;

    public UriResultCallback(ProofOfResidenceHintFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        Uri uri = (Uri) result;
        // A null result launches nothing, so the screen stays as it was.
        if (uri != null) {
            ViewBindings.launch(MathUtils.lifecycleScope(this.fragment), k0_2.c, 0,
                    new ProofOfResidenceSaver(uri, null, this), 2);
        }
    }
}
