/*
 * Loads branch data for a numeric id, routing the request to the secure or plain API service by
 * the facade's legacyTokenEnabled flag.
 */
package app.network.coroutines

import retrofit2.Response as ApiResult
import retrofit2.awaitResponse as await
import com.solvevex.macropay.network.ApiServiceFacade
import response.SucursalesResponse

class SucursalesFetch(
    private val facade: ApiServiceFacade,
    private val id: Int
) {

    suspend fun fetch(): ApiResult<SucursalesResponse> {
        return try {
            if (facade.legacyTokenEnabled) {
                facade.refreshSecureToken {
                    // The id goes unchanged to both services; only the endpoint and the header
                    // source, a bearer token or authHeader, differ between the branches.
                    facade.secureApiService.getBranch(
                        id,
                        facade.bearerHeader(facade.apiSecureToken)
                    )
                }
            } else {
                facade.apiService.getSucursales(id, facade.authHeader).await()
            }
        } catch (e: Exception) {
            failure()
        }
    }
}
