package analytics

import app.events.Event

/** The module's event tracking (tracking.ViewBindings.track) under its Kotlin names. */
fun track(event: Event) = tracking.ViewBindings.track(event)

fun trackEvent(event: Event) = tracking.ViewBindings.track(event)
