package extensions

import app.events.Event

/** The module's event tracking (tracking.ViewBindings.track) under this name. */
fun publishEvent(event: Event) = tracking.ViewBindings.track(event)
