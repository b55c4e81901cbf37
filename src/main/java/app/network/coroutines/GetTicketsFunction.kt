package app.network.coroutines

import app.loan.Ticket
import com.solvevex.macropay.network.ApiSollaza

class GetTicketsFunction(
    private val repository: TicketRepository,
    private val customerKey: String
) {
    /**
     * The customer's tickets (tipo_consulta 1). Errors, exceptions and a missing content field all
     * give an empty list.
     */
    suspend operator fun invoke(): List<Ticket> {
        return try {
            val response = repository.apiSollaza.postTicketDetails(TicketsRequestBody(1, customerKey), ApiSollaza.AuthHeader.basicAuth())
            if (response.isSuccessful) {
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
