package geolocation.network;

import geolocation.model.GeolocationConfig;
import geolocation.network.model.LocationResponse;
import geolocation.network.model.RemainingDaysRequest;
import geolocation.network.model.SendLocationRequest;

import kotlin.coroutines.Continuation;

import response.BaseResponse;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Retrofit suspend endpoints of the geolocation service (base URL Constants.getGeolocationBaseUrl).
 */
public interface GeolocationApi {
    @Headers({"Content-Type:application/json"})
    @POST("dias_restantes")
    Object remainingDays(@Body RemainingDaysRequest request, @Header("Authorization") String authorization, Continuation<? super Response<BaseResponse<GeolocationConfig>>> continuation);

    @Headers({"Content-Type:application/json"})
    @POST("ubicacion")
    Object sendLocation(@Body SendLocationRequest request, @Header("Authorization") String authorization, Continuation<? super Response<BaseResponse<LocationResponse>>> continuation);

    /** Basic credentials in, bearer token out (in data). */
    @POST("login")
    Object refreshToken(@Header("Authorization") String authorization, Continuation<? super Response<BaseResponse<String>>> continuation);
}
