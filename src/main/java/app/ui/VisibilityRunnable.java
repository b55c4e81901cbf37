/*
 * Wraps a fixed visibility value for MainActivity's progress view in a Runnable, so the change can
 * be handed off and applied when it runs.
 */
package app.ui;

import com.solvevex.macropay.activities.MainActivity;

/** Sets the visibility of MainActivity's progress view. */
public final class VisibilityRunnable implements Runnable {
  public final MainActivity activity;

  /**
   * Passed as-is to View.setVisibility, so it should be a constant such as View.VISIBLE or
   * View.GONE.
   */
  public final int visibility;

  @Override
  public final void run() {
    MainActivity activity = this.activity;
    int visibility = this.visibility;
    activity.binding.progress.setVisibility(visibility);
  }

  public VisibilityRunnable(final MainActivity activity, final int visibility) {
    this.activity = activity;
    this.visibility = visibility;
  }
}
