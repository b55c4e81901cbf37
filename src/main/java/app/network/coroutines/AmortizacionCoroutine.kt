/*
 * Fetches amortization data for a request identifier, choosing the endpoint from the facade's
 * legacy token flag. When the flag is set, the secure service is called inside refreshSecureToken
 * with a bearer header built from the secure token. Otherwise the plain service is called with the
 * auth header and awaited.
 */
package app.network.coroutines

import com.solvevex.macropay.network.ApiServiceFacade
import response.AmortizationResponse
import retrofit2.Response
import retrofit2.awaitResponse

class AmortizacionCoroutine(private val facade: ApiServiceFacade, private val solicitud: String) {
    suspend fun run(): Response<AmortizationResponse> {
        return try {
            if (facade.legacyTokenEnabled) {
                facade.refreshSecureToken {
                    SecureAmortizacionCall(facade, solicitud).run()
                }
            } else {
                facade.apiService.getAmortization(solicitud, facade.authHeader).awaitResponse()
            }
        } catch (e: Exception) {
            // An exception from either path, including one thrown inside refreshSecureToken, is
            // turned into the failure() response instead of propagating.
            failure()
        }
    }

    private class SecureAmortizacionCall(private val facade: ApiServiceFacade, private val solicitud: String) {
        suspend fun run(): Response<AmortizationResponse> {
            val getAmortData = facade.secureApiService.getAmortization(
                solicitud,
                facade.bearerHeader(facade.apiSecureToken)
            )
            return getAmortData
        }
    }
}
