package tracking

import app.events.Event

/** The module's event tracking (tracking.ViewBindings.track) under its Kotlin name. */
fun track(event: Event) = ViewBindings.track(event)
