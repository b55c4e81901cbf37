/*
 * Declares backend endpoints as Retrofit suspend methods. Each one takes its Continuation last,
 * returns Object for the suspension and yields a Response wrapper, so callers read the status code
 * themselves instead of getting an exception on non-2xx replies. Every method takes the
 * Authorization header value from its caller rather than adding it here.
 */
package app.network.coroutines;

import kotlin.coroutines.Continuation;
import app.loan.LoanOrder;
import requests.BalanceRequest;
import app.model.CurpRequest;
import app.model.DeviceRegistration;
import response.AmortizationResponse;
import response.ImagenesFormasPagoResponse;
import response.ReceiptsResponse;
import response.ReferenceResponse;
import response.RestoreAccountResponse;
import response.SecureResponse;
import response.SucursalesResponse;
import response.TokenResponse;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface MacroApiService {
    /**
     * The solicitud argument replaces {solicitud} in the relative path, URL-encoded by Retrofit.
     */
    @GET("amortization/{solicitud}")
    @Headers({"Content-Type:application/json"})
    Object getAmortization(@Path("solicitud") String solicitud, @Header("Authorization") String authorization, Continuation<? super Response<AmortizationResponse>> continuation);

    @Headers({"Content-Type:application/json"})
    @GET("imagenes_formas_pago")
    Object getPaymentImages(@Header("Authorization") String authorization, Continuation<? super Response<ImagenesFormasPagoResponse>> continuation);

    @Headers({"Content-Type:application/json"})
    @GET("recibos_pago/{solicitud}")
    Object getReceipts(@Path("solicitud") String solicitud, @Header("Authorization") String authorization, Continuation<? super Response<ReceiptsResponse>> continuation);

    @Headers({"Content-Type:application/json"})
    @POST("token")
    Object requestToken(@Body DeviceRegistration deviceRegistration, @Header("Authorization") String authorization, Continuation<? super Response<TokenResponse>> continuation);

    @Headers({"Content-Type:application/json"})
    @POST("recuperar")
    Object recoverPassword(@Body CurpRequest curpRequest, @Header("Authorization") String authorization, Continuation<? super Response<RestoreAccountResponse>> continuation);

    /**
     * The int id becomes its decimal string in the path, so 12 gives sucursales/12. Unlike the
     * first five methods, this method and the three after it declare no Content-Type header.
     */
    @GET("sucursales/{id}")
    Object getBranch(@Path("id") int id, @Header("Authorization") String authorization, Continuation<? super Response<SucursalesResponse>> continuation);

    @GET("referencias/{sl}")
    Object getReferences(@Path("sl") String sl, @Header("Authorization") String authorization, Continuation<? super Response<ReferenceResponse>> continuation);

    /**
     * The BalanceRequest is serialized as the JSON body, and the reply is parsed into a LoanOrder.
     */
    @POST("balance")
    Object getBalance(@Body BalanceRequest balanceRequest, @Header("Authorization") String authorization, Continuation<? super Response<LoanOrder>> continuation);

    /**
     * Sends no body, only the Authorization header; the reply is a SecureResponse that wraps a
     * String.
     */
    @POST("login")
    Object login(@Header("Authorization") String authorization, Continuation<? super Response<SecureResponse<String>>> continuation);
}
