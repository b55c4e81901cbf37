package response

import com.google.gson.annotations.SerializedName

/**
 * Reply of the login call (LoginRegistroApi.login). A false success carries the reason in message.
 * The keys of data are the names under which the app's user record (login.LoginUser) prints them.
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
        @field:SerializedName("cveSolicitud")
        val requestId: String,
        @field:SerializedName("cveContrato")
        val contractKey: String,
        @field:SerializedName("cveCliente")
        val clientKey: String,
        @field:SerializedName("nombre")
        val name: String,
        @field:SerializedName("correoElectronico")
        val email: String,
        @field:SerializedName("curp")
        val curp: String,
        @field:SerializedName("telefonoCelular")
        val cellPhone: String,
        @field:SerializedName("androidId")
        val androidId: String,
        @field:SerializedName("serialId")
        val serialId: String,
        @field:SerializedName("idUsuario")
        val userId: Long,
        @field:SerializedName("idSession")
        val sessionId: Long
    )
}
