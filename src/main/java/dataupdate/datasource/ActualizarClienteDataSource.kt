package dataupdate.datasource

import app.model.ValidationResult
import app.result.ApiResult

/**
 * Client-data update: sends the update and validates the SMS code. Implemented by
 * app.dataupdate2.ActualizarClienteRepository; PopUpDataUpdateViewModel uses it.
 */
interface ActualizarClienteDataSource {

    suspend fun actualizarCliente(name: String, surname: String, degree: String): ApiResult<Unit>

    suspend fun validarSms(phone: String, codigoSms: String, referenceId: String): ApiResult<ValidationResult>
}
