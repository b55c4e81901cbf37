package selfie.upload

import apimodel.MediaResponse
import app.flow.FlowController
import app.kyc.nav.NavAction
import app.network.AccessData
import app.network.Environment2
import com.obtafen.mati_sdk.ui.selfie.SelfieUploadFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.StateFlow

/**
 * What the selfie upload reads of the verification's host (the KYC view model's request kit): the
 * socket session, the service, the verification's credentials and the last processing error text.
 */
internal class SelfieUploadModel(kit: FlowController) {
    /** The verification's session: its socket connection. */
    val state: StateFlow<Session> = MutableStateFlow(Session(kit.repository))

    /** The service's hosts. */
    val api: Environment2 = kit.environment

    /** The verification's credentials for an upload. */
    val inputs = Credentials(kit.accessData)

    /** The text of the last processing error the socket reported. */
    var errorText: String? = null

    class Session(socket: app.network.VerificationFlow) {
        /** The socket's events from the session's start on. */
        val connection = Connection(socket)
    }

    /** The socket's events that come after the connection is taken (the event it holds then, an earlier one, is left out). */
    class Connection(socket: app.network.VerificationFlow) {
        private val before: Any? = socket.state.value
        val events: Flow<Any?> = (socket.state as StateFlow<*>).dropWhile { it === before }
    }

    /** id is the access token, status the verification id (the two credentials an upload sends). */
    class Credentials(access: AccessData) {
        val id: String = access.accessToken
        val status: String = access.verificationId
    }
}

/** The selfie upload's view of the KYC host's view model. */
internal fun SelfieUploadFragment.viewModel() = SelfieUploadModel(kycViewModel.flowController)

/** The captured selfie's file path (the screen's "ARG_PATH" argument). */
internal val SelfieUploadFragment.path: String get() = requireArguments().getString("ARG_PATH")!!

/** Logs the failed attempt and moves on to action (the screen's uploadSelfie). */
internal fun SelfieUploadFragment.navigateWithError(action: NavAction, reason: String?, message: String?) = uploadSelfie(action, reason, message)

/** Files go to the service's media host. */
internal val Environment2.baseUrl: String get() = mediaBaseUrl

/** The upload's answer as the selfie upload reads it. */
internal val MediaResponse.success: Boolean get() = isSuccess()
internal val MediaResponse.errorCode: Int get() = statusCode
internal val MediaResponse.description: String? get() = errorCodeText
internal val MediaResponse.title: String? get() = body?.optJSONObject("error")?.optJSONObject("details")?.optString("text")
