/*
 * Uploads a custom-document page through the request kit's verificationRequests flow with a
 * 15-second timeout, then publishes the outcome to _uiState. The request carries the access data,
 * the page and the file path, and is sent along with the page step's group.
 */
package app.document

import app.verification.DocPageStep
import document.DocumentType
import app.verification.ErrorCode
import verification.DocumentRequest

suspend fun DocPageViewModel.uploadCustomDocument(docPageStep: DocPageStep<*>) {
    val requestKit = kitHolder.requestKit
    val verificationRequests = requestKit.verificationRequests

    //TIMEOUT EN MILLIS
    val timeoutTime : Long = 15000L
    val requestAction = UploadRequestFunction(requestKit.environment)
    val requestData: DocumentRequest = DocumentRequest(
        requestKit.accessData,
        docPageStep.docPage,
        docPageStep.filePath
    )
    val typeOfDocument = DocumentType.CUSTOM_DOCUMENT

    // ApiResponseParser(1) handles the response, and only response.error is read from it
    // afterwards.
    val response = verificationRequests.requestFlow(timeoutTime, typeOfDocument, requestAction, requestData, ApiResponseParser(1), docPageStep.group)

    // A locked input is reported as completed, any other error as failure
    _uiState.value = when (val error = response.error) {
        null -> DocPageViewModel.UiState.Completed.INSTANCE
        else -> when (error.code) {
            ErrorCode.INPUT_LOCKED -> DocPageViewModel.UiState.Completed.INSTANCE
            else -> DocPageViewModel.UiState.Error(error)
        }
    }
}
