/*
 * Handles taps in MelratoActivity's bank list: each tap clears the bank error state and stores the
 * tapped position in bankSpinnerState.
 */
package app.melrato;

import android.view.View;
import android.widget.AdapterView;

import com.solvevex.macropay.activities.melrato.MelratoActivity;

public final class TypeSpinnerListener implements AdapterView.OnItemClickListener {
    public final MelratoActivity activity;

    public TypeSpinnerListener(MelratoActivity melratoActivity) {
        this.activity = melratoActivity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        MelratoActivity melratoActivity = this.activity;
        MelratoActivity.clearErrorState(melratoActivity.binding.bankLayout);
        // Unlike the account-type list, there is no placeholder handling here, so position 0 is
        // stored like any other.
        melratoActivity.bankSpinnerState = position;
    }
}
