package localization

import android.content.Context
import java.util.Locale

/**
 * The verification module's language: the one stored under "language" in the "mati" preferences
 * (written by the prefetch from fixedLanguage or by the language picker), else the device's.
 */
fun Context.getLanguage(): String =
    getSharedPreferences("mati", Context.MODE_PRIVATE).getString("language", null)
        ?: Locale.getDefault().language
