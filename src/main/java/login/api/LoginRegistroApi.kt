package login.api

import request.models.LoginUsuarioRequest
import request.models.RegistrarUsuarioRequest
import response.ErrorResponse
import response.LoginResponse
import response.TokenResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Login/registration service on the services base URL (built in AppComponent, binding 18). The
 * token call takes the Basic credentials from the native library; login and registration take
 * "Bearer <token>". The paths are not known from the app; these are the service's operation names
 * (the services base URL already serves "token" and "login" with other bodies, see MacroApiService
 * and PhoneService).
 */
interface LoginRegistroApi {

    @POST("generar_token")
    suspend fun requestToken(@Header("Authorization") apiKey: String): Response<TokenResponse>

    @Headers("Content-Type: application/json")
    @POST("login_usuario")
    suspend fun login(
        @Body request: LoginUsuarioRequest,
        @Header("Authorization") authorization: String,
    ): Response<LoginResponse>

    @Headers("Content-Type: application/json")
    @POST("registrar_usuario")
    suspend fun register(
        @Body request: RegistrarUsuarioRequest,
        @Header("Authorization") authorization: String,
    ): Response<ErrorResponse>
}
