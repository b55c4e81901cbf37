package listeners

import android.view.View
import camera.CameraFragment
import media.GalleryListener

/** Takes the photo; the button stays off until the screen turns it on again. */
class CaptureClickListener(private val fragment: CameraFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        view.isEnabled = false
        fragment.onCaptureClick()
    }
}

/** Opens the picker for an image or a PDF of the document. */
class OpenGalleryListener(private val host: GalleryListener) : View.OnClickListener {
    override fun onClick(view: View) {
        host.getGalleryLauncher().launch(arrayOf("image/*", "application/pdf"))
    }
}

/** Gets the camera of fragment ready: its permission is asked for, then the camera opens. */
suspend fun setUpCamera(fragment: CameraFragment) {
    fragment.requestCameraPermission()
}
