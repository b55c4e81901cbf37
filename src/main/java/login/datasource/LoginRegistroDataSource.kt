package login.datasource

import app.result.ApiResult
import login.LoginUser

/**
 * Login and registration against the login/registration service. Implemented by
 * login.repository.LoginRepository; LoginMainViewModel and PopUpDataUpdateViewModel use it.
 */
interface LoginRegistroDataSource {

    /** Logs in with a phone number or an email (the other one empty). */
    suspend fun login(username: String, password: String): ApiResult<LoginUser>

    /** Registers a user; only completion or the server's message comes back. */
    suspend fun register(username: String, password: String, email: String): ApiResult<Unit>
}
