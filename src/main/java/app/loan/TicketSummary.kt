/*
 * Two counts read from num_activos and num_acumulados, each zero when its key is absent.
 */
package app.loan

import com.google.gson.annotations.SerializedName as b_2

data class TicketSummary(
    @b_2("num_activos") val numActivos: Int = 0,
    @b_2("num_acumulados") val numAcumulados: Int = 0
)
