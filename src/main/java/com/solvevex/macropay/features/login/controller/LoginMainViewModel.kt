/*
 * Classifies the input as a phone number or an email and calls the repository login with the value
 * in the matching argument slot. It then publishes the outcome to `loginResult` or `errorMessage`.
 */
package com.solvevex.macropay.features.login.controller

import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import login.datasource.LoginRegistroDataSource
import app.result.ApiResult
import kotlinx.coroutines.launch
import login.LoginUser

class LoginMainViewModel(private val loginRepository: LoginRegistroDataSource) : ViewModel() {

    @JvmField val loginResult = MutableLiveData<LoginUser>()
    @JvmField val errorMessage = MutableLiveData<String>()

    fun login(username: String) {
        // Length is tested on the trimmed text, but the untrimmed text is filtered to digits. `"
        // 5512345678 "` passes as a phone, while `"551234567a"` fails because it filters down to 9
        // digits.
        val isPhone =
            username.let { if (it.trim().length == 10) it else null }
                ?.filter { c -> c.isDigit() }?.matches("[0-9]{10}".toRegex()) == true

        val isMail = username.isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(username).matches()

        // Phone is tested first, so input that passes both tests goes in the phone slot.
        val onLogin = if (isPhone) {
            suspend { loginRepository.login(username, "") }
        } else if (isMail) {
            suspend { loginRepository.login("", username) }
        } else {
            null
        }

        viewModelScope.launch {
            when (val result = onLogin?.invoke()) {
                is ApiResult.Success -> { loginResult.value = result.value!! }
                is ApiResult.Error -> errorMessage.value = result.message
                // Reached only when neither test passed, since `onLogin` is then null and no
                // request is sent.
                null -> errorMessage.value = "Ingresa un correo o número celular válido"
            }
        }
    }

}
