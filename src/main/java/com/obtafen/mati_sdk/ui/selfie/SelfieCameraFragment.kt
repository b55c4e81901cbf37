/*
 * Takes the selfie photo, either from a system TakePicture result or from the in-app camera's
 * saved file, and hands it to the selfie preview screen. Both paths decode the image with
 * ImageFiles, rewrite it as a full-quality JPEG at the "selfie" path and call openSelfiePreview,
 * which logs a media-obtained event before navigating with that path. A decode failure instead
 * opens the generic media error screen. The capture button disables itself on each tap, and the
 * error and saved-image callbacks re-enable it. Permission and hardware failures route to their
 * own screens through navigation actions.
 */
package com.obtafen.mati_sdk.ui.selfie

import android.Manifest
import android.graphics.Bitmap
import android.media.ExifInterface
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.a1_2
import androidx.lifecycle.lifecycleScope
import verification2.BiometryType
import camera.CameraFragment as BaseCameraFragment
import capture.BitmapResult
import capture.PhotoCaptureHost
import com.obtafen.mati_sdk.ui.media.MediaErrorFragment
import com.obtafen.mati_sdk.widgets.MatiToolbar
import com.solvevex.macropay.R
import errors.ImageCaptureError
import app.events.BiometryNavigationEvent
import app.events.ClickedUserActionEvent
import app.events.MediaObtainedState
import app.events.UserActionEvent
import helpers.handleCameraFailure
import imaging.ImageFiles
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tracking.track
import java.io.File
import java.io.FileOutputStream

class SelfieCameraFragment : BaseCameraFragment(R.layout.frag_take_selfie), PhotoCaptureHost {

    override val screenName: String = "selfieCamera"

    /**
     * Only tested for null here: a TakePicture result that arrives while it is null is ignored.
     */
    override var photoUri: Uri? = null
    override var orientation: Int = ExifInterface.ORIENTATION_UNDEFINED

    override val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { isSuccess ->
        if (photoUri == null) return@registerForActivityResult

        if (isSuccess) {
            // An unsuccessful result does nothing; a successful one is read from ImageFiles'
            // "temp" path, not from photoUri.
            val file = ImageFiles.filePath(requireContext(), "temp")

            when (val photo = ImageFiles.loadBitmap(file)) {
                is BitmapResult.Success -> {
                    val fileSelfie = ImageFiles.filePath(requireContext(), "selfie")
                    // Overwrites the previous selfie file, and use closes the stream even if
                    // compress throws.
                    FileOutputStream(fileSelfie)
                        .use { out ->
                            photo.bitmap.compress(
                                Bitmap.CompressFormat.JPEG,
                                100,
                                out
                            )
                        }
                    openSelfiePreview(fileSelfie)
                }
                else -> {
                    // Any result other than Success lands here; the texts are the generic
                    // something-went-wrong and check-your-internet labels.
                    navigator().navigate(
                        MediaErrorFragment.ErrorNavigationFactory.create(
                            getString(R.string.label_something_went_wrong),
                            getString(R.string.label_check_your_internet)
                        )
                    )
                }
            }
        }
    }

    /**
     * Assigned in onViewCreated; callbacks that touch it before then throw.
     */
    lateinit var captureIV: ImageView

    override fun shouldShowToolbar(): Boolean {
        return true
    }

    override fun configureToolbar(toolbar: MatiToolbar) {
        toolbar.setTheme(MatiToolbar.Theme.NONE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        captureIV = view.requireViewById<ImageView>(R.id.action_capture)
        captureIV.setOnClickListener {
            // Blocks repeat taps; only onImageCaptureError and the success branch of onImageSaved
            // re-enable it.
            it.isEnabled = false

            ClickedUserActionEvent().let {
                track(
                    UserActionEvent(
                        "capturePhotoButton",
                        it,
                        screenName
                    )
                )
            }

            // With no host, nothing is captured and the button stays disabled.
            if (hostOrNull() != null) {
                onCaptureClick()
            }
        }
    }

    /**
     * Starts the camera whichever permissions were granted.
     */
    override fun onPermissionsGranted(vararg permissions: String) {
        startCamera()
    }

    override fun onPermissionDenied(permission: String) {
        val arguments = Bundle()
        // Always reports the camera permission, whatever permission was denied.
        arguments.putString("ARG_PERMISSION", Manifest.permission.CAMERA)
        a1_2.q(
            R.id.to_permissionDenialInfoFragment,
            arguments,
            navigator()
        )
    }

    override fun onCameraUnavailable() {
        val arguments = Bundle()
        // Fixed English texts rather than string resources.
        arguments.putString("ARG_ERROR", "Hardware error")
        arguments.putString("ARG_ERROR_DESCRIPTION", "Could not open the camera")
        a1_2.q(
            R.id.to_mediaError,
            arguments,
            navigator()
        )
    }

    override fun onCaptureFailed(cause: Exception) {
        // Same handling as onImageCaptureError, but the capture button is not re-enabled here.
        handleCameraFailure(this)
    }

    override fun onPreviewReady() { /* no-op */ }

    override fun onImageCaptureError(error: ImageCaptureError) {
        // Posts to the main thread so the view is changed there, whichever thread delivers the
        // error.
        lifecycleScope.launch(Dispatchers.Main) {
            captureIV.isEnabled = true
        }
        handleCameraFailure(this)
    }

    override fun onImageSaved(file: File) {
        // Decoding and writing run on the IO dispatcher; requireContext throws if the fragment has
        // detached by then.
        lifecycleScope.launch(Dispatchers.IO) {
            when (val photo = ImageFiles.loadBitmap(file.absolutePath)) {
                is BitmapResult.Success -> {
                    val fileSelfie = ImageFiles.filePath(requireContext(), "selfie")
                    FileOutputStream(fileSelfie)
                        .use { out ->
                            photo.bitmap.compress(
                                Bitmap.CompressFormat.JPEG,
                                100,
                                out
                            )
                        }

                    // Switches back to the main thread for the view and navigation calls.
                    withContext(Dispatchers.Main) {
                        captureIV.isEnabled = true
                        openSelfiePreview(fileSelfie)
                    }
                }
                else -> {
                    withContext(Dispatchers.Main) {
                        navigator().navigate(
                            MediaErrorFragment.ErrorNavigationFactory.create(
                                getString(R.string.label_something_went_wrong),
                                getString(R.string.label_check_your_internet)
                            )
                        )
                    }
                }
            }
        }
    }

    private fun openSelfiePreview(path: String) {
        // Logs the event first, then navigates with the file path under ARG_PATH.
        track(
            BiometryNavigationEvent(
                MediaObtainedState(),
                BiometryType.SELFIE
            )
        )
        a1_2.q(
            R.id.to_selfiePreview,
            Bundle().apply { putString("ARG_PATH", path) },
            navigator()
        )
    }

    companion object {
        /** The camera's first screen index, which the hint reads before opening the camera. */
        @JvmField
        val DEFAULT_INDEX: Int = 0
    }
}
