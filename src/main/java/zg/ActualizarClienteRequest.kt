package zg

/**
 * Body of the client-update call (ApiActualizarClienteFacade.actualizarCliente): the address proof
 * in base64 with its address id and type, the client number, the device and the time of sending.
 */
data class ActualizarClienteRequest(
    val idDomicilio: String,
    val numeroCliente: String,
    val comprobanteDomicilio64: String,
    val deviceId: String,
    val timeStamp: String,
    val idCalidad: Int,
    val idTipoComprobanteDomicilio: Int,
    val origin: String,
)
