package media

import androidx.activity.result.ActivityResultLauncher

/** A screen that lets the user pick the picture from the gallery or the files. */
interface GalleryListener {
    fun isGalleryEnabled(): Boolean

    /** Launched with the mime types that may be picked. */
    fun getGalleryLauncher(): ActivityResultLauncher<Array<String>>
}
