package text.locale

import al.m_2
import android.os.LocaleList
import android.text.style.LocaleSpan
import androidx.compose.ui.text.intl.LocaleList as LocaleListCompat
import android.text.TextPaint as PlatformTextPaint
import java.util.Locale

/**
 * Utility object for applying locale information to a [PlatformTextPaint] or
 * generating a [LocaleSpan] from a [LocaleListCompat].
 */
object LocaleSpanFactory {

    /**
     * Converts a [LocaleListCompat] object into an Android [LocaleSpan].
     *
     * This [LocaleSpan] can be applied to a [android.text.Spannable] to
     * change the locale of a specific text range.
     *
     * @param localeList The compatible locale list to be converted.
     * @return An instance of [LocaleSpan] initialized with the native [LocaleList].
     */
    fun toLocaleSpan(localeList: LocaleListCompat): Any {
        // Convert LocaleListCompat to Java Locale array.
        val javaLocales: Array<Locale> =
            localeList.map { m_2.P0(it) }.toTypedArray()

        // Create a native Android LocaleList.
        val nativeList = LocaleList(*javaLocales)

        // Return the LocaleSpan for Spannable.setSpan().
        return LocaleSpan(nativeList)
    }

    /**
     * Applies the languages specified in the [LocaleListCompat] object
     * directly to the given [PlatformTextPaint] object.
     *
     * @param textPaint The [PlatformTextPaint] object to which the locale will be applied.
     * @param localeList The target locale list.
     */
    fun applyTextLocales(textPaint: PlatformTextPaint, localeList: LocaleListCompat) {
        // Convert LocaleListCompat to Java Locale array.
        val javaLocales: Array<Locale> =
            localeList.map { m_2.P0(it) }.toTypedArray()

        // Apply the native LocaleList directly to the paint.
        textPaint.textLocales = LocaleList(*javaLocales)
    }
}
