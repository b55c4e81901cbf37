/*
 * Suspends on getBranding for the branch id and stores the result in balanceLiveData.
 */
package app.callbacks

import com.solvevex.macropay.viewmodels.HomeFragmentViewModel

suspend fun GetBrandingCoroutine(
    model: HomeFragmentViewModel,
    branchIdInt: Int,
){
    model.balanceLiveData.value = model.repository.getBranding(branchIdInt)
}
