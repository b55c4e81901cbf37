/*
 * Retrofit declaration of the service's HTTP endpoints: each method pairs a relative path, or a
 * caller-supplied URL via @Url, with a typed Call whose reply the configured converter turns into
 * one response class. Relative paths such as guardar_firma resolve against the Retrofit base URL.
 * Of the 34 methods, all but postEntity, postCodi and postSessionToken take the Authorization
 * value as a String argument, and Retrofit leaves that header out when the value is null. Each
 * returned Call runs once, through execute or enqueue, and must be cloned to be sent again.
 */
package app.network.coroutines;

import app.loan.CustomerStatus;
import app.loan.LoanOrder;
import app.model.ApplicationForm;
import app.model.BankAccountRequest;
import app.model.ClientKeys;
import app.model.ClientSolicitud;
import app.model.Credentials;
import app.model.CurpRequest;
import app.model.CustomerRecord;
import app.model.DeviceRegistration;
import app.model.GameUserProfile;
import app.model.PaymentDetails;
import app.model.VerificationRequest;
import response.ConfirmarDireccionResponse;
import response.ApiResponse;
import response.AmortizationResponse;
import response.AsentamientosResponse;
import response.BancosResponse;
import response.BrandingResponse;
import response.CiudadesResponse;
import response.CodiResponse;
import response.DatosResponse;
import response.EstadosResponse;
import response.ImagenesFormasPagoResponse;
import response.LoanResponse;
import response.MatiStatusResponse;
import response.MediosResponse;
import response.MensajePrestamoResponse;
import response.MunicipiosResponse;
import response.ObtenerDireccionResponse;
import response.ReceiptsResponse;
import response.ReferenceResponse;
import response.RestoreAccountResponse;
import response.SendRequestCodeResponse;
import response.StatusResponse;
import response.SucursalesResponse;
import response.TipoAsentamientoResponse;
import response.TokenResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;

public interface MacropayApi {
    /**
     * The static Content-Type header goes out together with the per-call Authorization value, and
     * the reply is parsed as MatiStatusResponse.
     */
    @Headers({"Content-Type:application/json"})
    // api/ConsultarSLMati: endPoint gives it in full, as Retrofit takes no path beside @Url.
    @POST
    Call<MatiStatusResponse> postConsultarSlMati(@Url String endPoint, @Body VerificationRequest verificationRequest, @Header("Authorization") String authorization);

    @Headers({"Content-Type:application/json"})
    @POST("guardar_firma")
    Call<StatusResponse> guardarFirma(@Body 
    ApplicationForm d, @Header("Authorization") String authorization);

    /**
     * Takes no Authorization argument, so only the static Content-Type header is declared; an
     * absolute endPoint bypasses the base URL entirely.
     */
    @Headers({"Content-Type:application/json"})
    @POST
    Call<ApiResponse> postEntity(@Url String endPoint, @Body 
    GameUserProfile d);

    /**
     * guardar_direccion and guardar_firma share one shape: JSON body plus Authorization, with the
     * outcome read as StatusResponse.
     */
    @Headers({"Content-Type:application/json"})
    @POST("guardar_direccion")
    Call<StatusResponse> guardarDireccion(@Body 
    CustomerRecord d, @Header("Authorization") String authorization);

    @Headers({"Content-Type:application/json"})
    @POST
    Call<SendRequestCodeResponse> postSolicitud(@Url String endPoint, @Body 
    ClientKeys d, @Header("Authorization") String authorization);

    @Headers({"Content-Type:application/json"})
    @POST
    Call<ApiResponse> postRecord(@Body 
    BankAccountRequest d, @Url String endPoint, @Header("Authorization") String authorization);

    /**
     * Sends a DeviceRegistration and needs an Authorization value, unlike postSessionToken below,
     * which posts Credentials without one; both replies are read as TokenResponse.
     */
    @Headers({"Content-Type:application/json"})
    @POST("token")
    Call<TokenResponse> postToken(@Body 
    DeviceRegistration d, @Header("Authorization") String authorization);

    /**
     * Same argument order as postRecord (body, URL, Authorization), with the reply read as
     * CustomerStatus.
     */
    @Headers({"Content-Type:application/json"})
    @POST
    Call<CustomerStatus> postDocument(@Body 
    ClientSolicitud d, @Url String endPoint, @Header("Authorization") String authorization);

    @Headers({"Content-Type:application/json"})
    @POST("recuperar")
    Call<RestoreAccountResponse> postRecuperar(@Body 
    CurpRequest d, @Header("Authorization") String authorization);

    /**
     * Declares no headers at all, neither Content-Type nor Authorization, so the body's content
     * type is whatever the converter assigns.
     */
    @POST("Codi")
    Call<CodiResponse> postCodi(@Body 
    PaymentDetails d);

    /**
     * cp is URL-encoded into the path, so "01000" requests codigo_postal/01000. getDireccion below
     * hits the same path, and the two differ only in how the reply is parsed.
     */
    @Headers({"Content-Type:application/json"})
    @GET("codigo_postal/{cp}")
    Call<StatusResponse> getCodigoPostal(@Path("cp") String cp, @Header("Authorization") String authorization);

    /** Checks the postal code of the address being confirmed (ConfirmarActivity's submit). */
    @Headers({"Content-Type:application/json"})
    @GET("codigo_postal/{cp}")
    Call<ConfirmarDireccionResponse> getDireccion(@Path("cp") String cp, @Header("Authorization") String authorization);

    /**
     * estados takes no key. The lookups below each take the key of the level above: an estado for
     * municipios, a municipio for ciudades, and a ciudad for both asentamientos and
     * tipo_asentamiento.
     */
    @Headers({"Content-Type:application/json"})
    @GET("estados")
    Call<EstadosResponse> getEstados(@Header("Authorization") String authorization);

    @Headers({"Content-Type:application/json"})
    @GET("municipios/{estado}")
    Call<MunicipiosResponse> getMunicipios(@Path("estado") String estado, @Header("Authorization") String authorization);

    @Headers({"Content-Type:application/json"})
    @GET("asentamientos/{ciudad}")
    Call<AsentamientosResponse> getAsentamientos(@Path("ciudad") String ciudad, @Header("Authorization") String authorization);

    @Headers({"Content-Type:application/json"})
    @GET("ciudades/{municipio}")
    Call<CiudadesResponse> getCiudades(@Path("municipio") String municipio, @Header("Authorization") String authorization);

    @Headers({"Content-Type:application/json"})
    @GET("tipo_asentamiento/{ciudad}")
    Call<TipoAsentamientoResponse> getTipoAsentamiento(@Path("ciudad") String ciudad, @Header("Authorization") String authorization);

    /**
     * Unlike its neighbours, this declares no static Content-Type header, and its path variable is
     * named solicitud.
     */
    @GET("validar_curp/{solicitud}")
    Call<StatusResponse> validarCurp(@Path("solicitud") String solicitud, @Header("Authorization") String authorization);

    @Headers({"Content-Type:application/json"})
    @GET("obtener_bancos")
    Call<BancosResponse> getBancos(@Header("Authorization") String authorization);

    /**
     * The placeholder is named sl while the Java parameter is solicitud. Retrofit matches on the
     * annotation value, so changing "sl" in only one of the two places fails when Retrofit parses
     * the method.
     */
    @Headers({"Content-Type:application/json"})
    @GET("obtener_direccion/{sl}")
    Call<ObtenerDireccionResponse> obtenerDireccion(@Path("sl") String solicitud, @Header("Authorization") String authorization);

    /**
     * Reads the same DatosResponse as getDatos, but from a full caller-chosen URL instead of
     * obtener_datos/{solicitud}.
     */
    @Headers({"Content-Type:application/json"})
    @GET
    Call<DatosResponse> getByUrl(@Url String url, @Header("Authorization") String authorization);

    @Headers({"Content-Type:application/json"})
    @GET("imagenes_formas_pago")
    Call<ImagenesFormasPagoResponse> getImagenesFormasPago(@Header("Authorization") String authorization);

    /**
     * Int arguments are written into the path as text, so medio 2 and idEmpresa 5 request
     * medios/2/5.
     */
    @Headers({"Content-Type:application/json"})
    @GET("medios/{medio}/{idEmpresa}")
    Call<MediosResponse> getMedios(@Path("medio") int medio, @Path("idEmpresa") int idEmpresa, @Header("Authorization") String authorization);

    @Headers({"Content-Type:application/json"})
    @GET("recibos_pago/{solicitud}")
    Call<ReceiptsResponse> getReciboPago(@Path("solicitud") String solicitud, @Header("Authorization") String authorization);

    /**
     * This method, and getSucursales, getReferencias, getMensajePrestamo, getDatos and getBalance
     * below, declare no static Content-Type header, only Authorization.
     */
    @GET("branding/{id}")
    Call<BrandingResponse> getBranding(@Path("id") int id, @Header("Authorization") String authorization);

    @Headers({"Content-Type:application/json"})
    @GET("amortization/{solicitud}")
    Call<AmortizationResponse> getAmortization(@Path("solicitud") String solicitud, @Header("Authorization") String authorization);

    /**
     * The only method that posts Credentials, and one of three that take no Authorization
     * argument.
     */
    @POST("generarTokenSesion")
    Call<TokenResponse> postSessionToken(@Body Credentials d);

    @GET("sucursales/{id}")
    Call<SucursalesResponse> getSucursales(@Path("id") int id, @Header("Authorization") String authorization);

    @GET("referencias/{sl}")
    Call<ReferenceResponse> getReferencias(@Path("sl") String solicitud, @Header("Authorization") String authorization);

    @Headers({"Content-Type:application/json"})
    @GET("mensaje_visto/{sl}")
    Call<StatusResponse> getMensajeVisto(@Path("sl") String solicitud, @Header("Authorization") String authorization);

    @GET("mensaje_prestamo/{solicitud}")
    Call<MensajePrestamoResponse> getMensajePrestamo(@Path("solicitud") String solicitud, @Header("Authorization") String authorization);

    @GET("obtener_datos/{solicitud}")
    Call<DatosResponse> getDatos(@Path("solicitud") String solicitud, @Header("Authorization") String authorization);

    /**
     * The reply is read into LoanOrder from app.loan rather than into a type from the response
     * package.
     */
    @GET("balance/{sl}")
    Call<LoanOrder> getBalance(@Path("sl") String solicitud, @Header("Authorization") String authorization);

    /** The loan offered to the client of the solicitud (RequestLoanActivity): {success, msg, datosPrestamo}. */
    @Headers({"Content-Type:application/json"})
    @GET("datos_prestamo/{sl}")
    Call<LoanResponse> getDatosPrestamo(@Path("sl") String solicitud, @Header("Authorization") String authorization);
}
