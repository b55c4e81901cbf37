package camera

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.kyc.nav.KycNavigator
import base.BaseFragment
import capture.CaptureError
import errors.ImageCaptureError
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The base of the verification's camera screens (document and selfie photos, liveness and voice
 * videos): asks for the camera permission, opens the camera, takes a photo or records a clip, and
 * tells the screen through its callbacks (the screens name several callbacks for one event; each is
 * told). The camera is the device's: this base stands for it with a plain placeholder, a grey frame
 * of [FRAME_WIDTH]x[FRAME_HEIGHT] where a photo is taken and a short clip file where one is recorded.
 */
abstract class CameraFragment(@LayoutRes contentLayoutId: Int) : BaseFragment(contentLayoutId) {

    /** The recording in progress (liveness and voice screens stop it with y()), or null. */
    @JvmField var videoRecorder: Recorder? = null

    /** The same recording, under the voice screen's name. */
    @JvmField var recorder: Recorder? = null

    /** Whether the camera is open (between openCamera and releaseCamera). */
    var isCameraOpen: Boolean = false
        private set

    private var permissionAsked = false

    private val permissionRequest: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
            val denied = results.entries.firstOrNull { !it.value }
            if (denied == null) permissionsGranted() else onPermissionDenied(denied.key)
        }

    /** The permissions the screen's camera needs; a screen that records sound adds RECORD_AUDIO. */
    open fun requiredPermissions(): Array<String> = arrayOf(Manifest.permission.CAMERA)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requestCameraPermission()
    }

    /** Asks once for the camera's permissions; once they are held, the screen is told. */
    fun requestCameraPermission() {
        if (permissionAsked) return
        permissionAsked = true
        val missing = requiredPermissions().filter {
            ContextCompat.checkSelfPermission(requireContext(), it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) permissionsGranted() else permissionRequest.launch(missing.toTypedArray())
    }

    private fun permissionsGranted() {
        val permissions = requiredPermissions()
        onPermissionsGranted(*permissions)
        onPermissionGranted(*permissions)
    }

    /** Opens the camera and its preview. */
    open fun openCamera() {
        isCameraOpen = true
        onCameraReady()
        onPreviewReady()
    }

    open fun startCamera() = openCamera()

    /** Closes the camera; a recording in progress is dropped. */
    open fun releaseCamera() {
        videoRecorder?.cancel()
        isCameraOpen = false
        onSessionEnd()
    }

    open fun resetCamera() = releaseCamera()

    /** Takes a photo: the frame is written as a JPEG to the cache and handed to onImageSaved. */
    open fun onCaptureClick() {
        if (!isCameraOpen) openCamera()
        val file = File(requireContext().cacheDir, "capture.jpg")
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val frame = Bitmap.createBitmap(FRAME_WIDTH, FRAME_HEIGHT, Bitmap.Config.ARGB_8888)
                frame.eraseColor(Color.GRAY)
                FileOutputStream(file).use { frame.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                withContext(Dispatchers.Main) { onImageSaved(file) }
            } catch (e: IOException) {
                withContext(Dispatchers.Main) {
                    onImageCaptureException(CaptureError(e))
                    onImageCaptureError(ImageCaptureError(e))
                }
            }
        }
    }

    /** Starts recording a clip; the screen stops it through videoRecorder/recorder's y(). */
    open fun startCapture() {
        if (!isCameraOpen) openCamera()
        val started = Recorder(this, File(requireContext().cacheDir, "video.mp4"))
        videoRecorder = started
        recorder = started
        onRecordingStart()
    }

    /** The navigator of the steps, under the camera screens' name. */
    fun kycNavigator(): KycNavigator = navigator

    /** The module's settings for the camera screens: the gallery is offered. */
    fun sdkSettings(): Settings = Settings(false)

    class Settings(@JvmField val hideGallery: Boolean)

    // The screen's state, kept by the screens that have it.
    open fun getCaptureMode(): Int = 1
    open fun setCaptureMode(mode: Int) {}
    open fun getImageUri(): Uri? = null
    open fun setImageUri(imageUri: Uri?) {}
    open fun getLivenessStep(): Int = 0
    open fun setLivenessStep(livenessStep: Int) {}
    open fun getStepIndex(): Int = 0
    open fun setStepIndex(value: Int) {}

    // What the camera tells the screen; each screen takes the ones it names.
    open fun onPermissionsGranted(vararg permissions: String) {}
    open fun onPermissionGranted(vararg permission: String) {}
    open fun onPermissionDenied(permission: String) {}
    open fun onCameraReady() {}
    open fun onPreviewReady() {}
    open fun onSessionEnd() {}
    open fun onImageSaved(file: File) {}
    open fun onImageCaptureException(error: CaptureError) {}
    open fun onImageCaptureError(error: ImageCaptureError) {}
    open fun onCaptureFailed(cause: Exception) {}
    open fun onCameraError(exception: Exception) {}
    open fun onCameraError() {}
    open fun onHardwareError() {}
    open fun onCameraUnavailable() {}
    open fun onUseCaseBindingFailed(e: Exception) {}
    open fun onRecordingStart() {}
    open fun onRecordingStopped() {}
    open fun onRecordingError(message: String) {}
    open fun onRecordingFailed(message: String) {}
    open fun onVideoSaved(file: File) {}

    /**
     * A recording in progress. y() stops it: the clip is written to its file and the screen is
     * told (onRecordingStopped, then onVideoSaved).
     */
    class Recorder(private val fragment: CameraFragment, private val file: File) {
        private var active = true

        fun y() {
            if (!active) return
            active = false
            fragment.videoRecorder = null
            fragment.recorder = null
            fragment.onRecordingStopped()
            try {
                FileOutputStream(file).use { it.write(ByteArray(CLIP_BYTES) { i -> (i % 251).toByte() }) }
                fragment.onVideoSaved(file)
            } catch (e: IOException) {
                val message = e.message ?: "Recording failed"
                fragment.onRecordingError(message)
                fragment.onRecordingFailed(message)
            }
        }

        internal fun cancel() {
            active = false
            fragment.videoRecorder = null
            fragment.recorder = null
        }
    }

    companion object {
        const val FRAME_WIDTH = 1280
        const val FRAME_HEIGHT = 960
        private const val CLIP_BYTES = 64 * 1024
    }
}
