/*
 * Wraps two Retrofit services in one class: a legacy API called with a fixed Basic header, and a
 * secure API whose bearer token is obtained by logging in. Both Basic credential pairs come from
 * native functions. The companion's library load must run before an instance builds them, and
 * class initialisation runs it first.
 */
package com.solvevex.macropay.network

import app.network.coroutines.MacroApiService
import app.network.coroutines.MacropayApi
import app.network.coroutines.failure
import android.util.Log
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.properties.Delegates
import okhttp3.Credentials
import retrofit2.awaitResponse
import response.BrandingResponse
import retrofit2.Response

class ApiServiceFacade(
    private val legacyApiService: MacropayApi,
    val secureApiService: MacroApiService
) {
    val apiService = legacyApiService
    val legacyTokenEnabled = true
    /**
     * Starts empty and is replaced on each refresh; if the login body or its data is null, it
     * becomes empty again.
     */
    var apiSecureToken: String by Delegates.observable("") { _, _, _ ->
        Log.d(
            "ApiServiceFacade",
            "apiSecureToken: changed  [$this]"
        )
    }
        private set
    /**
     * Defaults to IO and can be swapped, because getBranding reads it on every call.
     */
    var dispatcher: CoroutineDispatcher = Dispatchers.IO

    // Credentials are supplied by the native library
    val authHeader =
        Credentials.basic(ASF_LACCBU(),
            ASF_LACCBP()
        )
    private val secureApiCredentials =
        Credentials.basic(ASF_ASCCBU(),
            ASF_ASCCBP()
        )

    fun bearerHeader(token: String): String = "Bearer $token"

    // Runs the call; on a 4xx response or an ApiException, refreshes the secure token and runs it once more
    suspend fun <T> refreshSecureToken(call: suspend () -> Response<T>): Response<T> {
        return try {
            val response = call()
            // Only client errors trigger the retry, while 2xx, 3xx and 5xx responses return
            // unchanged. The second call's result is returned even if it fails again.
            if (response.code() in 400..499) {
                apiSecureToken = secureApiService.login(secureApiCredentials).body()?.data ?: ""
                call()
            } else {
                response
            }
        } catch (exception: ApiServiceException) {
            apiSecureToken = secureApiService.login(secureApiCredentials).body()?.data ?: ""
            call()
        }
    }

    private external fun ASF_ASCCBP(): String

    private external fun ASF_ASCCBU(): String

    private external fun ASF_LACCBP(): String

    private external fun ASF_LACCBU(): String

    suspend fun getBranding(appId: Int): Response<BrandingResponse> {
        return withContext(dispatcher) {
            try {
                legacyApiService.getBranding(appId, authHeader).awaitResponse()
            } catch (exception: Exception) {
                failure()
            }
        }
    }

    class ApiServiceException(message: String) : Exception(message)

    companion object {
        init {
            System.loadLibrary("macropay")
        }
    }
}
