/*
 * Builds one activity record for each tracked event and emits it on the stats socket of the
 * VerificationFlow. track wraps the event in an SdkInfoEvent together with the session
 * identifiers, the screen size and the carrier name, which come from two Lazy wrappers set up in
 * the constructor. It then adds a UTC client timestamp and a fixed version of 1, logs the record
 * with indentation, and emits it as "trackActivity". A JSONException escapes unchanged as an
 * unchecked throw.
 */
package app.analytics;

import defaults.Lazy;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Size;

import app.mati.config.Config;
import app.events.Event;
import app.events.SdkInfoEvent;
import app.network.VerificationFlow;

import java.util.TimeZone;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.jvm.functions.Function0;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActivityTracker implements EventSink {
  public final Application application;
  public final VerificationFlow socketManager;
  public final Config sessionConfig;
  public final String merchantId;
  public final String verificationId;
  public final String sessionId;
  public final String deviceId;
  public final String appId;

  /**
   * Both values are handed to Lazy as functions, so the system lookup runs through Lazy when track
   * asks for the value, not at construction.
   */
  public final Lazy screenSize;
  public final Lazy carrierName;

  public ActivityTracker(
      Application application,
      VerificationFlow socketManager,
      Config sessionConfig,
      String merchantId,
      String verificationId,
      String sessionId,
      String deviceId,
      String appId) {
    this.application = application;
    this.socketManager = socketManager;
    this.sessionConfig = sessionConfig;
    this.merchantId = merchantId;
    this.verificationId = verificationId;
    this.sessionId = sessionId;
    this.deviceId = deviceId;
    this.appId = appId;

    screenSize =
        new Lazy(ScreenSizeProvider.instance);
    carrierName = new Lazy(new Function0() {

      @Override public Object invoke() {
        Object systemService = ActivityTracker.this.application.getSystemService(
            Context.TELEPHONY_SERVICE);
        // A missing or differently typed service becomes null here, so the cast on the next line
        // cannot throw. That case falls through to "Unknown".
        if (!(systemService instanceof TelephonyManager)) {
          systemService = null;
        }
        TelephonyManager tm = (TelephonyManager) systemService;
        if (tm != null) {
          String networkOperatorName = tm.getNetworkOperatorName();
          if (networkOperatorName != null) {
            return networkOperatorName;
          }
        }
        return "Unknown";
      }
    });
  }

  @Override public final void track(Event event) {
    try {
      Event event1 = event;

      // The casts rely on the two providers returning a Size and a String, which
      // ScreenSizeProvider and the carrier function do.
      SdkInfoEvent sdkInfoEvent =
          new SdkInfoEvent(
              event1,
              sessionConfig,
              merchantId,
              verificationId,
              sessionId,
              deviceId,
              (Size) screenSize.getValue(),
              appId,
              (String) carrierName.getValue());
      // The pattern writes a literal Z, so the GMT zone on the next line is what makes the suffix
      // true. For example, 14:05:07.042 UTC appears as T14:05:07.042Z. A new formatter is built on
      // every call, so no SimpleDateFormat instance is shared between threads.
      DateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
      isoFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
      String clientTimestamp = isoFormat.format(new Date());

      JSONObject activity = new JSONObject();
      activity.put("name", sdkInfoEvent.name);
      activity.put("details", sdkInfoEvent.toJson());
      // The tracking id is the verification id, not the session id.
      activity.put("trackingId", verificationId);
      activity.put("clientTimestamp", clientTimestamp);
      activity.put("version", 1);
      // toString(2) indents by two spaces only for the log text. The emitted value is the
      // JSONObject itself.
      socketManager.getLogger().log("trackActivity " + activity.toString(2));
      socketManager.statsSocket.emit("trackActivity", activity);
    } catch (JSONException e) {
      // rethrow never returns. Writing throw here only satisfies the compiler's flow check.
      throw rethrow(e);
    }
  }

  /** Rethrows a checked exception unchanged, without wrapping it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so it performs no runtime check. The original checked exception
    // propagates without a throws clause at the call site.
    throw (T) thrown;
  }

  /**
   * A stateless singleton that reports the full pixel width and height from the system display
   * metrics.
   */
  private static final class ScreenSizeProvider implements Function0 {
    private static final ScreenSizeProvider instance = new ScreenSizeProvider();
    private ScreenSizeProvider() {
    }

    @Override public Object invoke() {
      Resources system = Resources.getSystem();
      DisplayMetrics displayMetrics = system.getDisplayMetrics();
      return new Size(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }
  }
}
