package selfie.upload

import com.obtafen.mati_sdk.ui.selfie.SelfieUploadFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The selfie upload as the block that its screen launches in its scope: it runs
 * uploadSelfieCoroutine (the upload and the wait for the socket's result) for fragment.
 */
class UploadSelfieCoroutine(
    private val fragment: SelfieUploadFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.uploadSelfieCoroutine(scope)
}
