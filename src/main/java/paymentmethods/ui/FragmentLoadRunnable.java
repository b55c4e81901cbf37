package paymentmethods.ui;

import helpers.MathUtils;

import app.callbacks.HomeViewModelLoader;
import app.ui.observers.ResultObserver;

import com.solvevex.macropay.fragments.home.PaymentMethodsFragment;
import com.solvevex.macropay.viewmodels.HomeFragmentViewModel;

import java.util.List;

import app.loan.PaymentImages;

import loading.LoadingDialog;

import ag.d_2;

/**
 * kind picks the work: 0 starts the home load, and any other value shows the stored payment image.
 */
public final class FragmentLoadRunnable implements Runnable
{
    public final PaymentMethodsFragment fragment;
    public final int kind;

    public FragmentLoadRunnable(
            final PaymentMethodsFragment fragment,
            final int kind
    )
    {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run()
    {
        switch (this.kind)
        {
            case 0:
            {
                // Shows the loading dialog and starts loading the home data.
                final PaymentMethodsFragment fragment = this.fragment;
                (fragment.loadingDialog = new LoadingDialog(fragment.q0())).show();
                // The label is set after show(), on the dialog that was just stored in the
                // fragment.
                fragment.loadingDialog.setLabel("Cargando...");
                fragment.homeViewModel.homeData.e(fragment.I(), new ResultObserver(6, fragment));
                final HomeFragmentViewModel model = fragment.homeViewModel;
                d_2.y0(MathUtils.scopeOf(model), null, 0, new HomeViewModelLoader(model, null), 3);
                break;
            }
            default:
            {
                // Shows the first stored payment image, then continues after a short delay.
                final PaymentMethodsFragment fragment = this.fragment;
                // The DAO result may be null or empty. In that case no image is shown, but the
                // delayed thread still starts.
                final List<PaymentImages> enlaceImagenes = fragment.database.imagenesFormasPagoDao().getEnlaceImagenes();
                fragment.bindSelection(fragment.selection);
                if (enlaceImagenes != null && enlaceImagenes.size() > 0) {
                    // Only the first stored image is shown. Any others are ignored.
                    fragment.showPaymentImage(enlaceImagenes.get(0));
                }
                new DelayedUiThread(fragment).start();
                break;
            }
        }
    }
}
