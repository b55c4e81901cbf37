package paymentmethods.ui;

import androidx.fragment.app.o_2;

import alerts.AlertDialogs;

import com.solvevex.macropay.fragments.home.PaymentMethodsFragment;

public final class BackPressRunnable implements Runnable
{
    public final PaymentMethodsFragment fragment;
    public final boolean backPressed;

    public BackPressRunnable(
            final PaymentMethodsFragment fragment,
            final boolean backPressed
    )
    {
        super();
        this.fragment = fragment;
        this.backPressed = backPressed;
    }

    @Override
    public final void run()
    {
        final o_2 fragment = this.fragment;
        final boolean backPressed = this.backPressed;
        // Dismissal happens whatever backPressed is. The back action needs both the flag and a
        // non-null x().
        AlertDialogs.dismiss();
        if (backPressed && fragment.x() != null) {
            fragment.x().onBackPressed();
        }
    }
}
