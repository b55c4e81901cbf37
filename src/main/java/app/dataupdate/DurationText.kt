@file:JvmName("DurationText")

package app.dataupdate

import kotlin.time.DurationUnit
import kotlin.time.toDuration

// Java-callable Duration formatting (Duration is a value class): a whole number of seconds as
// Kotlin's Duration.toString prints it ("1m 30s", "45s").
fun secondsToText(seconds: Long): String = seconds.toDuration(DurationUnit.SECONDS).toString()
