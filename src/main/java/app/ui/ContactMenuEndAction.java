package app.ui;

import com.solvevex.macropay.activities.MainActivity;

/**
 * Runs when MainActivity's contact menu has slid out: the payment direct-access button comes back
 * with the visibility decided when the slide started (visible while that button is enabled,
 * otherwise invisible).
 */
public final class ContactMenuEndAction implements Runnable {
    public final MainActivity activity;
    public final int visibility;

    public ContactMenuEndAction(MainActivity activity, int visibility) {
        this.activity = activity;
        this.visibility = visibility;
    }

    @Override
    public void run() {
        activity.binding.fabPaymentDirectAccessContainer.setVisibility(visibility);
    }
}
