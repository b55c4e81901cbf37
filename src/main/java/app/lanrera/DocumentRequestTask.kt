package app.lanrera

import app.document.ApiErrorParser
import app.document.UploadRequestAction
import document.DocumentType
import kotlinx.coroutines.CoroutineScope
import verification.DocumentRequest
import kotlin.coroutines.Continuation

/**
 * Skips the document hint's input (the skip button): the service marks the input skipped and the
 * screen's state goes Done (the flow goes on), or Failure with the service's error.
 */
class DocumentRequestTask(
    private val viewModel: VerificationViewModel,
    private val inputId: String,
    private val documentGroup: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val requestKit = viewModel.repository.requestKit
        val response = requestKit.verificationRequests.requestFlow(
            15000L, DocumentType.DOCUMENT, UploadRequestAction(requestKit.environment),
            DocumentRequest(requestKit.accessData, inputId), ApiErrorParser(0), documentGroup
        )
        viewModel.state.value = when (val error = response.error) {
            null -> VerificationViewModel.VerifyState.Done.INSTANCE
            else -> VerificationViewModel.VerifyState.Failure(error)
        }
    }
}
