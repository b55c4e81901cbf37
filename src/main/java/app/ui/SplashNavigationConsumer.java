/*
 * Decides where the splash screen goes once a Boolean arrives. False on a first launch plays the
 * welcome video through videoLauncher; anything else opens MainActivity and finishes the splash.
 */
package app.ui;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.solvevex.macropay.activities.MainActivity;
import com.solvevex.macropay.activities.SplashScreenActivity;
import com.solvevex.macropay.activities.WelcomeVideoActivity;

public final class SplashNavigationConsumer implements androidx.core.util.Consumer<Object> {
    public final SplashScreenActivity activity;

    public SplashNavigationConsumer(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object value) {
        Boolean result = (Boolean) value;
        if (!result && activity.preferences.isFirstLaunch()) {
            ActivityResultLauncher launcher = activity.videoLauncher;
            Intent intent = new Intent(activity, WelcomeVideoActivity.class);
            // The flags are FLAG_ACTIVITY_NO_HISTORY, FLAG_ACTIVITY_RESET_TASK_IF_NEEDED and
            // FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS, so the video keeps no history or recents entry.
            intent.addFlags(1073741824);
            intent.addFlags(2097152);
            intent.addFlags(8388608);
            launcher.launch(intent);
        } else {
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        }
    }
}
