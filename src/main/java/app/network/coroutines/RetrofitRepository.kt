package app.network.coroutines

import app.loan.AmortizationEntry
import app.loan.BrandTheme
import app.loan.LoanOrder
import app.loan.PaymentReceipt
import app.model.DeviceRegistration
import com.solvevex.macropay.network.ApiServiceFacade
import kotlinx.coroutines.withContext
import response.ImagenesFormasPagoResponse
import response.ReferenceResponse
import response.TokenResponse
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response
import retrofit2.awaitResponse as await

/**
 * Repositorio de red sobre [ApiServiceFacade]. Cada llamada se ejecuta en
 * [ApiServiceFacade.dispatcher] y devuelve `null` cuando la respuesta no es exitosa.
 */
class RetrofitRepository(
    private val apiService: ApiServiceFacade,
) {
    /**
     * Obtiene los datos del préstamo activo; `null` si la respuesta no es exitosa.
     */
    suspend fun getBalance(tokenUsuario: String, idCredito: Long): LoanOrder? {
        // A successful response with an empty body also yields null, since body() is returned as
        // is.
        val response = withContext(apiService.dispatcher) { BalanceCoroutine(apiService, tokenUsuario, idCredito).run() }
        return if (response.isSuccessful) response.body() else null
    }

    /**
     * Obtiene el tema de marca del tenant y devuelve el `branding` de la respuesta.
     * `null` si la respuesta no es exitosa o si `success` no es verdadero.
     */
    suspend fun getBranding(tenantId: Int): BrandTheme? {
        // This call is made directly, without switching to apiService.dispatcher as the other
        // calls do.
        val response = apiService.getBranding(tenantId)
        if (!response.isSuccessful) return null
        val wrapper = response.body()
        // A missing body and a success flag that is false or null both yield null.
        return if (wrapper?.success == true) wrapper.branding else null
    }

    /**
     * Carga las imágenes de formas de pago.
     *
     * Éxito = respuesta exitosa + `isSuccess()`; en otro caso `null`.
     */
    suspend fun getImagenesFormasPago(): ImagenesFormasPagoResponse? {
        val response = withContext(apiService.dispatcher) { ImagenesFormasPagoFetch(apiService).fetch() }
        val body = response.body()
        // All three checks must pass. A successful HTTP status with a null body still returns
        // null.
        return if (response.isSuccessful && body != null && body.isSuccess()) body else null
    }

    /**
     * Returns null on failure. When success is true, it returns whatever amortization holds, which
     * may itself be null.
     */
    suspend fun getAmortizations(tokenUsuario: String): List<AmortizationEntry>? {
        val response = withContext(apiService.dispatcher) { AmortizacionCoroutine(apiService, tokenUsuario).run() }
        val body = response.body()
        return if (response.isSuccessful && body?.success == true) body.amortization else null
    }

    /**
     * Same rule as getAmortizations, but the amortization field of this body holds PaymentReceipt
     * items.
     */
    suspend fun getAmortizationList(tokenUsuario: String): List<PaymentReceipt>? {
        val response = withContext(apiService.dispatcher) { ReceiptsFetch(apiService, tokenUsuario).fetch() }
        val body = response.body()
        return if (response.isSuccessful && body?.success == true) body.amortization else null
    }

    suspend fun getReferences(tokenUsuario: String): ReferenceResponse? {
        val response = withContext(apiService.dispatcher) { ReferencesFetch(apiService, tokenUsuario).fetch() }
        return if (response.isSuccessful) response.body() else null
    }

    suspend fun sendToken(
        request: DeviceRegistration,
    ): TokenResponse? {
        // Exceptions from either branch become a failed response here, so the caller gets null
        // instead of an exception.
        val response = withContext(apiService.dispatcher) {
            try {
                // When legacyTokenEnabled is true, the request goes through refreshSecureToken.
                // Otherwise it uses the plain service with authHeader.
                if (apiService.legacyTokenEnabled) {
                    // Envío con el token seguro en el encabezado bearer.
                    apiService.refreshSecureToken {
                        apiService.secureApiService.requestToken(request, apiService.bearerHeader(apiService.apiSecureToken))
                    }
                } else {
                    apiService.apiService.postToken(request, apiService.authHeader).await()
                }
            } catch (_: Exception) {
                // Cualquier error se convierte en una respuesta fallida.
                failure()
            }
        }
        val body = response.body()
        return if (response.isSuccessful && body != null && body.isSuccess()) body else null
    }
}

/**
 * The failed response that a call yields when it throws before any reply is read: status 500
 * with an empty body, so that callers checking isSuccessful treat it as an error.
 */
fun <T> failure(): Response<T> = Response.error(500, "".toResponseBody(null))
