package util

import android.app.Application

/** The application's locale as the analytics report it (language tag of its configuration). */
fun Application.deviceInfo(): String = resources.configuration.locales[0].toLanguageTag()
