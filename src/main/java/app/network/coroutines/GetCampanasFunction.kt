package app.network.coroutines

import com.solvevex.macropay.network.ApiSollaza

class GetCampanasFunction(
    private val repository: SollazaRepository,
    private val customerKey: String
) {
    suspend operator fun invoke(): List<CenterResponse?> {
        return try {
            val response = repository.api.postCenters(listOf(CampanaRequestBody(customerKey)), ApiSollaza.AuthHeader.basicAuth())
            // On failure or exception the result is an empty list.
            if (response.isSuccessful) {
                val body = response.body()
                // Reminders are scheduled before returning, even when content is null.
                repository.scheduleReminders(body?.content)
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
