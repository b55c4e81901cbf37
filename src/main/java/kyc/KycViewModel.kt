/*
 * Sets up one KYC verification session from the prefetched data. It builds the network repository,
 * an Environment2 and a FlowController, and installs a crash reporter as the process-wide
 * uncaught-exception handler. When the stored flag allows it, it also registers a global analytics
 * sink. A coroutine collects repository events into a shared MutableStateFlow of inputs: a room
 * join replaces the whole list, and a connection-data result replaces just that entry. onCleared
 * undoes this setup by disconnecting both sockets, clearing the sink and putting back the
 * reporter's defaultHandler.
 */
package kyc

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.ActivityTracker
import app.analytics.CompositeEventSink
import app.crash2.SentryCrashReporter
import app.document.CountryRegistry
import app.document.InputHandler
import app.flow.FlowController
import app.mati.config.PrefetchedData
import app.net.verify.VerificationRequests
import app.network.AccessData
import app.network.Environment2
import app.network.Input
import app.network.InputError
import app.network.InputStatus
import app.network.VerificationEvent
import dispatch.Disconnector
import app.verification.VerificationFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import socket.SocketDisconnect
import util.deviceInfo
import java.util.Locale
import java.util.UUID

class KycViewModel(
    application: Application,
    verificationFlow: VerificationFlow,
    initialInputs: List<Input>,
    prefetchedData: PrefetchedData
) : ViewModel() {

    val verificationFlow = verificationFlow
    val prefetchedData = prefetchedData
    val initialInputs = initialInputs

    private lateinit var kycRepository: app.network.VerificationFlow
    lateinit var inputHandler: Environment2
    var flowId: String? = prefetchedData.voiceDataTxt
    private var uncaughtHandler: SentryCrashReporter? = null
    lateinit var flowController: FlowController

    private val sessionLazy = lazy { InputHandler(kycRepository) }
    private val configLazy = lazy(object : Function0<CountryRegistry> {
        override fun invoke(): CountryRegistry {
            return CountryRegistry()
        }
    })
    private val inputsLazy = lazy(object : Function0<MutableStateFlow<List<Input>>> {
        override fun invoke(): MutableStateFlow<List<Input>> {
            return MutableStateFlow(initialInputs)
        }
    })

    init {
        inputHandler = Environment2(prefetchedData.config?.env)
        // The repository has to be assigned before anything reads it: subscribeEvents, the event
        // collector, FlowController and ActivityTracker all use it.
        kycRepository = app.network.VerificationFlow(
            prefetchedData.config,
            prefetchedData.accessToken,
            prefetchedData.verificationId
        )

        val verificationFlowId = verificationFlow.id

        val sentryEnv = prefetchedData.config?.sdkType
        uncaughtHandler = SentryCrashReporter(application, sentryEnv)
        // This replaces the handler for every thread in the process, not just this screen, until
        // onCleared sets it back.
        Thread.setDefaultUncaughtExceptionHandler(uncaughtHandler?.getHandler())

        kycRepository.subscribeEvents()

        viewModelScope.launch {
            kycRepository.state.collect { event ->
                if (event is VerificationEvent.VerificationResultEvent) {
                    val eventData = event.data
                    val eventInputData = eventData.optJSONObject("data")
                    // With a null fallback, a missing inputId gives null, which never equals the
                    // literal, so that event is ignored.
                    if (eventInputData?.optString("inputId", null) == "connection-data") {

                        val eventError = eventData.optJSONObject("error")
                        val newInput: Input
                        // An error object marks the input ERROR. getString throws if the error has
                        // no "code", while "optional" defaults to false when it is absent.
                        if (eventError != null) {
                            newInput = Input(
                                InputStatus.ERROR,
                                InputError(
                                    eventError.getString("code"),
                                    eventError.optBoolean("optional", false)
                                ), 0
                            )
                        } else {
                            newInput = Input(InputStatus.SUCCESS, null, 0)
                        }

                        // Every entry whose id is connection-data is replaced and every other
                        // entry is kept as it was. If no entry matches, the new list has the same
                        // contents as before.
                        val updatedList = getInputs().value.map {
                            if (it.id == "connection-data") {
                                newInput
                            } else {
                                it
                            }
                        }
                        // Assigning a new list, not mutating the old one, is what makes the
                        // StateFlow emit to its collectors.
                        getInputs().value = updatedList

                    }
                }
                // A room join replaces the whole list with the server's inputs, dropping any
                // earlier local updates.
                if (event is VerificationEvent.RoomJoined) {
                    getInputs().value = event.inputs
                }
            }
        }

        val verificationData = AccessData(
            prefetchedData.accessToken,
            prefetchedData.verificationId,
            prefetchedData.identityId
        )

        val verificationRequests = VerificationRequests(kycRepository)

        flowController = FlowController(
            inputHandler,
            kycRepository,
            verificationRequests,
            verificationData
        )

        val sharedPrefs = application.getSharedPreferences("mati", 0)
        // Analytics is set up only when this stored flag is false or has never been written.
        val analyticsOptOut = sharedPrefs.getBoolean("showAnalyticsDialogs", false)
        if (!analyticsOptOut) {
            // Reuse the stored install id, or create and store one on first use
            val uuid: String
            if (sharedPrefs.contains("UUID_KEY")) {
                // The fallback applies only if the stored value is null, even though the key
                // exists.
                uuid = sharedPrefs.getString("UUID_KEY", "UNINITIALIZED") ?: "UNINITIALIZED"
            } else {
                uuid = UUID.randomUUID().toString()
                sharedPrefs.edit().putString("UUID_KEY", uuid).apply()
            }
            // This is a process-wide singleton. onCleared resets it to null, so only one view
            // model's tracker is active at a time.
            CompositeEventSink.instance = CompositeEventSink(
                listOf(ActivityTracker(
                    application,
                    kycRepository,
                    prefetchedData.config,
                    verificationFlowId,
                    prefetchedData.verificationId,
                    Locale.getDefault().language,
                    application.deviceInfo(),
                    uuid
                ))
            )
        }
    }

    override fun onCleared() {
        // Each socket is disconnected first and then has off() called on it, for the flow socket
        // and the stats socket in turn.
        Disconnector.run(SocketDisconnect(kycRepository.flowSocket))
        kycRepository.flowSocket.off()
        Disconnector.run(SocketDisconnect(kycRepository.statsSocket))
        kycRepository.statsSocket.off()
        CompositeEventSink.instance = null
        uncaughtHandler?.also {
            Thread.setDefaultUncaughtExceptionHandler(it.defaultHandler)
        }
    }

    /**
     * The registry is built on the first call, and that same instance is returned from then on,
     * including through getCountryRegistry.
     */
    fun getConfig(): CountryRegistry = configLazy.value

    fun getCountryRegistry(): CountryRegistry = getConfig()

    /** The verification's request kit, as the screens name it. */
    val restService: FlowController get() = flowController

    /**
     * Both restService and repository return the same FlowController built in init.
     */
    val repository: FlowController get() = flowController

    /** The verification's token, id and identity. */
    val verificationData: AccessData get() = flowController.accessData

    /**
     * The flow is created on first access, seeded with initialInputs. The event collector and
     * every caller share this one instance.
     */
    fun getInputs(): MutableStateFlow<List<Input>> = inputsLazy.value

}
