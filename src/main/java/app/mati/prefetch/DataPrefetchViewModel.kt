/*
 * Prepares a verification before the main screen opens. It pulls the SDK's own options out of the
 * passed parameters, requests an access token, creates a verification and then follows that
 * verification's flow, reporting progress through flowState. All of this runs on a single-thread
 * dispatcher that onCleared closes. The resulting PrefetchedData is kept in the SavedStateHandle,
 * which init checks to choose between resuming and starting over.
 */
package app.mati.prefetch

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import app.mati.config.Config
import app.mati.config.PrefetchedData
import app.mati.prefetch2.PrefetchData
import app.network.Environment2
import app.network.Input
import app.network.VerificationFlow as VerificationFlowLoader
import app.verification.VerificationFlow
import apimodel.VerificationResponse
import com.solvevex.macropay.R
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import verification.TokenRequest
import verification.VerificationCreateRequest
import wl.y1_2

internal class DataPrefetchViewModel(
    application: Application,
    private val clientId: String,
    private val clientSecret: String?,
    private val sdkOptions: PrefetchData?,
    private val savedStateHandle: SavedStateHandle
) : AndroidViewModel(application) {
    // Takes the SDK's own options out of the data passed in
    private val config: Config? = sdkOptions?.run {
        // Each key is removed rather than just read, so the params handed on through sdkOptions to
        // the verification request no longer hold them; a value of another type throws
        // ClassCastException.
        val env = params.remove("MatiServer") as String?
        val sdkType = params.remove("sdkType") as String?
        val identityId = params.remove("identityId") as String?
        val logs = params.remove("showDebugLogs") as Boolean? ?: false
        val fixedLanguage = params.remove("fixedLanguage") as String?
        val buttonColor = params.remove("buttonColor") as Int?
        val txtColor = params.remove("buttonTextColor") as Int?
        Config(env, sdkType, identityId, logs, fixedLanguage, buttonColor, txtColor)
    }

    private val identityId: String? = config?.identityId
    private val apiClient = ApiClient(Environment2(config?.env))

    val flowState = MutableStateFlow<ViewState>(ViewState.Loading)

    private val threadCounter = AtomicInteger()
    /**
     * All coroutines launched here share this one thread until onCleared closes it.
     */
    @JvmField val dispatcher = Executors.newScheduledThreadPool(
        1, y1_2(threadCounter)
    ).asCoroutineDispatcher()

    init {
        // A fixed language is stored under "language" in the app's private preferences before any
        // request, and apply() writes it asynchronously.
        config?.fixedLanguage?.let { localeString ->
            application.getSharedPreferences("mati", Context.MODE_PRIVATE)
                .edit().putString("language", localeString).apply()
        }

        // When prefetched data is already saved, for example by createVerificationIfNeeded, the
        // view model skips the token and verification requests and rejoins the existing flow.
        if (savedStateHandle.contains("ARG_DATA_PREFETCH")) {
            val data = savedStateHandle.get<PrefetchedData>("ARG_DATA_PREFETCH")!!
            flowState.value = ViewState.VerificationFlowLoading(data)
            viewModelScope.launch(dispatcher) {
                val flow = VerificationFlowLoader(data.config, data.accessToken, data.verificationId)
                flow.subscribeEvents()
                // collect suspends this coroutine for as long as the flow state keeps emitting.
                flow.state.collect(VerificationMapCollector(VerificationFilterCollector(VerificationFlowCollector(this@DataPrefetchViewModel, flow, data))))
            }
        } else viewModelScope.launch(dispatcher) { LoadFlowDataJob(this@DataPrefetchViewModel).run() }
    }

    override fun onCleared() {
        super.onCleared()
        dispatcher.close()
    }

    /**
     * A failed token request yields a generic error message resource; on success the token is
     * passed straight to createVerificationIfNeeded, whose state becomes the result.
     */
    internal suspend fun createAuthTokenIfNeeded(): ViewState {
        val request = TokenRequest(clientId, clientSecret)
        val response = apiClient.api.sendRequest(request)
        if (!response.isSuccess()) {
            return ViewState.ErrorState(R.string.label_something_went_wrong)
        }

        val accessToken = response.accessToken
        return createVerificationIfNeeded(accessToken, identityId)
    }

    internal suspend fun createVerificationIfNeeded(accessToken: String, identityId: String?): ViewState {
        val loadFromBundleRequest = VerificationCreateRequest(
            accessToken,
            clientSecret,
            identityId,
            sdkOptions
        )
        val response2 = apiClient.api.sendRequest<VerificationResponse>(loadFromBundleRequest)
        // Here the error carries the response's errorCode rather than a string resource.
        if (!response2.isSuccess()) return ViewState.ErrorState(response2.errorCode)

        val verificationId = response2.id
        val identityId2 = response2.identityId
        val prefetchedData = PrefetchedData(
            clientId, accessToken,
            verificationId, identityId2, sdkOptions, config, response2.voiceDataTxt
        )

        // The data is saved before the flow starts, so a recreation after this point takes the
        // restore branch in init.
        savedStateHandle.set("ARG_DATA_PREFETCH", prefetchedData)

        val flow = VerificationFlowLoader(prefetchedData.config, prefetchedData.accessToken, prefetchedData.verificationId)
        flow.subscribeEvents()

        flow.state.collect(VerificationMapCollector(VerificationFilterCollector(VerificationFlowCollector(this, flow, prefetchedData))))
        // This line is reached only once the collect above returns.
        return ViewState.VerificationFlowLoading(prefetchedData)
    }

    /**
     * Loading and VerificationFlowLoading show progress, ErrorState shows the error view, and
     * Success carries what the KYC screen is launched with.
     */
    sealed class ViewState {
        object Loading : ViewState()
        data class VerificationFlowLoading(val data: PrefetchedData): ViewState()
        data class Success(
            val data: PrefetchedData,
            val verificationFlow: VerificationFlow,
            val inputs: List<Input>
        ) : ViewState()
        data class ErrorState(val errorCode: Int) : ViewState()
    }
}
