/*
 * Pairs a campaign key and name with a ticket folio and an optional creation date, all mapped to
 * JSON keys; only fechaCreacion has a default.
 */
package app.loan

import com.google.gson.annotations.SerializedName
import java.util.Date

data class TicketMovimiento(
        @SerializedName("cve_campania")
        var claveCampania: String,

        @SerializedName("nombre_campania")
        var nombreCampania: String,

        @SerializedName("folio")
        var folio: String,

        @SerializedName("fecha_creacion")
        var fechaCreacion: Date? = null

): GsonModel()
