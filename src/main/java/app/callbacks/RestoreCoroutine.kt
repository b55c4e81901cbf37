/*
 * Suspends on restoreLogin with the CurpRequest and stores the result in errorLiveData.
 */
package app.callbacks

import app.model.CurpRequest
import com.solvevex.macropay.viewmodels.LoginActivityViewModel

suspend fun RestoreCoroutine(
    model: LoginActivityViewModel,
    email: CurpRequest
){
    model.errorLiveData.value = model.repository.restoreLogin(email)
}
