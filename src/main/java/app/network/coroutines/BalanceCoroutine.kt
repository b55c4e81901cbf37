/*
 * Fetches the loan balance for a request identifier and account number. When the legacy token flag
 * is set, it uses the secure service inside refreshSecureToken. Otherwise it uses the plain
 * service with the auth header. Exceptions from either path are turned into the failure()
 * response.
 */
package app.network.coroutines

import app.loan.LoanOrder
import com.solvevex.macropay.network.ApiServiceFacade
import requests.BalanceRequest
import retrofit2.Response
import retrofit2.awaitResponse

class BalanceCoroutine(private val facade: ApiServiceFacade, private val solicitud: String, private val accountNumber: Long) {

    suspend fun run(): Response<LoanOrder> {
        return try {
            if (facade.legacyTokenEnabled) {
                facade.refreshSecureToken {
                    BalanceRemoteCall(facade, solicitud, accountNumber).run()
                }
            } else {
                val request = BalanceRequest(solicitud, accountNumber)
                val credentials = facade.authHeader
                // On this path only the request identifier is sent; the account number placed in
                // the request is not passed on. The secure path, by contrast, sends the whole
                // request object.
                facade.apiService.getBalance(request.solicitud, credentials).awaitResponse()
            }
        } catch (e: Exception) {
            failure()
        }
    }

    private class BalanceRemoteCall(private val facade: ApiServiceFacade, private val solicitud: String, private val accountNumber: Long) {
        suspend fun run(): Response<LoanOrder> {
            val request = BalanceRequest(solicitud, accountNumber)
            return facade.secureApiService.getBalance(
                request,
                facade.bearerHeader(facade.apiSecureToken)
            )
        }
    }
}
