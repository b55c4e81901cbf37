/*
 * Runs startup with the given options and dialog and returns an InitResult.
 */
package app.data;

import com.obtafen.mati_sdk.sentry.io.sentry.android.core.SentryAndroidOptions;

import dialogs.LoadingDialog;
import startup.InitResult;

public interface OptionsInitializer {

    InitResult initialize(SentryAndroidOptions options, LoadingDialog dialog);

}
