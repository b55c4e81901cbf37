package app.ui;

import androidx.lifecycle.Observer;

import com.solvevex.macropay.activities.MainActivity;

import response.TokenResponse;
import utils.PreferencesHelper;

/**
 * Observers of MainActivity. Kind 0: the reply to the device-token registration (POST token);
 * once the server accepted it, TOKEN_SAVED is stored so that MainActivity does not register the
 * device again. A null reply (the request failed) leaves it unset, so the next start retries.
 */
public final class TypedObserver implements Observer<Object> {
    public final int kind;
    public final MainActivity activity;

    public TypedObserver(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        TokenResponse response = (TokenResponse) value;
        if (response != null && response.isSuccess()) {
            PreferencesHelper.putString(this.activity.getApplicationContext(), "TOKEN_SAVED", "true");
        }
    }
}
