/*
 * One listener class serves two MainActivity buttons, chosen by the position passed in: 0 logs a
 * phone event and opens the dialer, while any other value logs a games event and shows the games
 * fragment.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import analytics.events.EventLogger;

import com.solvevex.macropay.activities.MainActivity;

/**
 * Click listeners for main activity
 */
public final class MainClickListener implements View.OnClickListener {
  public final int position;
  public final MainActivity activity;
  public MainClickListener(MainActivity mainActivity, int i) {
    this.position = i;
    this.activity = mainActivity;
  }
  @Override
  public final void onClick(View view) {
    switch (position) {
      case 0: {
        MainActivity activity = this.activity;
        int defaultValue = MainActivity.defaultValue;
        EventLogger.putParam(11, "telefono").getClass();
        EventLogger.logEvent(11);
        // Falls back to a fixed tel: URI when no number is set, and writes it back so later clicks
        // reuse it.
        if (activity.extra == null || activity.extra.isEmpty()) {
          activity.extra = "tel:5550100100";
        }
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(Uri.parse(activity.extra));
        activity.startActivity(intent);
        return;
      }
      default: {
        MainActivity activity = this.activity;
        int defaultValue = MainActivity.defaultValue;
        EventLogger.putParam(9, "btn_juegos").getClass();
        EventLogger.logEvent(4);
        activity.showGamesFragment();
        return;
      }
    }
  }
}
