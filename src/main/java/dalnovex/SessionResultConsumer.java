/*
 * Routes the user after the session check. A true result opens MainActivity and finishes the
 * pop-up activity. A false result launches WelcomeVideoActivity through the activity's
 * smsConsentLauncher with no-history, reset-task-if-needed and exclude-from-recents flags.
 */
package dalnovex;

import android.content.Intent;

import com.solvevex.macropay.activities.MainActivity;
import com.solvevex.macropay.activities.WelcomeVideoActivity;
import com.solvevex.macropay.features.dataupdatev2.ui.PopUpDataUpdateActivity;

public final class SessionResultConsumer implements androidx.core.util.Consumer{
    public  SessionResultConsumer(PopUpDataUpdateActivity activity){
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        // Unboxing needs a non-null Boolean; a null value throws a NullPointerException here.
        boolean isUserLogged = (Boolean)o;
        if (isUserLogged) {
            this.activity.startActivity(new Intent(this.activity, MainActivity.class));
            this.activity.finish();
        } else {
            androidx.activity.result.ActivityResultLauncher smsConsentLauncher = this.activity.smsConsentLauncher;
            Intent intent = new Intent(this.activity, WelcomeVideoActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            // This path goes through the result launcher and does not call finish, so the pop-up
            // activity stays open.
            smsConsentLauncher.launch(intent);
        }
    }

    public final PopUpDataUpdateActivity activity;

}
