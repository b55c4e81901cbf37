package app.api

import sim.request.ConfirmarSmsRequest

import sim.request.NumeroNuevoRequest

import sim.request.SimStatusRequest

import sim.response.ConfirmarSmsResponse

import sim.response.NumeroNuevoResponse

import sim.response.SimStatusResponse

import retrofit2.Response

import response.SecureResponse

import retrofit2.http.Body

import retrofit2.http.Header

import retrofit2.http.Headers

import retrofit2.http.POST

/**
 * Each call is suspending, and each result comes back
 * wrapped in Response. Callers pass the Authorization value on every call.
 */
interface PhoneService {
  @Headers("Content-Type: application/json")
  @POST("actualizar_sim_status")
  suspend fun updateSimStatus(
    @Body request: SimStatusRequest,
    @Header("Authorization") authorization: String
  ): Response<SimStatusResponse>


  @Headers("Content-Type: application/json")
  @POST("confirmar_sms")
  suspend fun confirmSms(
    @Body request: ConfirmarSmsRequest,
    @Header("Authorization") authorization: String
  ): Response<ConfirmarSmsResponse>

  @Headers("Content-Type: application/json")
  @POST("numero_nuevo")
  suspend fun newNumber(
    @Body request: NumeroNuevoRequest,
    @Header("Authorization") authorization: String
  ): Response<NumeroNuevoResponse>

  /**
   * Login sends no body and no JSON content type, only the Authorization header.
   */
  @POST("login")
  suspend fun login(
    @Header("Authorization") authorization: String
  ): Response<SecureResponse<String>>
}
