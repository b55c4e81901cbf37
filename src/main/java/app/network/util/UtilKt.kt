package app.network.util

import app.result.ApiResult as Result
import app.utils.DeviceInfoUtils
import com.google.gson.Gson
import com.solvevex.macropay.MainApplication
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

fun bearerToken(s: String): String = "Bearer $s"

/** Convierte el Response de Retrofit en un Result<T>. */
fun <T> retrofit2.Response<T>.toResult(): Result<T> {
    body()?.let {
        return if (isSuccessful) Result.Success(it)
        else Result.Error(raw().message ?: "Error en la respuesta del servidor")
    }
    // string() consumes the body. The keys message, msg and mensaje are tried in that order, and
    // any parse error gives the generic text.
    errorBody()?.let {
        val msg = try {
            @Suppress("UNCHECKED_CAST")
            val map = Gson().fromJson(it.string(), Map::class.java) as? Map<String, Any>
            (map?.get("message") ?: map?.get("msg") ?: map?.get("mensaje"))?.toString()
                ?: "Error en la respuesta del servidor"
        } catch (e: Exception) {
            "Error en la respuesta del servidor"
        }
        return Result.Error(msg)
    }
    // Neither body nor error body exists here, and a blank status message falls back to the
    // generic text.
    return Result.Error(raw().message.takeIf { it.isNotBlank() } ?: "Error en la respuesta del servidor")
}

fun getFirstIccid(): String {
    return try {
        val iccidList: ArrayList<String> = DeviceInfoUtils.getICCIDArray(MainApplication.instance.applicationContext)
        // first() throws on an empty list, so an empty list, like any lookup error, yields "0".
        iccidList.first()
    }catch (e: Exception){
        "0"
    }
}

/** Si la llamada responde 401, ejecuta firstCall y la repite; ante un error la intenta una vez más. */
suspend fun <T> retry(
    firstCall: suspend () -> String?,
    secondCall: suspend () -> Response<T>
): Response<T> {
    try {
        return secondCall.invoke().let {
            if (it.raw().code == 401) {
                // The value returned by firstCall is discarded.
                firstCall()
                secondCall.invoke()
            } else {
                it
            }
        }
    }
    catch (e: Exception) {
        e.printStackTrace()
    }

    // This is reached only after a caught exception, and a failure here propagates to the caller.
    return secondCall.invoke()
}

/** Fecha y hora actuales del dispositivo, como las recibe el servicio de actualización de cliente. */
fun currentTimeStamp(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())

/** Identificador nuevo y único (UUID aleatorio) que se envía como serialId al iniciar sesión o registrarse. */
fun uniqueId(): String = UUID.randomUUID().toString()
