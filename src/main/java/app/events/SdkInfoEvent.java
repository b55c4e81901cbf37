/*
 * Wraps another event and adds SDK, OS, device, screen and session fields to its JSON. The wrapper
 * takes the wrapped event's name, so it is reported under that name. toJson starts from the
 * wrapped event's own object and then adds keys to it. The caller supplies the locales, ids, uuid
 * and carrier name. OS version, brand and model are read from android.os.Build each time toJson
 * runs.
 */
package app.events;

import android.os.Build;
import android.support.v4.media.c_2;
import android.util.Size;

import app.mati.config.Config;

import kotlin.Unit;

import ll.i_2;

import org.json.JSONException;
import org.json.JSONObject;

public final class SdkInfoEvent extends Event {
    public final Event baseEvent;
    /**
     * May be null; the SDK type then gets no suffix.
     */
    public final Config config;
    public final String merchantId;
    public final String verificationId;
    public final String deviceLocale;
    public final String applicationLocale;
    public final Size screenSize;
    public final String uuid;
    public final String carrierName;

    public SdkInfoEvent(Event event, Config config, String merchantId, String verificationId, String deviceLocale, String applicationLocale, Size screenSize, String uuid, String carrierName) {
        super(event.name);
        i_2.f(merchantId, "merchantId");
        i_2.f(verificationId, "verificationId");
        i_2.f(deviceLocale, "deviceLocale");
        i_2.f(applicationLocale, "applicationLocale");
        i_2.f(screenSize, "screenSize");
        i_2.f(uuid, "uuid");
        i_2.f(carrierName, "carrierName");
        this.baseEvent = event;
        this.config = config;
        this.merchantId = merchantId;
        this.verificationId = verificationId;
        this.deviceLocale = deviceLocale;
        this.applicationLocale = applicationLocale;
        this.screenSize = screenSize;
        this.uuid = uuid;
        this.carrierName = carrierName;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        // JSONObject.put replaces existing values, so any key below overwrites a same-named key
        // from the wrapped event.
        JSONObject json = this.baseEvent.toJson();
        JSONObject sdk = new JSONObject();
        StringBuilder builder = c_2.o("android");
        Config localConfig = this.config;
        String sdkType = localConfig != null ? localConfig.sdkType : null;
        // Appends an underscore and sdkType when one is set, for example "_flutter" for sdkType
        // "flutter", and nothing when config or sdkType is null.
        builder.append(sdkType == null ? "" : "_" + sdkType);
        sdk.put("type", builder.toString());
        sdk.put("version", "3.11.1");
        Unit unit = Unit.INSTANCE;
        json.put("sdk", sdk);
        JSONObject os = new JSONObject();
        os.put("name", "android");
        // SDK_INT is the integer API level; it is written as a string, for example "33".
        os.put("version", String.valueOf(Build.VERSION.SDK_INT));
        json.put("os", os);
        json.put("merchantId", this.merchantId);
        json.put("verificationId", this.verificationId);
        json.put("deviceLocale", this.deviceLocale);
        json.put("applicationLocale", this.applicationLocale);
        json.put("uuid", this.uuid);
        json.put("carrierName", this.carrierName);
        JSONObject device = new JSONObject();
        device.put("name", Build.BRAND);
        device.put("model", Build.MODEL);
        json.put("device", device);
        JSONObject screen = new JSONObject();
        // The screen size is required at construction, so width and height are always available
        // here.
        screen.put("width", this.screenSize.getWidth());
        screen.put("height", this.screenSize.getHeight());
        json.put("screen", screen);
        return json;
    }
}
