/*
 * Suspends on getBalance with the bearer token and branch id, then stores the result in
 * accountLiveData.
 */
package app.callbacks

import com.solvevex.macropay.viewmodels.HomeFragmentViewModel

suspend fun MakeApiCallCoroutine(
    model: HomeFragmentViewModel,
    bearerToken: String,
    branchIdInt: Long,
){
    model.accountLiveData.value = model.repository.getBalance(bearerToken, branchIdInt)
}
