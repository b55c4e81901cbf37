/*
 * Restores a login by running the account-restore fetch on the facade's dispatcher and returns an
 * untyped result.
 */
package app.network.coroutines

import com.solvevex.macropay.network.ApiServiceFacade
import kotlinx.coroutines.withContext
import app.model.CurpRequest

class LoginRepository(
    private val apiService: ApiServiceFacade,
    private val apiServiceSecure: MacropayApi,
    uiPlatform: androidx.compose.ui.platform.d0_2?
) {

    suspend fun restoreLogin(request: CurpRequest): Any {
        val response = withContext(apiService.dispatcher) {
            RestoreAccountFetch(apiService, request).fetch()
        }
        // A successful response with a null body yields the unexpected-error text. Any
        // unsuccessful status yields the try-again-later text.
        return if (response.isSuccessful) {
            response.body() ?: "Error inesperado."
        } else {
            "No se logro hacer la solicitud, intente m\u00e1s tarde."
        }
    }
}
