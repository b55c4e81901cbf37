/*
 * Uploads a document page's media file through verificationRequests.requestFlow with a 15-second
 * timeout and maps the response error to _uiState. Unlike the custom-document upload, it sends the
 * access token and verification id as separate fields. It also uses UploadRequestAction and
 * ApiErrorParser(0), and tags the request DocumentType.DOCUMENT.
 */
package app.document

import app.verification.DocPageStep
import document.DocumentType
import app.verification.ErrorCode
import verification.MediaRequest

suspend fun DocPageViewModel.uploadDocument(docPageStep: DocPageStep<*>) {
    val requestKit = kitHolder.requestKit
    val verificationRequests = requestKit.verificationRequests

    //TIMEOUT EN MILLIS
    val timeoutTime : Long = 15000L
    val requestAction = UploadRequestAction(requestKit.environment)
    val requestData: MediaRequest = MediaRequest(
        requestKit.accessData.accessToken,
        requestKit.accessData.verificationId,
        docPageStep.filePath,
        docPageStep.docPage
    )
    val typeOfDocument = DocumentType.DOCUMENT

    val response = verificationRequests.requestFlow(timeoutTime, typeOfDocument, requestAction, requestData, ApiErrorParser(0), docPageStep.group)

    // A locked input is reported as completed, any other error as failure
    _uiState.value = when (val error = response.error) {
        // Completed is a single shared INSTANCE, so success and a locked input produce the same
        // state value.
        null -> DocPageViewModel.UiState.Completed.INSTANCE
        else -> when (error.code) {
            ErrorCode.INPUT_LOCKED -> DocPageViewModel.UiState.Completed.INSTANCE
            else -> DocPageViewModel.UiState.Error(error)
        }
    }
}
