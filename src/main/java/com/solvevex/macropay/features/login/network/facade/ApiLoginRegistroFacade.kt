package com.solvevex.macropay.features.login.network.facade

import ag.d_2
import android.content.Context
import android.os.Build
import android.provider.Settings
import result.ApiResult
import network.NetworkHelper
import java.net.ConnectException
import api.LoginRegistroApi
import request.LoginUsuarioRequest
import request.models.RegistrarUsuarioRequest
import response.LoginResponse
import response.RegisterResponse

class ApiLoginRegistroFacade(
    private val context: Context,
    private val apiLoginRegistro: LoginRegistroApi
) {

    private var token = ""
    /**
     * Built once per instance from the two native parts, so the library must already be loaded.
     */
    private val apiKey = d_2.y(LCBU(), LCBP())

    // Requests a new token and caches it; empty on failure
    private suspend fun getToken(): String {
        return try {
            val resultToken = apiLoginRegistro.requestToken(apiKey).body()?.token
            // A missing body or token caches an empty string.
            token = resultToken ?: ""
            token
        } catch (e: Exception) {
            token = ""
            token
        }
    }

    suspend fun loginUsuario(phone: String, email: String): ApiResult<LoginResponse> {
        return try {
            val response = NetworkHelper.runWithToken(::getToken) {
                // A null ANDROID_ID is sent as an empty string.
                val id = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
                val serial = NetworkHelper.uniqueId()
                val request = LoginUsuarioRequest(email, phone, id, "MOBILE", serial, Build.BRAND, Build.MODEL, 1)
                apiLoginRegistro.login(request, NetworkHelper.authHeader(token))
            }
            NetworkHelper.parseResponse(response)
        } catch (e: Exception) {
            // Every failure, network or parsing, becomes this one message.
            ApiResult.Error("Error al establecer la conexión")
        }
    }

    suspend fun registrarUsuario(curp: String, email: String, phone: String): ApiResult<RegisterResponse> {
        return try {
            val response = NetworkHelper.runWithToken(::getToken) {
                val id = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
                val serialId = NetworkHelper.uniqueId()
                val request = RegistrarUsuarioRequest(curp, email, phone, id, serialId, "MOBILE", Build.BRAND, Build.MODEL, 1)
                apiLoginRegistro.register(request, NetworkHelper.authHeader(token))
            }
            NetworkHelper.parseResponse(response)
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
        /**
         * Runs on first use of the class, before any instance calls the external functions.
         */
        init {
            System.loadLibrary("macropay")
        }
    }

}
