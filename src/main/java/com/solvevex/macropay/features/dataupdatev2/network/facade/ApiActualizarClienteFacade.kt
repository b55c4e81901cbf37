/*
 * Sends customer-update and SMS-validation requests through ActualizarClienteApi, each wrapped in
 * safeApiCall with getToken passed as its token source. getToken stores whatever it obtains in the
 * token field, and the request blocks read that field to build the bearer header. Both public
 * calls turn every thrown exception into an error result instead of letting it propagate.
 */
package com.solvevex.macropay.features.dataupdatev2.network.facade

import app.response.ActualizarClienteResponse
import app.response.ValidarSmsResponse
import android.content.Context
import android.provider.Settings
import app.result.ApiResult as NetworkResult
import app.utils.DeviceInfoUtils
import java.net.ConnectException
import app.network.util.bearerToken
import app.network.util.currentTimeStamp
import app.network.util.retry as safeApiCall
import app.network.util.toResult
import dataupdate.api.ActualizarClienteApi
import zg.ActualizarClienteRequest
import zg.ValidarSmsRequest

class ApiActualizarClienteFacade(
    private val context: Context,
    private val apiActualizarCliente: ActualizarClienteApi
) {
    /**
     * Written only by getToken and read by both request blocks when they build the bearer header.
     */
    private var token: String =  ""
    // Key assembled from the two halves held by the native library
    private val key = "${UMA()}${PUMA()}"

    // Requests a token and caches it; an empty token is cached on any failure
    private suspend fun getToken(): String = try{
        val response = apiActualizarCliente.getToken(key).body()
        // A missing body, data or token all yield an empty string rather than null.
        response?.data?.token ?: ""
    }
    catch (e: Exception){""}.apply { token = this }

    suspend fun actualizarCliente(
        leyendaComprobanteDomicilio: String,
        numero: String,
        numeroCliente: String,
    ): NetworkResult<ActualizarClienteResponse> = try {
        safeApiCall(::getToken){
            // getString can return null, so the id falls back to an empty string.
            val deviceId:kotlin.String = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
            val timeStamp = currentTimeStamp()
            val request = ActualizarClienteRequest(
                idDomicilio = numeroCliente,
                numeroCliente = numero,
                comprobanteDomicilio64 = leyendaComprobanteDomicilio,
                deviceId = deviceId,
                timeStamp = timeStamp,
                idCalidad = 1,
                idTipoComprobanteDomicilio = 11,
                origin = "MOBILE"
            )
            apiActualizarCliente.actualizarCliente(request, bearerToken(token))
        }.toResult()
    }
    catch (e:ConnectException){
        // ConnectException is caught before the general case so it gets this fixed message instead
        // of its own.
        NetworkResult.Error("Error en la red")
    } catch (e:Exception) {
        // Other failures keep their own message, or use the fixed one when the message is null.
        NetworkResult.Error("${e.message ?: "Error en la red"}")
    }

    suspend fun validarSms(
        smsResponse: kotlin.String,
        celular: kotlin.String,
        numeroCliente: kotlin.String,
    ): NetworkResult<ValidarSmsResponse> = try {
        safeApiCall(::getToken){
            // This id comes from DeviceInfoUtils (the SIM ICCIDs), not ANDROID_ID as in actualizarCliente.
            val deviceId = DeviceInfoUtils.getICCIDArray(context).first()
            val request = ValidarSmsRequest(
                celular = celular,
                mensajeSMS = "solicitud de sms para validacion",
                numCliente =numeroCliente,
                origin = "MOBILE",
                smsResponse = smsResponse,
                deviceId = deviceId
            )
            apiActualizarCliente.solicitarSms(request, bearerToken(token))
        }.toResult()
    }
    catch (e:ConnectException){
        NetworkResult.Error("Error en la red")
    } catch (e:Exception) {
        NetworkResult.Error("${e.message ?: "Error en la red"}")
    }

    private external fun UMA(): String

    private external fun PUMA(): String

    companion object{
        /**
         * Runs when the class is first initialized, before any instance exists, so the native
         * library is loaded before the key initializer calls UMA and PUMA.
         */
        init {
            System.loadLibrary("macropay")
        }
    }
}
