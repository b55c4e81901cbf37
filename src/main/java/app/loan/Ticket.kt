/*
 * Holds a ticket record whose properties map to JSON keys through @SerializedName, and extends
 * GsonModel. folio and nombreCampania have no defaults, so code that builds one must supply them;
 * estatus falls back to -1 and the text fields to empty strings.
 */
package app.loan

import com.google.gson.annotations.SerializedName
import java.util.Date

data class Ticket(
        @SerializedName("ticket_id")
        var ticketId: Int = 0,

        @SerializedName("folio")
        var folio: String,

        @SerializedName("fecha_creacion")
        var fechaCreacion: Date? = null,

        @SerializedName("nombre_campania")
        var nombreCampania: String,

        @SerializedName("image_campania")
        var imageCampania: String = "",

        @SerializedName("descripcion_ticket")
        var descripcionTicket: String = "",

        @SerializedName("estatus")
        var estatus: Int = -1

): GsonModel()
