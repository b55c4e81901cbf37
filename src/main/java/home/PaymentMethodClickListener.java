/*
 * Click handler that opens the payment methods screen for the clicked PaymentMethodClicks entry
 * through FragmentNavigator, then records index 3 on the hosting MainActivity.
 */
package home;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.solvevex.macropay.activities.MainActivity;
import com.solvevex.macropay.fragments.home.PaymentMethodsFragment;

import app.loan.PaymentMethodClicks;

import app.navigation.FragmentNavigator;

public final class PaymentMethodClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final PaymentMethodClicks paymentMethod;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeFragment homeFragment = this.fragment;
        PaymentMethodClicks paymentMethodClicks = this.paymentMethod;
        MainActivity mainActivity = homeFragment.activity;
        String id = paymentMethodClicks.id;
        // Throws NullPointerException before any navigation when the fragment has no activity.
        mainActivity.getClass();
        Fragment paymentMethodsFragment = new PaymentMethodsFragment();
        // A null id opens the screen with no arguments; otherwise the id is passed under
        // "PAYMENT_METHOD_IDENTIFIER".
        if (id != null) {
            Bundle bundle = new Bundle();
            bundle.putString("PAYMENT_METHOD_IDENTIFIER", id);
            paymentMethodsFragment.setArguments(bundle);
        }
        FragmentNavigator.navigateTo(paymentMethodsFragment, "PaymentMethodsFragment");
        mainActivity.fragmentIndex = 3;
    }

    public PaymentMethodClickListener(HomeFragment fragment, PaymentMethodClicks paymentMethod) {
        this.fragment = fragment;
        this.paymentMethod = paymentMethod;
    }
}
