/*
 * Posts the customer key, wrapped in a one-element request list, with basic auth and returns the
 * campaigns in the reply. A failed status or any exception yields an empty list.
 */
package app.network.coroutines

import app.loan.Campaign
import com.solvevex.macropay.network.ApiSollaza

class GetCampanasFunction(
    private val repository: TicketRepository,
    private val customerKey: String
) {
    suspend operator fun invoke(): List<Campaign> {
        return try {
            val response = repository.apiSollaza.postCenters(listOf(CampanaRequestBody(customerKey)), ApiSollaza.AuthHeader.basicAuth())
            if (response.isSuccessful) {
                val body = response.body()
                // This runs before the empty-list fallback below, so it receives the raw content,
                // which can be null.
                TicketRepository.scheduleReminders(repository, body?.content)
                body?.content ?: emptyList()
            } else {
                emptyList()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }
}
