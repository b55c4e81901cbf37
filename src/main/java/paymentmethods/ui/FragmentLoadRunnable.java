/*
 * Runs one of two fragment start-up steps, chosen by the int given at construction. Kind 0 puts up
 * a loading dialog, registers a result observer on the home status and starts the home load. Any
 * other kind fills in payment methods from saved settings and stored images, then starts a
 * DelayedUiThread for the delayed follow-up.
 */
package paymentmethods.ui;

import app.callbacks.HomeViewModelLoaderKt;
import app.ui.observers.ResultObserver;

import com.solvevex.macropay.fragments.home.PaymentMethodsFragment;
import com.solvevex.macropay.viewmodels.HomeFragmentViewModel;

import java.util.List;

import app.loan.PaymentImages;

import dialogs.LoadingDialog;

public final class FragmentLoadRunnable implements Runnable
{
    public final PaymentMethodsFragment fragment;
    /**
     * 0 selects the loading step; every other value falls to the default branch.
     */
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
                (fragment.pendingBinding = new LoadingDialog(fragment.requireContext())).show();
                fragment.pendingBinding.setLabel("Cargando...");
                // Observing with the view lifecycle owner ties the observer to the fragment's
                // view, so LiveData stops delivering to it once that view is destroyed.
                fragment.homeViewModel.statusLiveData.observe(fragment.getViewLifecycleOwner(), new ResultObserver(6, fragment));
                final HomeFragmentViewModel model = fragment.homeViewModel;
                HomeViewModelLoaderKt.HomeViewModelLoader(model);
                break;
            }
            default:
            {
                // Shows the first stored payment image, then continues after a short delay.
                final PaymentMethodsFragment fragment = this.fragment;
                final List<PaymentImages> enlaceImagenes = fragment.database.imagenesFormasPagoDao().getEnlaceImagenes();
                // Available methods are added whether or not any images exist; only the extra
                // methods depend on the list.
                fragment.addAvailableMethods(fragment.paymentSettings);
                // A null or empty list skips the extras; with several images only the first one is
                // used.
                if (enlaceImagenes != null && enlaceImagenes.size() > 0) {
                    fragment.addExtraMethods(enlaceImagenes.get(0));
                }
                // The delayed thread is started on both paths, with or without images.
                new DelayedUiThread(fragment).start();
                break;
            }
        }
    }
}
