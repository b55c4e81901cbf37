package zg

/**
 * Body of the SMS request/validation call (ApiActualizarClienteFacade.validarSms).
 */
data class ValidarSmsRequest(
    val celular: String,
    val mensajeSMS: String,
    val numCliente: String,
    val origin: String,
    val smsResponse: String,
    val deviceId: String,
)
