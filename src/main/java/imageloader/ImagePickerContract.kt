package imageloader

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

/**
 * Picks one file for a document page through the system's document picker, offering [mimeTypes]
 * (the document hint sets them before launching). The result is the picked file's uri, or null.
 */
class ImagePickerContract : ActivityResultContract<Any?, Uri?>() {
    @JvmField
    var mimeTypes: Array<String> = arrayOf("image/*", "application/pdf")

    override fun createIntent(context: Context, input: Any?): Intent =
        Intent(Intent.ACTION_OPEN_DOCUMENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType(if (mimeTypes.size == 1) mimeTypes[0] else "*/*")
            .putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
        if (resultCode == android.app.Activity.RESULT_OK) intent?.data else null
}
