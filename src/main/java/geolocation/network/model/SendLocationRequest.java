package geolocation.network.model;

import com.google.gson.annotations.SerializedName;

/** Body of a location report. */
public class SendLocationRequest {
    @SerializedName("device_id")
    public final String deviceId;
    @SerializedName("email")
    public final String email;
    @SerializedName("latitud")
    public final double latitude;
    @SerializedName("longitud")
    public final double longitude;

    public SendLocationRequest(String deviceId, String email, double latitude, double longitude) {
        this.deviceId = deviceId;
        this.email = email;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
