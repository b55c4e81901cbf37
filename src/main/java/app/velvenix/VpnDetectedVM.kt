package app.velvenix

import androidx.fragment.app.w_2
import androidx.lifecycle.ViewModel
import app.api.ApiError
import app.api.ApiResult
import app.document.ApiErrorParser
import kotlinx.coroutines.flow.MutableStateFlow
import kyc.KycViewModel
import org.json.JSONObject

/**
 * The view model of the screen that tells of a VPN: it holds the connection-data error that the
 * screen opened with, and checks the connection again (TryAgainCoroutine), with the result it gets.
 */
class VpnDetectedVM(
    @JvmField val kycViewModel: KycViewModel,
    error: ApiError?,
) : ViewModel() {

    @JvmField
    val state: MutableStateFlow<State> = MutableStateFlow(State.Result(error))

    /** Sends the connection data again and puts the service's answer in state. */
    suspend fun checkConnection() = TryAgainCoroutine(this).run()

    sealed class State {
        /** The error the connection data still gets, or null when it passed. */
        data class Result(@JvmField val error: ApiError?) : State()
    }

    /** The answer's parser: a connection-data answer carries no value, only an error or none. */
    class Empty : w_2() {
        override fun r(obj: JSONObject): ApiResult<*> = ApiResult<Any?>(null, null)

        override fun t(obj: JSONObject): ApiResult<*> = ApiErrorParser(2).t(obj)
    }
}
