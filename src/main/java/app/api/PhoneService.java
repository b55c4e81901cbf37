package app.api;

import sim.request.ConfirmarSmsRequest;

import sim.request.NumeroNuevoRequest;

import sim.request.SimStatusRequest;

import sim.response.ConfirmarSmsResponse;

import sim.response.NumeroNuevoResponse;

import sim.response.SimStatusResponse;

import app.coroutines.a0_2;

import coroutine.context.d_2;

import response.SecureResponse;

import tm.a_2;

import tm.i_2;

import tm.k_2;

import tm.o_2;

/**
 * The trailing continuation parameter makes each call suspending, and each result comes back
 * wrapped in a0_2. Callers pass the Authorization value on every call.
 */
public interface PhoneService {
  @k_2("Content-Type: application/json")
  @o_2("actualizar_sim_status")
  Object updateSimStatus(
    @a_2 SimStatusRequest request,
    @i_2("Authorization") String authorization,
    d_2<? super a0_2<SimStatusResponse>> continuation
  );


  @k_2("Content-Type: application/json")
  @o_2("confirmar_sms")
  Object confirmSms(
    @a_2 ConfirmarSmsRequest request,
    @i_2("Authorization") String authorization,
    d_2<? super a0_2<ConfirmarSmsResponse>> continuation
  );

  @k_2("Content-Type: application/json")
  @o_2("numero_nuevo")
  Object newNumber(
    @a_2 NumeroNuevoRequest request,
    @i_2("Authorization") String authorization,
    d_2<? super a0_2<NumeroNuevoResponse>> continuation
  );

  /**
   * Login sends no body and no JSON content type, only the Authorization header.
   */
  @o_2("login")
  Object login(
    @i_2("Authorization") String authorization,
    d_2<? super a0_2<SecureResponse<String>>> continuation
  );
}
