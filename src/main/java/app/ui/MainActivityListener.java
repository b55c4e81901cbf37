/*
 * Callback interface that passes a MainActivity instance to implementers through
 * onMainActivityReady.
 */
package app.ui;

import com.solvevex.macropay.activities.MainActivity;

public interface MainActivityListener {
  void onMainActivityReady(MainActivity activity);
}
