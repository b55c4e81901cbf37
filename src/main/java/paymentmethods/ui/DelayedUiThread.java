/*
 * Background thread that pauses briefly before handing the fragment's follow-up work to its
 * activity's UI thread.
 */
package paymentmethods.ui;

import androidx.appcompat.widget.n1_2;

import com.solvevex.macropay.fragments.home.PaymentMethodsFragment;

public final class DelayedUiThread extends Thread
{
    public final PaymentMethodsFragment fragment;

    public DelayedUiThread(
            final PaymentMethodsFragment fragment
    )
    {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void run()
    {
        // Waits 200 ms, then posts the follow-up work to the UI thread.
        try {
            // wait needs this object's monitor; nothing here calls notify, so it returns after the
            // timeout unless interrupted.
            synchronized (this) {
                this.wait(200L);
                this.fragment.getActivity().runOnUiThread(new n1_2(19, this));
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
