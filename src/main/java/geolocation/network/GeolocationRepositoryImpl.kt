/*
 * Sends the device's location and fetches a geolocation config from a remote API for the logged-in
 * user, identified by the stored login email and the device's Android ID. Both public methods
 * build a request and run it through ApiGeolocationFacade, which holds a bearer token shared by
 * both and refreshes it on a 401, then unwrap the response's data field. Missing email,
 * unsuccessful status, empty data and exceptions all yield null rather than throwing.
 */
package geolocation.network

import android.content.Context
import android.provider.Settings
import app.geolocation.GeolocationRepository
import geolocation.model.GeolocationConfig
import geolocation.network.model.LocationResponse
import geolocation.network.model.RemainingDaysRequest
import geolocation.network.model.SendLocationRequest
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.ResponseBody.Companion.toResponseBody
import utils.PreferencesHelper
import retrofit2.Response
import utils.Utils

class GeolocationRepositoryImpl(
    service: GeolocationApi,
    private val context: Context
) : GeolocationRepository {

    private val api = ApiGeolocationFacade(service)

    override suspend fun getGeolocationConfig(): GeolocationConfig? {
        return try {
            // With no stored login email, null is returned before any network call.
            val userEmail = PreferencesHelper.getString(context, "user_login_email") ?: return null
            // A missing Android ID is sent as an empty string, not treated as failure.
            val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

            val request = RemainingDaysRequest(deviceId, userEmail)

            val response = api.retryRequestIfUnauthorized {
                // The token is read inside the lambda, so the retry after a refresh picks up the
                // new token.
                api.service.remainingDays(request, "Bearer ${api.token}")
            }

            // A non-2xx status, including the facade's synthetic 400, gives null.
            if (response.isSuccessful) response.body()?.data else null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override suspend fun sendLocation(latitude: Double, longitude: Double): LocationResponse? {
        return try {
            val userEmail = PreferencesHelper.getString(context, "user_login_email") ?: return null
            val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

            val request = SendLocationRequest(deviceId, userEmail, latitude, longitude)

            val response = api.retryRequestIfUnauthorized {
                api.service.sendLocation(request, "Bearer ${api.token}")
            }

            val locationResponse = response.body()?.data
            if (locationResponse != null && response.isSuccessful) locationResponse else null

        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    class ApiGeolocationFacade(val service: GeolocationApi) {
        private val authorization = Utils.convertToBase64("YOUR_API_USER", "YOUR_API_PASSWORD")
        var token: String = ""

        // On HTTP 401 the token is refreshed and the request is repeated once;
        // any exception is turned into a 400 error response.
        suspend fun <T> retryRequestIfUnauthorized(request: suspend () -> Response<T>): Response<T> {
            return try {
                val response = request.invoke()
                if (response.raw().code == 401) {
                    // If the refresh response has no data, the token becomes empty and the repeat
                    // still runs; its result is returned even if it is another 401.
                    token = service.refreshToken(authorization).body()?.data ?: ""
                    return request()
                }

                response
            } catch (e: Exception) {
                e.printStackTrace()
                Response.error(400, (e.message ?: e.toString()).toResponseBody("text/plain".toMediaTypeOrNull()))
            }
        }
    }
}
