/*
 * Gson-mapped reply that wraps a TicketProgress. isFound returns true only when mensaje exactly
 * equals "SL encontrado", and the match is case-sensitive.
 */
package response

import app.loan.TicketProgress
import com.google.gson.annotations.SerializedName

data class TicketPercentageResponse(@SerializedName("status") val status: Int, @SerializedName("mensaje") val mensaje: String, @SerializedName("data") val data: TicketProgress) {

    fun isFound() = "SL encontrado" == mensaje

    override fun toString(): String {
        return "TicketPorcentajeResponse(status=$status, mensaje=$mensaje, data=$data)"
    }
}
