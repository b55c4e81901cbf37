package ui;

import android.view.View;

import com.solvevex.macropay.activities.MainActivity;
import com.solvevex.macropay.fragments.home.PaymentMethodsFragment;

import app.navigation.FragmentNavigator;
import home.HomeFragment;

/**
 * App click listener that R8 merged; kind selects the job.
 * 8: HomeFragment's fabOnLock button (device locked for an unpaid balance): opens the payment
 * methods, like the other pay buttons of the home screen.
 */
public final class ClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 8: {
                MainActivity activity = ((HomeFragment) target).activity;
                FragmentNavigator.navigateTo(new PaymentMethodsFragment(), "PaymentMethodsFragment");
                activity.fragmentIndex = 3;
                return;
            }
            default:
                throw new IllegalStateException("Unhandled click kind " + kind);
        }
    }
}
