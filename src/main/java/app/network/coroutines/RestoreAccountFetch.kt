/*
 * Submits an account-recovery request from a CurpRequest, sending the same object to whichever of
 * the two API services legacyTokenEnabled selects.
 */
package app.network.coroutines

import retrofit2.Response as ApiResult
import retrofit2.awaitResponse as await
import app.model.CurpRequest
import com.solvevex.macropay.network.ApiServiceFacade
import response.RestoreAccountResponse

class RestoreAccountFetch(
    private val facade: ApiServiceFacade,
    private val request: CurpRequest
) {

    suspend fun fetch(): ApiResult<RestoreAccountResponse> {
        return try {
            if (facade.legacyTokenEnabled) {
                facade.refreshSecureToken {
                    facade.secureApiService.recoverPassword(
                        request,
                        facade.bearerHeader(facade.apiSecureToken)
                    )
                }
            } else {
                facade.apiService.postRecuperar(request, facade.authHeader).await()
            }
        } catch (e: Exception) {
            // Exceptions from either branch are not rethrown, so callers get the failure() result
            // and must check it like any other Response.
            failure()
        }
    }
}
