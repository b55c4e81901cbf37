/*
 * Fetches the customer's payment progress with basic auth. On success it returns that progress
 * with its remaining-payments count replaced by the pending weeks from the app config. A failed
 * status, a missing body or an exception returns null.
 */
package app.network.coroutines

import app.loan.TicketProgress
import com.solvevex.macropay.MainApplication
import com.solvevex.macropay.network.ApiSollaza

class GetTicketPercentageFunction(
    private val repository: TicketRepository,
    private val customerKey: String
) {
    suspend operator fun invoke(): TicketProgress? {
        return try {
            val response = repository.apiSollaza.getPaymentPercentage(customerKey, ApiSollaza.AuthHeader.basicAuth())
            val n = response.body()?.data
            if (response.isSuccessful && response.body() != null) {
                // Los pagos restantes salen del préstamo guardado en la aplicación (-1 si no hay).
                val nuevoPagosRestantes = MainApplication.instance?.appConfig?.semanas_pendientes ?: -1
                // apply changes the reply's own data object and returns it, so every other server
                // value stays as sent. A body without data yields null.
                response.body()?.data?.apply {
                    pagosRestantes = nuevoPagosRestantes
                }
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
