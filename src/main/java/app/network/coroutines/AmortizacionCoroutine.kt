package app.network.coroutines

import com.solvevex.macropay.network.ApiServiceFacade
import retrofit2.awaitResponse

class AmortizacionCoroutine(private val facade: ApiServiceFacade, private val solicitud: String) {
    suspend fun run(): Any {
        return try {
            // Legacy tokens route through refreshSecureToken to the secure service; otherwise the
            // plain service is called with authHeader.
            if (facade.legacyTokenEnabled) {
                ApiServiceFacade.refreshSecureToken(facade) {
                    SecureAmortizacionCall(facade, solicitud).run()
                }
            } else {
                facade.apiService.getAmortizacion(solicitud, facade.authHeader).awaitResponse()
            }
        } catch (e: Exception) {
            failure()
        }
    }

    private class SecureAmortizacionCall(private val facade: ApiServiceFacade, private val solicitud: String) {
        suspend fun run(): Any {
            val getAmortData = facade.apiServiceSecure.getAmortizacion(
                solicitud,
                ApiServiceFacade.bearerHeader(facade, ApiServiceFacade.currentToken(facade))
            )
            return getAmortData
        }
    }
}
