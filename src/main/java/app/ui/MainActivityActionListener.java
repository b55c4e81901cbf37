/*
 * Routes MainActivity clicks by kind. Kind 0 confirms logout: it logs the choice, saves a null
 * session, closes the dialog and replaces MainActivity with LoginActivity. Any other value logs a
 * debug line and opens the games fragment.
 */
package app.ui;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.solvevex.macropay.activities.LoginActivity;
import com.solvevex.macropay.activities.MainActivity;

import analytics.events.EventLogger;

public final class MainActivityActionListener implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    public MainActivityActionListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                EventLogger.putParam(19, "aceptar");
                EventLogger.logEvent(13);
                activity.userSession.save(null);
                activity.logoutDialog.dismiss();
                activity.startActivity(new Intent(activity, LoginActivity.class));
                // finish() drops MainActivity from the back stack, so Back from LoginActivity
                // cannot return to it.
                activity.finish();
                break;
            default:
                Log.d("btnJuegaAqui", "PRESSED");
                activity.showGamesFragment();
                break;
        }
    }
}
