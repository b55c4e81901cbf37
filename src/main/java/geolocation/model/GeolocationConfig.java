package geolocation.model;

import com.google.gson.annotations.SerializedName;

/**
 * Location-reporting settings of the user's device: how many days reporting stays on and how often
 * a location is sent.
 */
public class GeolocationConfig {
    @SerializedName("dias_restantes")
    public int remainingDays;

    @SerializedName("intervalo_minutos")
    public int intervalMinutes;

    public int getRemainingDays() {
        return remainingDays;
    }

    public int getIntervalMinutes() {
        return intervalMinutes;
    }
}
