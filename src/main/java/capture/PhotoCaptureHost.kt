package capture

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher

/** A screen that takes a photo, with the system camera app (TakePicture) as its fallback. */
interface PhotoCaptureHost {
    /** Where the pending photo is written, or null when no photo is pending. */
    var photoUri: Uri?

    /** The photo's EXIF orientation. */
    var orientation: Int

    /** The TakePicture launcher. */
    val permissionLauncher: ActivityResultLauncher<Uri>
}
