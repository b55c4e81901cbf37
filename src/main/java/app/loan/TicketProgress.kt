/*
 * Maps the JSON keys named in the annotations onto properties. Every parameter has a default, so a
 * missing key keeps it. pagosRestantes is the only var, so it can be set after parsing.
 */
package app.loan

import com.google.gson.annotations.SerializedName as b_2

data class TicketProgress(
    @b_2("nombre_campania") val nombreCampania: String = "",
    @b_2("descripcion_ticket") val descripcionTicket: String = "",
    @b_2("cantidadLleva") val cantidadLleva: Int = 0,
    @b_2("cantidadNecesita") val cantidadNecesita: Int = 0,
    @b_2("porcentaje") val porcentaje: Int = 0,
    var pagosRestantes: Int = -1
) : GsonModel()
