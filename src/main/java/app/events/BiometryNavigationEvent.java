/*
 * Holds two event shapes in one class. The constructor chosen sets kind, and toJson branches on
 * kind to build either a "biometryUpload" object or a "navigation" object. Because payload and
 * extra are shared, their types depend on kind.
 */
package app.events;

import androidx.fragment.app.w_2;

import ll.i_2;

import verification2.BiometryType;

import org.json.JSONException;
import org.json.JSONObject;

public final class BiometryNavigationEvent extends Event {
    // 0: biometry upload, 1: navigation
    public final int kind;
    /**
     * Holds the w_2 upload state when kind is 0, or the current screen string when kind is 1.
     */
    public final Object payload;
    /**
     * Holds a BiometryType when kind is 0 and a NavigationState when kind is 1; toJson casts it to
     * match kind.
     */
    public final Enum extra;

    public BiometryNavigationEvent(w_2 uploaded, BiometryType biometryType) {
        super("biometryUpload");
        this.kind = 0;
        i_2.f(biometryType, "mediaType");
        this.payload = uploaded;
        this.extra = biometryType;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        switch (kind) {
            case 0: {
                JSONObject json = new JSONObject();
                json.put("biometryType", ((BiometryType) extra).value);
                ((w_2) payload).D(json);
                return json;
            }
            // Every kind other than 0 falls here, so the casts assume the navigation constructor
            // was used.
            default: {
                JSONObject json2 = new JSONObject();
                json2.put("currentScreen", (String) payload);
                json2.put("navigationState", ((NavigationState) extra).label);
                return json2;
            }
        }
    }

    public BiometryNavigationEvent(String currentScreen, NavigationState state) {
        super("navigation");
        this.kind = 1;
        i_2.f(currentScreen, "currentScreen");
        this.payload = currentScreen;
        this.extra = state;
    }
}
