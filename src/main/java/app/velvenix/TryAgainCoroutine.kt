/*
 * Retries the connection-data verification request with the stored access token and verification
 * id, and publishes its error as the view model's Result state.
 */
package app.velvenix

import app.verification.ErrorCode
import document.DocumentType as RequestType
import verification.EmailCodeRequest

internal class TryAgainCoroutine(private val viewModel: VpnDetectedVM) {

	suspend fun run() {
		val kycViewModel = viewModel.kycViewModel

		val verificationRequests = kycViewModel.flowController.verificationRequests
		viewModel.state.value = VpnDetectedVM.State.Result(
			verificationRequests
				.request(
					15_000,
					RequestType.CONNECTION_DATA,
					kycViewModel.inputHandler::baseRequest,
					EmailCodeRequest(
						kycViewModel.prefetchedData.accessToken,
						kycViewModel.prefetchedData.verificationId
					),
					VpnDetectedVM.Empty()
				)
				.error.let {
					// An ErrorCode.OTHER error is reported as no error, the same as success.
					if (it?.code == ErrorCode.OTHER) null else it
				}
		)
	}
}
