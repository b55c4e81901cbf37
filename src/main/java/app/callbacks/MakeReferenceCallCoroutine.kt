/*
 * Suspends on getReferences for the string id and stores the result in cardLiveData.
 */
package app.callbacks

import com.solvevex.macropay.viewmodels.HomeFragmentViewModel

suspend fun MakeReferenceCallCoroutine(
    model: HomeFragmentViewModel,
    branchIdInt: String,
){
    model.cardLiveData.value = model.repository.getReferences(branchIdInt)
}
