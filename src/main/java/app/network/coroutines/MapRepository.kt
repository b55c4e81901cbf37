/*
 * Loads the branches for a plaza on the facade's dispatcher, then writes either the filtered
 * branch list or a Spanish error message into the given LiveData. The value is assigned with the
 * value setter, so this must resume on the main thread.
 */
package app.network.coroutines

import androidx.lifecycle.MutableLiveData
import com.solvevex.macropay.network.ApiServiceFacade
import kotlinx.coroutines.withContext

class MapRepository(private val apiService: ApiServiceFacade) {

    suspend fun obtenerSucursales(plazaId: Int, transactionAvailable:  MutableLiveData<Any>) {

        try {
            val response = withContext(apiService.dispatcher) {
                SucursalesFetch(apiService, plazaId).fetch()
            }

            // The HTTP status must be successful and the body's isSuccess flag must be true. An
            // empty list gives the not-found message, and a null list gives the generic error.
            val result = if (response.isSuccessful && response.body()?.isSuccess == true) {
                response.body()?.sucursales?.let {branches ->
                    if (branches.isEmpty()) {
                        "No se encontraron sucursales"
                    } else {
                        // Branches without usable coordinates are dropped
                        branches.removeAll { branch -> branch.lat == null || branch.lng == null || ("0" == branch.lat && "0" == branch.lng) }
                        return@let branches
                    }
                } ?: "Error al obtener las sucursales."
            } else {
                "Error al obtener las sucursales."
            }

            transactionAvailable.value = result
        } catch (e: Exception) {
            // Any exception, including one from the fetch, is reported with its message text.
            transactionAvailable.value = "Error inesperado: ${e.message}"
        }
    }
}
