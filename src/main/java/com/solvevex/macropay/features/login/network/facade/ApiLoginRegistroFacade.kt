/*
 * Sends login and registration requests, each tagged with the device's Android ID, a unique id,
 * brand and model, and carrying a bearer token. Each call goes through `retry` with `getToken` as
 * the token source. The response is converted with `toResult`, and exceptions become
 * `ApiResult.Error` messages. The basic-auth key that fetches tokens is built from two native
 * functions in a library loaded by the companion object.
 */
package com.solvevex.macropay.features.login.network.facade

import okhttp3.Credentials
import android.content.Context
import android.os.Build
import android.provider.Settings
import app.result.ApiResult
import app.network.util.bearerToken
import app.network.util.retry
import app.network.util.toResult
import app.network.util.uniqueId
import java.net.ConnectException
import login.api.LoginRegistroApi
import request.models.LoginUsuarioRequest
import request.models.RegistrarUsuarioRequest
import response.LoginResponse
import response.ErrorResponse

class ApiLoginRegistroFacade(
    private val context: Context,
    private val apiLoginRegistro: LoginRegistroApi
) {

    /**
     * Shared by both calls and rewritten by every `getToken` run; it is empty until a token
     * request succeeds.
     */
    private var token = ""
    /**
     * Built when the object is constructed. The class's static initialization, including the
     * companion's `loadLibrary`, runs first, so the native functions are available here.
     */
    private val apiKey = Credentials.basic(LCBU(), LCBP())

    // Requests a new token and caches it; empty on failure
    private suspend fun getToken(): String {
        return try {
            // A missing body or missing token leaves the cache empty, just as an exception does.
            val resultToken = apiLoginRegistro.requestToken(apiKey).body()?.token
            token = resultToken ?: ""
            token
        } catch (e: Exception) {
            token = ""
            token
        }
    }

    suspend fun loginUsuario(phone: String, email: String): ApiResult<LoginResponse> {
        return try {
            // The block reads the `token` field each time it runs, so a value stored by `getToken`
            // is used on its next run.
            val response = retry(::getToken) {
                // A null Android ID is sent as an empty string.
                val id = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
                val serial = uniqueId()
                // Arguments are positional, so email comes before phone here; the order must match
                // the request's constructor.
                val request = LoginUsuarioRequest(email, phone, id, "MOBILE", serial, Build.BRAND, Build.MODEL, 1)
                apiLoginRegistro.login(request, bearerToken(token))
            }
            response.toResult()
        } catch (e: Exception) {
            // Every failure, including one from `toResult`, becomes this single fixed message.
            ApiResult.Error("Error al establecer la conexión")
        }
    }

    suspend fun registrarUsuario(curp: String, email: String, phone: String): ApiResult<ErrorResponse> {
        return try {
            val response = retry(::getToken) {
                val id = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
                val serialId = uniqueId()
                val request = RegistrarUsuarioRequest(curp, email, phone, id, serialId, "MOBILE", Build.BRAND, Build.MODEL, 1)
                apiLoginRegistro.register(request, bearerToken(token))
            }
            response.toResult()
        } catch (e: ConnectException) {
            ApiResult.Error("Error en la red")
        } catch (e: Exception) {
            ApiResult.Error(e.message ?: "Error en la red")
        }
    }

    // Credential parts supplied by the native library
    private external fun LCBU(): String
    private external fun LCBP(): String

    companion object {
        init {
            System.loadLibrary("macropay")
        }
    }

}
