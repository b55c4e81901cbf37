/*
 * Uploads the selfie photo and listens on the socket connection for its processing result, then
 * navigates to the next step or to an error screen. A coroutine launched in scope2 collects
 * connection events for up to 20 seconds and matches the "selfie-photo" input in group 0, either
 * in input status lists or in message JSON. Meanwhile the calling coroutine sends the upload
 * request. A successful response moves to the uploaded state. A failed one cancels scope2, which
 * ends the listener, and shows the base error screen.
 */
package selfie.upload

import android.os.Bundle
import com.obtafen.mati_sdk.ui.media.MediaProcessingErrorFragment
import com.obtafen.mati_sdk.ui.selfie.SelfieUploadFragment
import com.solvevex.macropay.R
import flow.ObservedFlow
import flow.SourceFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import verification2.BiometryType
import app.kyc.nav.NavAction
import network.InputState
import app.network.RequestCoroutine
import network.SocketEvent
import verification.PhotoUploadRequest
import steps.ProcessedState
import steps.StepEvent
import app.events.UploadedState
import util.navigate
import util.sendRequest

internal suspend fun SelfieUploadFragment.uploadSelfieCoroutine(scope2: CoroutineScope){
    // The state is read once, so the listener uses this snapshot's connection even if the view
    // model state changes later.
    viewModel().state.value.let { state->
        scope2.launch {
            // Waits for the socket to report the processing result of the uploaded input
            val inputId = "selfie-photo"
            val group = 0
            val allowSkipped: Boolean? = null
            try {
                // withTimeout counts milliseconds. Only its own expiry reaches the catch below,
                // because cancelling the launch job raises a cancellation that is not a
                // TimeoutCancellationException.
                withTimeout(20000L) {
                    ObservedFlow(SourceFlow(state.connection.events)).collect { event ->
                        if (event !is SocketEvent.Message) {
                            if (event is SocketEvent.InputsStatus) {
                                for (input in event.inputs!!) {
                                    if (input.inputId == inputId && input.group == group) {
                                        // Because allowSkipped is null, every status other than
                                        // SUCCESS yields "other"; for example, a skipped input
                                        // still counts as an error.
                                        val error: String? = if (input.status != InputState.SUCCESS) {
                                            if (allowSkipped != true || input.skipped != true) "other" else null
                                        } else {
                                            null
                                        }
                                        if (error == null || error == "input.locked") {
                                            navigator.advance()
                                            navigate(StepEvent(ProcessedState(), BiometryType.SELFIE))
                                            // The listener is cancelled, which ends the timeout.
                                            this@launch.cancel()
                                            return@collect
                                        }
                                        // After an error screen, scanning of this event stops but
                                        // collection goes on, so a later event can still report
                                        // success.
                                        navigateWithError(MediaProcessingErrorFragment.ProcessingErrorNavigationFactory.create(error), error, null)
                                        break
                                    }
                                }
                            }
                            return@collect
                        }
                        val json = event.json
                        // getString throws if data or inputId is missing, while the error object
                        // and its details are optional and read as null when absent.
                        val eventInputId: String = json.getJSONObject("data").getString("inputId")
                        json.getJSONObject("data").optInt("group", 0)
                        val errorCode: String? = json.optJSONObject("error")?.optString("code")
                        val detailsText: String? = json.optJSONObject("error")?.optJSONObject("details")?.optString("text")
                        if (eventInputId != inputId) {
                            return@collect
                        }
                        // A code of "input.locked" is treated like success and falls through to
                        // advance the step.
                        if (errorCode != null && errorCode != "input.locked") {
                            if (detailsText != null) {
                                viewModel().errorText = detailsText
                            }
                            navigateWithError(MediaProcessingErrorFragment.ProcessingErrorNavigationFactory.create(errorCode), errorCode, null)
                            return@collect
                        }
                        // On success the navigator advances before the processed step event is
                        // sent, and then the listener job is cancelled so no further events are
                        // handled.
                        navigator.advance()
                        navigate(StepEvent(ProcessedState(), BiometryType.SELFIE))
                        this@launch.cancel()
                    }
                }
            } catch (e: TimeoutCancellationException) {
                // This is reached when 20 seconds pass without success. An earlier error screen
                // does not stop the timer, so the timeout screen can follow it.
                navigateWithError(MediaProcessingErrorFragment.ProcessingErrorNavigationFactory.create(null), "Timeout", null)
            }
        }
    }

    // The upload is sent after the listener has been launched, and this call suspends until the
    // response arrives.
    val response= viewModel().api.let {
        sendRequest(
            RequestCoroutine(
                it.baseUrl,
                PhotoUploadRequest(
                    viewModel().inputs.id,
                    viewModel().inputs.status,
                    path
                ),
                20000,
                null
            )
        )
    }
    if (response.success){
        navigate(StepEvent(UploadedState(), BiometryType.SELFIE))
    }else{
        // Cancelling scope2 stops the listener, so a late socket event cannot navigate over this
        // error screen; it also cancels anything else running in scope2.
        scope2.cancel()
        val action= NavAction(
            R.id.to_baseError,
            Bundle().apply {
                putInt("EXTRA_ERROR_CODE", response.errorCode)
            }
        )

        navigateWithError(action, response.description, response.title)
    }



}
