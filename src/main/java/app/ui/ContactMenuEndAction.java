package app.ui;

import com.solvevex.macropay.activities.MainActivity;

/**
 * End action of the contact menu's slide-out: gives MainActivity's floating action button, hidden
 * while the menu was open, the visibility worked out before the slide.
 */
public final class ContactMenuEndAction implements Runnable {
  public final MainActivity activity;

  public final int visibility;

  @Override
  public final void run() {
    this.activity.binding.fab.setVisibility(this.visibility);
  }

  public ContactMenuEndAction(final MainActivity activity, final int visibility) {
    this.activity = activity;
    this.visibility = visibility;
  }
}
