package media

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher

/** A camera screen that can fall back on the system camera app (TakePicture) for its photo. */
interface CameraListener {
    fun getCameraLauncher(): ActivityResultLauncher<Uri>

    fun getCaptureMode(): Int

    fun setCaptureMode(mode: Int)

    fun getImageUri(): Uri?

    fun setImageUri(imageUri: Uri?)
}
