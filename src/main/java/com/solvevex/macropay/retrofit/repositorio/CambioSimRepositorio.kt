/*
 * Sends three kinds of SIM-change requests through PhoneService and turns each Response into a
 * Result. Every call goes through the nested facade. The facade adds a bearer header from its
 * mutable accessToken. On a 4xx status or an ApiServiceException, it logs in with the stored Basic
 * credentials, saves the returned token and sends the request once more. accessToken starts empty
 * and is set only on that retry path, so the first request carries a bare "Bearer " header.
 */
package com.solvevex.macropay.retrofit.repositorio

import app.api.PhoneService
import app.network.coroutines.Result
import com.solvevex.macropay.network.ApiServiceFacade.ApiServiceException
import retrofit2.Response
import sim.request.ConfirmarSmsRequest
import sim.request.NumeroNuevoRequest
import sim.request.SimStatusRequest
import sim.response.ConfirmarSmsResponse
import sim.response.NumeroNuevoResponse
import sim.response.SimStatusResponse
import okhttp3.Credentials.basic as buildCredentials

class CambioSimRepositorio(serviciosCambioSim: PhoneService) {
    /**
     * The native library loads when this class is initialized, before the facade property builds
     * credentials through the external calls.
     */
    private companion object {
        init {
            System.loadLibrary("macropay")
        }
    }
    class ServiciosCambioSimFacade(
        val serviciosCambioSim: PhoneService,
    ) {
        /**
         * Runs the request; on a 4xx response or an [ApiServiceException] it logs in again,
         * stores the new token and runs the request once more.
         */
        suspend fun <T> retryRequestIfUnauthorized(
            request: suspend () -> Response<T>,
        ): Response<T> {
            return try {
                val response = request.invoke()
                val code = response.code()

                // Any status from 400 to 499 triggers a login, for example 401 or 404, while 3xx
                // and 5xx responses are returned unchanged.
                when (code) {
                    in 400..499 -> {
                        serviciosCambioSim
                            .login(this@ServiciosCambioSimFacade.credentials)
                            .run {
                                // If the login body or its data is null, an empty token is stored
                                // and the retry goes out with a bare "Bearer " header.
                                this@ServiciosCambioSimFacade.accessToken =
                                    this.body()
                                        ?.data ?: ""
                            }
                        // Invoking the lambda again re-reads accessToken, so the second attempt
                        // uses the new token, and its response is returned whatever its status, so
                        // there is at most one retry.
                        request.invoke()
                    }
                    else -> response
                }
            } catch (e: ApiServiceException) {
                // An exception thrown by this login or by the retried request leaves the method
                // uncaught.
                serviciosCambioSim
                    .login(this@ServiciosCambioSimFacade.credentials)
                    .run {
                        this@ServiciosCambioSimFacade.accessToken =
                            this.body()
                                ?.data ?: ""
                    }
                request.invoke()
            }
        }
        private external fun CSR_CBU(): String
        private external fun CSR_CBP(): String
        // Login credentials built from the values held by the native library
        val credentials: String =
            buildCredentials(
                CSR_CBU(),
                CSR_CBP(),
            )
        /**
         * All three request lambdas read this when they run, and only the login steps above
         * overwrite it.
         */
        var accessToken: String = ""
        private fun buildBearerHeader(token: String) = "Bearer $token"
        suspend fun confirmarSms(request: ConfirmarSmsRequest) =
            retryRequestIfUnauthorized {
                serviciosCambioSim.confirmSms(
                    request,
                    buildBearerHeader(accessToken),
                )
            }
        suspend fun enviarNumeroNuevo(request: NumeroNuevoRequest) =
            retryRequestIfUnauthorized {
                serviciosCambioSim.newNumber(
                    request,
                    buildBearerHeader(accessToken),
                )
            }
        suspend fun enviarSimStatus(request: SimStatusRequest) =
            retryRequestIfUnauthorized {
                serviciosCambioSim.updateSimStatus(
                    request,
                    buildBearerHeader(accessToken),
                )
            }
    }
    val facade = ServiciosCambioSimFacade(serviciosCambioSim)
    suspend fun enviarCodigo(request: ConfirmarSmsRequest): Result<ConfirmarSmsResponse?> {
        val response = facade.confirmarSms(request)
        // A 2xx response with a null body, such as a 204, becomes Error(response, 204) instead of
        // Success.
        return if (response.isSuccessful) {
            response.body()?.let { Result.Success(it) }
                ?: Result.Error(response, response.code())
        } else {
            Result.Error(response, response.code())
        }
    }
    suspend fun enviarNumero(request: NumeroNuevoRequest): Result<NumeroNuevoResponse?> {
        val response = facade.enviarNumeroNuevo(request)
        return if (response.isSuccessful) {
            response.body()?.let { Result.Success(it) }
                ?: Result.Error(response, response.code())
        } else {
            Result.Error(response, response.code())
        }
    }
    /**
     * UPDATE STATUS_SIM
     * **/
    suspend fun enviarSimStatus(
        request: SimStatusRequest,
    ): Result<SimStatusResponse?> {
        val response = facade.enviarSimStatus(request)
        return if (response.isSuccessful) {
            response.body()?.let {
                Result.Success(it)
            }
                ?: Result.Error(response, response.code())
        } else {
            Result.Error(response, response.code())
        }
    }
}
