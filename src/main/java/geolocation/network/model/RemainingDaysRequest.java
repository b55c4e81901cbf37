package geolocation.network.model;

import com.google.gson.annotations.SerializedName;

/** Body of the geolocation-config request: the device and the logged-in user. */
public class RemainingDaysRequest {
    @SerializedName("device_id")
    public final String deviceId;
    @SerializedName("email")
    public final String email;

    public RemainingDaysRequest(String deviceId, String email) {
        this.deviceId = deviceId;
        this.email = email;
    }
}
