package geolocation.network.model;

import com.google.gson.annotations.SerializedName;

/** Server reply to a location report. */
public class LocationResponse {
    @SerializedName("success")
    public boolean success;
    @SerializedName("message")
    public String message;
}
