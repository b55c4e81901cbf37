/*
 * Loads payment receipts for the request id given at construction, using the secure service when
 * legacyTokenEnabled is set and the plain service otherwise.
 */
package app.network.coroutines

import retrofit2.Response as ApiResult
import retrofit2.awaitResponse as await
import com.solvevex.macropay.network.ApiServiceFacade
import response.ReceiptsResponse

class ReceiptsFetch(private val facade: ApiServiceFacade, private val solicitud: String) {

    suspend fun fetch(): ApiResult<ReceiptsResponse> {
        return try {
            if (facade.legacyTokenEnabled) {
                // The secure call is passed as a block to refreshSecureToken, and its bearer
                // header is built from apiSecureToken inside that block.
                facade.refreshSecureToken {
                    facade.secureApiService.getReceipts(
                        solicitud,
                        facade.bearerHeader(facade.apiSecureToken)
                    )
                }
            } else {
                facade.apiService.getReciboPago(solicitud, facade.authHeader).await()
            }
        } catch (e: Exception) {
            failure()
        }
    }
}
