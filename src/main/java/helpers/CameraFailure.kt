package helpers

import android.os.Bundle
import androidx.fragment.app.a1_2
import camera.CameraFragment
import com.solvevex.macropay.R

/** A photo the camera failed to take: the media error screen says so, and the user goes back. */
fun handleCameraFailure(fragment: CameraFragment) {
    if (!fragment.isAdded) return
    a1_2.q(R.id.to_mediaError, Bundle().apply {
        putString("ARG_ERROR", fragment.getString(R.string.label_something_went_wrong))
        putString("ARG_ERROR_DESCRIPTION", fragment.getString(R.string.label_camera_capture_failed))
    }, fragment.navigator)
}
