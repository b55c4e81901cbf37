package app.network.coroutines

import app.loan.TicketSummary
import com.solvevex.macropay.network.ApiSollaza

class GetTicketsSummaryFunction(
    private val repository: TicketRepository,
    private val customerKey: String
) {
    /**
     * The customer's counts of active and accumulated tickets (tipo_consulta 2), the first entry
     * of the reply. Errors and an empty reply give zero counts.
     */
    suspend operator fun invoke(): TicketSummary {
        return try {
            val response = repository.apiSollaza.postTicketList(TicketsRequestBody(2, customerKey), ApiSollaza.AuthHeader.basicAuth())
            val summary = if (response.isSuccessful) response.body()?.content?.firstOrNull() else null
            summary ?: TicketSummary()
        } catch (e: Exception) {
            e.printStackTrace()
            TicketSummary()
        }
    }
}
