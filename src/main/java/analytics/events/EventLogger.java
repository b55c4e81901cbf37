package analytics.events;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.solvevex.macropay.MainApplication;

import kotlin.jvm.internal.Intrinsics;

public final class EventLogger {

   public static final EventLogger INSTANCE = new EventLogger();

   // Parametros del evento
   public static Bundle params = new Bundle();

   @SuppressLint("MissingPermission")
   public static void logEvent(int eventName) {
      // Copy before sending so that clearing params below cannot alter the bundle handed to the
      // task.
      Bundle bundle = new Bundle();
      bundle.putAll(EventLogger.params);

      FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(MainApplication.instance);

      String name = eventName(eventName);
      firebaseAnalytics.logEvent(name, bundle);

      // Params gathered by putParam or logError apply to this one event only.
      params.clear();
   }

   /**
    * Returns INSTANCE so calls can be chained; the value stays in the shared params until the next
    * logEvent.
    */
   public static EventLogger putParam(int paramName, String value) {
      Intrinsics.checkNotNullParameter(value, "value");

      params.putString(paramName(paramName), value);

      return INSTANCE;
   }

   /**
    * Analytics name of an event id. The build kept only the ids (the table of names is gone), so
    * the name is made from the id; error reports (logError) are event 17.
    */
   private static String eventName(int id) {
      return "event_" + id;
   }

   /** Analytics name of a parameter id, made from the id for the same reason. */
   private static String paramName(int id) {
      return "param_" + id;
   }

   /**
    * Only the class name is checked for null; the other four values are put as given.
    */
   public static void logError(String CLASS_NAME_VALUE, String FUNCTION_VALUE, String MESSAGE_VALUE, String CLIENT_SL_VALUE, String CLIENT_CL_VALUE) {
      Intrinsics.checkNotNullParameter(CLASS_NAME_VALUE, "CLASS_NAME_VALUE");
      params.putString("CLASS_NAME", CLASS_NAME_VALUE);
      params.putString("FUNCTION", FUNCTION_VALUE);
      params.putString("MESSAGE", MESSAGE_VALUE);
      params.putString("CLIENT_SL", CLIENT_SL_VALUE);
      params.putString("CLIENT_CL", CLIENT_CL_VALUE);

      logEvent(17);
   }
}
