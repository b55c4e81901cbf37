package app.network.coroutines

import com.solvevex.macropay.network.ApiServiceFacade
import requests.BalanceRequest
import retrofit2.awaitResponse

class BalanceCoroutine(private val facade: ApiServiceFacade, private val solicitud: String, private val accountNumber: Long) {

    suspend fun run(): Any {
        return try {
            // Legacy tokens route through refreshSecureToken to the secure endpoint, which
            // receives the whole BalanceRequest.
            if (facade.legacyTokenEnabled) {
                ApiServiceFacade.refreshSecureToken(facade) {
                    BalanceRemoteCall(facade, solicitud, accountNumber).run()
                }
            } else {
                val request = BalanceRequest(solicitud, accountNumber)
                val credentials = facade.authHeader
                // This path sends only solicitud; accountNumber is built into the request but
                // never transmitted here.
                facade.apiService.getBalance(request.solicitud, credentials).awaitResponse()
            }
        } catch (e: Exception) {
            failure()
        }
    }

    private class BalanceRemoteCall(private val facade: ApiServiceFacade, private val solicitud: String, private val accountNumber: Long) {
        suspend fun run(): Any {
            val request = BalanceRequest(solicitud, accountNumber)
            return facade.apiServiceSecure.getBalance(
                request,
                ApiServiceFacade.bearerHeader(facade, ApiServiceFacade.currentToken(facade))
            )
        }
    }
}
