/*
 * Loads payment references for the identifier sl, using the secure service with a bearer header
 * when legacyTokenEnabled is true and the plain service with authHeader otherwise.
 */
package app.network.coroutines

import retrofit2.Response as ApiResult
import retrofit2.awaitResponse as await
import com.solvevex.macropay.network.ApiServiceFacade
import response.ReferenceResponse

class ReferencesFetch(private val facade: ApiServiceFacade, private val sl: String) {

    suspend fun fetch(): ApiResult<ReferenceResponse> {
        return try {
            if (facade.legacyTokenEnabled) {
                facade.refreshSecureToken {
                    facade.secureApiService.getReferences(
                        sl,
                        facade.bearerHeader(facade.apiSecureToken)
                    )
                }
            } else {
                // awaitResponse suspends until the call finishes; an HTTP error status still comes
                // back as a Response, while transport failures throw and reach the catch.
                facade.apiService.getReferencias(sl, facade.authHeader).await()
            }
        } catch (e: Exception) {
            failure()
        }
    }
}
