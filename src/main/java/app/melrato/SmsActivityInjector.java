/*
 * Runs the injection step for SmsBaseActivity once its context is available. A single check of the
 * injected flag stops repeat runs. The component is cast to SmsCallback, and onSmsReady is called.
 */
package app.melrato;

import com.solvevex.macropay.activities.melrato.SmsActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class SmsActivityInjector implements OnContextAvailableListener {
    public final SmsBaseActivity activity;

    public SmsActivityInjector(SmsBaseActivity smsBaseActivity) {
        this.activity = smsBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        SmsBaseActivity smsBaseActivity = this.activity;
        // The flag is set before the component is fetched, so repeated context callbacks do
        // nothing.
        if (!smsBaseActivity.injected) {
            smsBaseActivity.injected = true;
            SmsCallback callback = (SmsCallback) smsBaseActivity.generatedComponent();
            // The injection target must be the concrete activity.
            SmsActivity target = (SmsActivity) smsBaseActivity;
            callback.onSmsReady();
        }
    }
}
