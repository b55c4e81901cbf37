/*
 * On the first call to a(), marks the activity as injected and passes it, as a MainActivity, to
 * its MainActivityListener's onMainActivityReady; later calls do nothing while the flag stays
 * true.
 */
package app.ui;

import com.solvevex.macropay.activities.MainActivity;

/**
 * Injects the main activity once its context is available.
 */
public final class ProceedCallback implements c.b_2 {
  public final BaseMainActivity activity;

  public ProceedCallback(BaseMainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a() {
    BaseMainActivity activity = this.activity;
    if (!activity.injected) {
      activity.injected = true;
      ((MainActivityListener) activity.d()).onMainActivityReady((MainActivity) activity);
    }
  }
}
