package response

import com.google.gson.annotations.SerializedName

/**
 * Reply of the login call (LoginRegistroApi.login). A false success carries the reason in message.
 * The keys follow the ones the app sends (correo, telefono, androidId, serialId) and the ones of the
 * older login (cve_solicitud, cve_contrato, cve_cliente, nombre).
 */
data class LoginResponse(
    @field:SerializedName("success")
    val success: Boolean,
    @field:SerializedName("message")
    val message: String,
    @field:SerializedName("data")
    val data: LoginData
) {
    data class LoginData(
        @field:SerializedName("cve_solicitud")
        val requestId: String,
        @field:SerializedName("cve_contrato")
        val contractKey: String,
        @field:SerializedName("cve_cliente")
        val clientKey: String,
        @field:SerializedName("nombre")
        val name: String,
        @field:SerializedName("correo")
        val email: String,
        @field:SerializedName("curp")
        val curp: String,
        @field:SerializedName("telefono")
        val cellPhone: String,
        @field:SerializedName("androidId")
        val androidId: String,
        @field:SerializedName("serialId")
        val serialId: String,
        @field:SerializedName("idUsuario")
        val userId: Long,
        @field:SerializedName("idSesion")
        val sessionId: Long
    )
}
