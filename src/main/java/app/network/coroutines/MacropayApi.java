package app.network.coroutines;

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
import response.ApiResponse;
import response.AmortizationResponse;
import response.AsentamientosResponse;
import response.BancosResponse;
import response.BrandingResponse;
import response.CiudadesResponse;
import response.CodiResponse;
import response.DatosResponse;
import response.DocumentResponse;
import response.EntityResponse;
import response.EstadosResponse;
import response.ImagenesFormasPagoResponse;
import response.MatiStatusResponse;
import response.MediosResponse;
import response.MensajePrestamoResponse;
import response.MunicipiosResponse;
import response.ObtenerDireccionResponse;
import response.ReceiptsResponse;
import response.ReferenceResponse;
import response.RestoreAccountResponse;
import response.SessionTokenResponse;
import response.SolicitudResponse;
import response.StatusResponse;
import response.SucursalesResponse;
import response.TipoAsentamientoResponse;
import response.UrlResponse;

import app.coroutines.b_2;
import tm.a_2;
import tm.f_2;
import tm.i_2;
import tm.k_2;
import tm.o_2;
import tm.s_2;
import tm.y_2;

public interface MacropayApi {
    /**
     * Each call takes its Authorization value as an argument. This interface holds no token of its
     * own.
     */
    @k_2({"Content-Type:application/json"})
    @o_2("api/ConsultarSLMati")
    b_2<MatiStatusResponse> postConsultarSlMati(@y_2 String endPoint, @a_2 VerificationRequest verificationRequest, @i_2("Authorization") String authorization);

    @k_2({"Content-Type:application/json"})
    @o_2("guardar_firma")
    b_2<StatusResponse> guardarFirma(@a_2 
    ApplicationForm d, @i_2("Authorization") String authorization);

    /**
     * Unlike its neighbours, this takes no Authorization argument and names no path, so endPoint
     * is its only address argument.
     */
    @k_2({"Content-Type:application/json"})
    @o_2
    b_2<EntityResponse> postEntity(@y_2 String endPoint, @a_2 
    GameUserProfile d);

    @k_2({"Content-Type:application/json"})
    @o_2("guardar_direccion")
    b_2<StatusResponse> guardarDireccion(@a_2 
    CustomerRecord d, @i_2("Authorization") String authorization);

    @k_2({"Content-Type:application/json"})
    @o_2
    b_2<SolicitudResponse> postSolicitud(@y_2 String endPoint, @a_2 
    ClientKeys d, @i_2("Authorization") String authorization);

    /**
     * The body comes before endPoint here, the reverse of postSolicitud, so positional callers
     * must keep this order.
     */
    @k_2({"Content-Type:application/json"})
    @o_2
    b_2<ApiResponse> postRecord(@a_2 
    BankAccountRequest d, @y_2 String endPoint, @i_2("Authorization") String authorization);

    @k_2({"Content-Type:application/json"})
    @o_2("token")
    b_2<StatusResponse> postToken(@a_2 
    DeviceRegistration d, @i_2("Authorization") String authorization);

    /**
     * Same order as postRecord: body first, then endPoint.
     */
    @k_2({"Content-Type:application/json"})
    @o_2
    b_2<DocumentResponse> postDocument(@a_2 
    ClientSolicitud d, @y_2 String endPoint, @i_2("Authorization") String authorization);

    @k_2({"Content-Type:application/json"})
    @o_2("recuperar")
    b_2<RestoreAccountResponse> postRecuperar(@a_2 
    CurpRequest d, @i_2("Authorization") String authorization);

    /**
     * Carries neither the Content-Type entry nor the Authorization argument that most methods here
     * take.
     */
    @o_2("Codi")
    b_2<CodiResponse> postCodi(@a_2 
    PaymentDetails d);

    /**
     * The quoted name in each path-parameter annotation must equal the placeholder in braces,
     * since the two are paired by that exact text.
     */
    @k_2({"Content-Type:application/json"})
    @f_2("codigo_postal/{cp}")
    b_2<StatusResponse> getCodigoPostal(@s_2("cp") String cp, @i_2("Authorization") String authorization);

    @k_2({"Content-Type:application/json"})
    @f_2("estados")
    b_2<EstadosResponse> getEstados(@i_2("Authorization") String authorization);

    @k_2({"Content-Type:application/json"})
    @f_2("municipios/{estado}")
    b_2<MunicipiosResponse> getMunicipios(@s_2("estado") String estado, @i_2("Authorization") String authorization);

    @k_2({"Content-Type:application/json"})
    @f_2("asentamientos/{ciudad}")
    b_2<AsentamientosResponse> getAsentamientos(@s_2("ciudad") String ciudad, @i_2("Authorization") String authorization);

    @k_2({"Content-Type:application/json"})
    @f_2("ciudades/{municipio}")
    b_2<CiudadesResponse> getCiudades(@s_2("municipio") String municipio, @i_2("Authorization") String authorization);

    @k_2({"Content-Type:application/json"})
    @f_2("tipo_asentamiento/{ciudad}")
    b_2<TipoAsentamientoResponse> getTipoAsentamiento(@s_2("ciudad") String ciudad, @i_2("Authorization") String authorization);

    /**
     * Unlike its GET neighbours, this has no Content-Type entry.
     */
    @f_2("validar_curp/{solicitud}")
    b_2<StatusResponse> validarCurp(@s_2("solicitud") String solicitud, @i_2("Authorization") String authorization);

    @k_2({"Content-Type:application/json"})
    @f_2("obtener_bancos")
    b_2<BancosResponse> getBancos(@i_2("Authorization") String authorization);

    /**
     * The placeholder is sl while the Java parameter is solicitud. Only the quoted name has to
     * match.
     */
    @k_2({"Content-Type:application/json"})
    @f_2("obtener_direccion/{sl}")
    b_2<ObtenerDireccionResponse> obtenerDireccion(@s_2("sl") String solicitud, @i_2("Authorization") String authorization);

    /**
     * The annotation gives no path, so url is the only address argument.
     */
    @k_2({"Content-Type:application/json"})
    @f_2
    b_2<UrlResponse> getByUrl(@y_2 String url, @i_2("Authorization") String authorization);

    @k_2({"Content-Type:application/json"})
    @f_2("imagenes_formas_pago")
    b_2<ImagenesFormasPagoResponse> getImagenesFormasPago(@i_2("Authorization") String authorization);

    /**
     * Both path values are ints and fill the path in the order medio, then idEmpresa.
     */
    @k_2({"Content-Type:application/json"})
    @f_2("medios/{medio}/{idEmpresa}")
    b_2<MediosResponse> getMedios(@s_2("medio") int medio, @s_2("idEmpresa") int idEmpresa, @i_2("Authorization") String authorization);

    @k_2({"Content-Type:application/json"})
    @f_2("recibos_pago/{solicitud}")
    b_2<ReceiptsResponse> getReciboPago(@s_2("solicitud") String solicitud, @i_2("Authorization") String authorization);

    @f_2("branding/{id}")
    b_2<BrandingResponse> getBranding(@s_2("id") int id, @i_2("Authorization") String authorization);

    @k_2({"Content-Type:application/json"})
    @f_2("amortization/{solicitud}")
    b_2<AmortizationResponse> getAmortization(@s_2("solicitud") String solicitud, @i_2("Authorization") String authorization);

    /**
     * Takes only the credentials body, with no Authorization argument.
     */
    @o_2("generarTokenSesion")
    b_2<SessionTokenResponse> postSessionToken(@a_2 Credentials d);

    @f_2("sucursales/{id}")
    b_2<SucursalesResponse> getSucursales(@s_2("id") int id, @i_2("Authorization") String authorization);

    @f_2("referencias/{sl}")
    b_2<ReferenceResponse> getReferencias(@s_2("sl") String solicitud, @i_2("Authorization") String authorization);

    @k_2({"Content-Type:application/json"})
    @f_2("mensaje_visto/{sl}")
    b_2<StatusResponse> getMensajeVisto(@s_2("sl") String solicitud, @i_2("Authorization") String authorization);

    @f_2("mensaje_prestamo/{solicitud}")
    b_2<MensajePrestamoResponse> getMensajePrestamo(@s_2("solicitud") String solicitud, @i_2("Authorization") String authorization);

    @f_2("obtener_datos/{solicitud}")
    b_2<DatosResponse> getDatos(@s_2("solicitud") String solicitud, @i_2("Authorization") String authorization);

    /**
     * Returns LoanOrder directly rather than a type from the response package.
     */
    @f_2("balance/{sl}")
    b_2<LoanOrder> getBalance(@s_2("sl") String solicitud, @i_2("Authorization") String authorization);
}
