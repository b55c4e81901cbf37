/*
 * Loads the payment-method images, choosing between two API services by the facade's
 * legacyTokenEnabled flag and returning a Retrofit Response either way.
 */
package app.network.coroutines

import retrofit2.Response as ApiResult
import retrofit2.awaitResponse as await
import com.solvevex.macropay.network.ApiServiceFacade
import response.ImagenesFormasPagoResponse

class ImagenesFormasPagoFetch(private val facade: ApiServiceFacade) {

    suspend fun fetch(): ApiResult<ImagenesFormasPagoResponse> {
        return try {
            if (facade.legacyTokenEnabled) {
                facade.refreshSecureToken {
                    facade.secureApiService.getPaymentImages(facade.bearerHeader(facade.apiSecureToken))
                }
            } else {
                facade.apiService.getImagenesFormasPago(facade.authHeader).await()
            }
        } catch (e: Exception) {
            // Network errors thrown by await, or anything thrown on the secure path, end here and
            // return the failure() result instead of propagating.
            failure()
        }
    }
}
