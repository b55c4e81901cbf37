/*
 * Adapts the facade's client-update and SMS-validation calls into ApiResult values for the data
 * source. actualizarCliente turns a non-success status into an error message and reduces the body
 * to Unit. validarSms runs on the IO dispatcher, turns malformed or server-error replies into
 * errors, and maps the rest to a ValidationResult.
 */
package app.dataupdate2

import dataupdate.datasource.ActualizarClienteDataSource
import app.model.ValidationResult
import app.response.ActualizarClienteResponse
import app.response.ValidarSmsResponse
import app.result.ApiResult
import com.solvevex.macropay.features.dataupdatev2.network.facade.ApiActualizarClienteFacade
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ActualizarClienteRepository(
	private val apiActualizarCliente: ApiActualizarClienteFacade,
) : ActualizarClienteDataSource {

	override suspend fun actualizarCliente(
		name: String,
		surname: String,
		degree: String,
	): ApiResult<Unit> {
		// ErrorMessageMapper hands mapError the message of a non-success reply, and
		// IgnoreResultMapper then drops the body.
		return apiActualizarCliente.actualizarCliente(name, surname, degree)
			.mapError(ErrorMessageMapper)
			.map(IgnoreResultMapper)
	}

	override suspend fun validarSms(
		phone: String,
		codigoSms: String,
		referenceId: String,
	): ApiResult<ValidationResult> {
		val dataState = withContext(Dispatchers.IO) {
			val response = apiActualizarCliente.validarSms(phone, codigoSms, referenceId)

			// A server error with a message is left for the step below, which reports that message.
			if (response is ApiResult.Success && response.value.status == "error" && response.value.message != null)
				return@withContext response
			// A success without data becomes a generic error; for example, status "error" with a
			// null message and null data ends here.
			if ((response as? ApiResult.Success)?.let { it.value.data == null } == true) {
				ApiResult.Error("Respuesta inválida")
			} else response
		}
		return dataState
			.let { result ->
				if (result is ApiResult.Success)
					result.value.let {
						// Status "error" with a message and null data becomes
						// ApiResult.Error(message), while an error status that still carries data
						// stays a success.
						if (it.status == "error" && it.data == null) it.message
						else null
					}?.let {
						ApiResult.Error(it)
					} ?: result
				else result
			}
			.map(ProfileMapper)
	}

	private object ProfileMapper : (ValidarSmsResponse) -> ValidationResult {
		override fun invoke(resonse: ValidarSmsResponse): ValidationResult {
			// The !! holds because validarSms turns every success with null data into an error
			// first; a null pin or hash becomes an empty string.
			return resonse.data!!.let {
				ValidationResult(
					it.attempts,
					it.maxAttempts,
					it.pin ?: "",
					it.hash ?: "",
					it.validity
				)
			}
		}
	}

	private object IgnoreResultMapper : (ActualizarClienteResponse) -> Unit {
		override fun invoke(response: ActualizarClienteResponse) = Unit
	}

	private object ErrorMessageMapper : (ActualizarClienteResponse) -> String? {
		override fun invoke(response: ActualizarClienteResponse): String? {
			// The message may itself be null.
			return if (response.status != "success") response.message else null
		}
	}
}
