/*
 * Runnable that closes any open alert dialog and, when asked, then performs a back press on the
 * fragment's activity. The flag fixed at construction decides whether navigation follows the
 * dismissal.
 */
package paymentmethods.ui;

import androidx.fragment.app.Fragment;

import utils.AlertDialogs;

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
        final Fragment fragment = this.fragment;
        final boolean backPressed = this.backPressed;
        // Dismissal happens on every run, even when no back press follows.
        AlertDialogs.dismiss();
        // The null check skips the back press once the fragment is no longer attached to an
        // activity.
        if (backPressed && fragment.getActivity() != null) {
            fragment.getActivity().onBackPressed();
        }
    }
}
