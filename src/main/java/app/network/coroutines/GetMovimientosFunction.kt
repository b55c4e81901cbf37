/*
 * Requests the customer's ticket movement history with basic auth and returns its content. A
 * failed status, a missing body or any exception all become an empty list, so callers never get
 * null.
 */
package app.network.coroutines

import app.loan.TicketMovimiento
import com.solvevex.macropay.network.ApiSollaza

class GetMovimientosFunction(
    private val repository: TicketRepository,
    private val customerKey: String
) {
    suspend operator fun invoke(): List<TicketMovimiento> {
        return try {
            val response = repository.apiSollaza.postTicketHistory(TicketsRequestBody(3, customerKey), ApiSollaza.AuthHeader.basicAuth())
            if (response.isSuccessful && response.body() != null) {
                // orEmpty also covers a body whose content is null.
                response.body()?.content.orEmpty()
            } else {
                emptyList()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }
}
