package util

import app.events.Event
import app.network.RequestCoroutine
import app.network.Response

/** Runs the request and gives the service's answer. */
suspend fun <T : Response> sendRequest(call: RequestCoroutine<T>): T = call.execute()

/** Reports a step's navigation event (uploaded, processed) to the analytics. */
fun navigate(event: Event) = tracking.ViewBindings.track(event)
