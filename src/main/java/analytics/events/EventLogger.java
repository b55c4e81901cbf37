package analytics.events;

import android.annotation.SuppressLint;
import android.os.Bundle;

import android.support.v4.media.CommonHelpers;

import androidx.fragment.app.EventNames;
import androidx.lifecycle.CommonMethods;


import com.google.firebase.analytics.FirebaseAnalytics;
import com.solvevex.macropay.MainApplication;

import kotlin.jvm.internal.Intrinsics;

public final class EventLogger {

   public static final EventLogger INSTANCE = new EventLogger();

   // Parametros del evento
   public static Bundle params = new Bundle();

   @SuppressLint("MissingPermission")
   public static void logEvent(int eventName) {
      CommonHelpers.requireParameter(eventName, "eventName");

      // Copy before sending so that clearing params below cannot alter the bundle handed to the
      // task.
      Bundle bundle = new Bundle();
      bundle.putAll(EventLogger.params);

      FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(MainApplication.instance);

      String name = EventNames.nameOf(eventName);
      firebaseAnalytics.logEvent(name, bundle);

      // Params gathered by putParam or logError apply to this one event only.
      params.clear();
   }

   /**
    * Returns INSTANCE so calls can be chained; the value stays in the shared params until the next
    * logEvent.
    */
   public static EventLogger putParam(int paramName, String value) {
      CommonHelpers.requireParameter(paramName, "paramName");
      Intrinsics.checkNotNullParameter(value, "value");

      params.putString(CommonMethods.paramNameOf(paramName), value);

      return INSTANCE;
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
