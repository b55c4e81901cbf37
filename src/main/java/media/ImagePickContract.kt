package media

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

/**
 * Picks one document (an image or a PDF) through the system's document picker: the launch's mime
 * types, else [types], are the ones offered. The result is the picked file's uri, or null.
 */
class ImagePickContract : ActivityResultContract<Array<String>, Uri?>() {
    var types: Array<String> = arrayOf("image/*")

    override fun createIntent(context: Context, input: Array<String>): Intent {
        val mimeTypes = if (input.isEmpty()) types else input
        return Intent(Intent.ACTION_OPEN_DOCUMENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType(if (mimeTypes.size == 1) mimeTypes[0] else "*/*")
            .putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
        if (resultCode == android.app.Activity.RESULT_OK) intent?.data else null
}
