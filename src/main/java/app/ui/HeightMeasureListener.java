/*
 * Records the welcome view's height in MainActivity.counter after a layout pass, removing itself
 * first so each registration measures only once.
 */
package app.ui;

import android.view.ViewTreeObserver;

import com.solvevex.macropay.activities.MainActivity;

public final class HeightMeasureListener implements ViewTreeObserver.OnGlobalLayoutListener {
  public final MainActivity activity;

  @Override
  public final void onGlobalLayout() {
    // Without this removal, every later layout pass would overwrite counter.
    this.activity.binding.welcomeView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    MainActivity activity = this.activity;
    activity.counter = activity.binding.welcomeView.getHeight();
  }

  public HeightMeasureListener(final MainActivity activity) {
    this.activity = activity;
  }
}
