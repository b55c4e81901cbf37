/*
 * Runs the injection step for ContractBaseActivity when its context becomes available. The
 * injected flag limits the work to once per activity instance. The component is fetched through
 * generatedComponent, cast to ContractEntryPoint, and onContractReady is called on it.
 */
package app.melrato;

import com.solvevex.macropay.activities.melrato.ContractMelratoActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContractActivityInjector implements OnContextAvailableListener {
    public final ContractBaseActivity activity;

    public ContractActivityInjector(ContractBaseActivity contractBaseActivity) {
        this.activity = contractBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        ContractBaseActivity contractBaseActivity = this.activity;
        // The flag is checked and set before the component is built, so a repeated context
        // callback on the same instance does nothing.
        if (!contractBaseActivity.injected) {
            contractBaseActivity.injected = true;
            ContractEntryPoint entryPoint = (ContractEntryPoint) contractBaseActivity.generatedComponent();
            // The injection target must be the concrete activity.
            ContractMelratoActivity target = (ContractMelratoActivity) contractBaseActivity;
            entryPoint.onContractReady();
        }
    }
}
