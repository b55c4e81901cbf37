package dataupdate.api

import app.response.ActualizarClienteResponse
import app.response.TokenActualizarClienteResponse
import app.response.ValidarSmsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import zg.ActualizarClienteRequest
import zg.ValidarSmsRequest

/**
 * Client-update service on Constants.getActualizarClienteBaseUrl() (AppComponent, binding 23).
 * getToken takes the key from the native library; the other calls take "Bearer <token>". The
 * paths are not known from the app; these are the service's operation names.
 */
interface ActualizarClienteApi {

    @POST("token")
    suspend fun getToken(@Header("Authorization") key: String): Response<TokenActualizarClienteResponse>

    @Headers("Content-Type: application/json")
    @POST("actualizar_cliente")
    suspend fun actualizarCliente(
        @Body request: ActualizarClienteRequest,
        @Header("Authorization") authorization: String,
    ): Response<ActualizarClienteResponse>

    @Headers("Content-Type: application/json")
    @POST("solicitar_sms")
    suspend fun solicitarSms(
        @Body request: ValidarSmsRequest,
        @Header("Authorization") authorization: String,
    ): Response<ValidarSmsResponse>
}
