/*
 * Receives the picker result for DocumentCameraFragment and passes a non-null URI to
 * handlePickedImage on an IO coroutine in the fragment's lifecycle scope. A null URI does nothing.
 */
package com.obtafen.mati_sdk.ui.document

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.document.handlePickedImage

internal class GalleryResultCallback(private val fragment: DocumentCameraFragment): ActivityResultCallback<Uri?> {
    override fun onActivityResult(uri: Uri?) {
        if (uri != null) {
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                fragment.handlePickedImage(uri)
            }
        }
    }
}
