/*
 * Adapts the login and registration calls of ApiLoginRegistroFacade to the LoginRegistroDataSource
 * contract and returns ApiResult values. Login runs the network call on the IO dispatcher, turns a
 * body that reports failure into an Error, and maps a successful body into a LoginUser.
 * Registration reduces error bodies to their message and drops the success payload.
 */
package login.repository

import com.solvevex.macropay.features.login.network.facade.ApiLoginRegistroFacade
import login.datasource.LoginRegistroDataSource
import app.result.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import login.LoginUser
import response.ErrorResponse
import response.LoginResponse

class LoginRepository(private val apiFacade: ApiLoginRegistroFacade) : LoginRegistroDataSource {

    override suspend fun login(
        username: String,
        password: String
    ): ApiResult<LoginUser> {

        // Runs on Dispatchers.IO, so callers may invoke login from the main thread.
        val apiResult = withContext(Dispatchers.IO) { apiFacade.loginUsuario(username, password) }

        // A transport-level Success can still carry a body whose success flag is false. That
        // body's message becomes the error description, and a result that has already failed is
        // left as it is.
        val errorDescription = when (apiResult) {

            is ApiResult.Success -> if (!apiResult.value.success) apiResult.value.message else null

            is ApiResult.Error -> null
        }

        // When there is a description, the result is replaced by an Error holding it. Otherwise
        // the original Success or Error passes through unchanged.
        val transformedResult =

            errorDescription?.let(ApiResult<LoginResponse>::Error) ?: apiResult

        return transformedResult.map(LoginResponseMapper)
    }

    override suspend fun register(
        username: String,
        password: String,
        email: String,
    ): ApiResult<Unit> {
        val apiResponse = apiFacade.registrarUsuario(
            username,
            password,
            email,
        )

        // An error body that itself reports success yields a null message, and a successful body
        // is discarded, which leaves ApiResult<Unit>.
        return apiResponse
            .mapError(ErrorMessageExtractor)
            .map(DiscardResultMapper)
    }

    private object LoginResponseMapper : (LoginResponse) -> LoginUser {
        override fun invoke(response: LoginResponse): LoginUser = LoginUser(
            response.data.requestId,
            response.data.contractKey,
            response.data.clientKey,
            response.data.name,
            response.data.email,
            response.data.curp,
            response.data.cellPhone,
            response.data.androidId,
            response.data.serialId,
            response.data.userId,
            response.data.sessionId
        )
    }

    private object ErrorMessageExtractor : (ErrorResponse) -> String? {
        override fun invoke(response: ErrorResponse): String? {
            return if (response.success) null
            else response.message
        }
    }

    private object DiscardResultMapper : (ErrorResponse) -> Unit {
        override fun invoke(response: ErrorResponse) {
            // nothing
        }
    }
}
