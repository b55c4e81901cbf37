/*
 * Describes one campaign record as read from or written to JSON, with each property bound by
 * @SerializedName to its wire key. Every constructor parameter has a default, so Kotlin also
 * generates a no-argument constructor, and keys missing from the JSON keep those defaults: -1 for
 * the reward type and counters, 0 for the id and reminder numbers, and empty text or null
 * elsewhere.
 */
package app.loan

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.util.Date

data class Campaign(
    @SerializedName("campania_id") val campanaId: Long = 0,
    @SerializedName("nombre_campania") val nombreCampana: String = "",
    @SerializedName("descripcion_ticket") val descripcionTicket: String? = null,
    @SerializedName("tipo_recompensa") val tipoRecompensa: Int = -1,
    @SerializedName("vencimiento_campania") val vencimientoCampana: Date? = null,
    @SerializedName("num_pagos_cons") val numeroPagosConsecutivos: Int = -1,
    @SerializedName("num_recompensa") val numeroRecompensa: Int = -1,
    @SerializedName("image_campania") val imagenCampana: String? = null,
    @SerializedName("recordatorio_semana") val recordatorioSemana: Int = 0,
    @SerializedName("recordatorio_dia") val recordatorioDia: String? = null,
    @SerializedName("recordatorio_xdia") val recordatorioXdia: Int = 0,
    @SerializedName("tyc_campania") val terminosycondicionesCampana: String? = null,
    @SerializedName("cve_solicitud") val claveSolicitud: String = "",
    @SerializedName("centro_sap") val centroSap: String = "",
    @SerializedName("cve_tienda") val clavetienda: String = "",
    @SerializedName("division") val division: String = "",
    @SerializedName("zona") val zona: String = "",
    @SerializedName("cve_cliente") val clavecliente: String = "",
    @SerializedName("cve_campania") val clavecampania: String = ""
) {
    /**
     * Builds a new Gson on each call, so the text uses the JSON key names and default Gson
     * settings, which leave null fields out.
     */
    override fun toString(): String {
        return Gson().toJson(this)
    }
}
