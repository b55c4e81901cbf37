package app.network.coroutines

import app.loan.PaymentReceipt
import com.solvevex.macropay.network.ApiSollaza

class GetMovimientosFunction(
    private val repository: SollazaRepository,
    private val customerKey: String
) {
    /**
     * Errors, exceptions and a missing content field all give an empty list. Callers cannot tell a
     * failure from having no movements.
     */
    suspend operator fun invoke(): List<PaymentReceipt> {
        return try {
            val response = repository.api.postTicketHistory(customerKey, TicketsRequestBody(3, customerKey), ApiSollaza.AuthHeader.basicAuth())
            if (response.isSuccessful && response.body() != null) {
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
