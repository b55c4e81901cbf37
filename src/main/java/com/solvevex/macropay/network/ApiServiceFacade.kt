package com.solvevex.macropay.network

import ag.j1
import ag.y
import android.util.Log
import api.LegacyApiService
import api.SecureApiService
import cm.b_2
import kotlin.properties.Delegates
import oa.p
import response.BrandingResponse
import app.coroutines.a0_2
import wl.k0_2

class ApiServiceFacade(
    private val legacyApiService: LegacyApiService,
    private val apiServiceSecure: SecureApiService
) {
    private val defaultApiService = legacyApiService
    private val legacyTokenEnabled = true
    private var apiSecureToken: String by Delegates.observable("") { _, _, _ ->
        Log.d(
            "ApiServiceFacade",
            "apiSecureToken: changed  [$this]"
        )
    }
    private var dispatcher: b_2 = k0_2.c

    // Credentials are supplied by the native library
    private val legacyApiCredentials =
        ASF_LACCBU().y(
            ASF_LACCBP()
        )
    private val secureApiCredentials =
        ASF_ASCCBU().y(
            ASF_ASCCBP()
        )

    private fun bearer(token: String): String = "Bearer $token"

    // Runs the call; on a 4xx response or an ApiException, refreshes the secure token and runs it once more
    private suspend fun <T> callWithSecureToken(call: suspend () -> a0_2<T>): a0_2<T> {
        return try {
            val response = call()
            // Only status codes 400 to 499 trigger a retry. Other codes are returned as they are.
            if (response.a.x in 400..499) {
                // A missing token body stores an empty string. The retried response is returned
                // even if it is another 4xx.
                apiSecureToken = apiServiceSecure.getToken(secureApiCredentials).b?.data ?: ""
                call()
            } else {
                response
            }
        } catch (exception: ApiException) {
            apiSecureToken = apiServiceSecure.getToken(secureApiCredentials).b?.data ?: ""
            // An ApiException thrown by this retry is not caught here.
            call()
        }
    }

    private external fun ASF_ASCCBP(): String

    private external fun ASF_ASCCBU(): String

    private external fun ASF_LACCBP(): String

    private external fun ASF_LACCBU(): String

    suspend fun getBranding(appId: Int): a0_2<BrandingResponse> {
        return j1(dispatcher) {
            try {
                // Any exception from the call is turned into a0_2.c() instead of being rethrown.
                legacyApiService.getBranding(appId, legacyApiCredentials).p()
            } catch (exception: Exception) {
                a0_2.c()
            }
        }
    }

    class ApiException(message: String) : Exception(message)

    companion object {
        init {
            // Loading the library in the companion initializer makes it available before any
            // instance's field initializers call the external ASF_ functions. Without it, those
            // calls fail.
            System.loadLibrary("macropay")
        }
    }
}
