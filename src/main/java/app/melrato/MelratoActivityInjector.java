/*
 * Runs the injection step for MelratoBaseActivity when its context becomes available. The injected
 * flag limits the work to once per instance. The component from generatedComponent is cast to
 * AccountCallback, and onAccountSelected is called on it.
 */
package app.melrato;

import com.solvevex.macropay.activities.melrato.MelratoActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class MelratoActivityInjector implements OnContextAvailableListener {
    public final MelratoBaseActivity activity;

    public MelratoActivityInjector(MelratoBaseActivity melratoBaseActivity) {
        this.activity = melratoBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        MelratoBaseActivity melratoBaseActivity = this.activity;
        // The flag is set before the component is fetched, so a later context callback on the same
        // instance skips the whole block.
        if (!melratoBaseActivity.injected) {
            melratoBaseActivity.injected = true;
            AccountCallback callback = (AccountCallback) melratoBaseActivity.generatedComponent();
            // The injection target must be the concrete activity.
            MelratoActivity target = (MelratoActivity) melratoBaseActivity;
            callback.onAccountSelected();
        }
    }
}
