package dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Shown by HomeFragment's loan button while the loan is not yet ready to be requested
 * (estatus_prestamo 1, button tag "prestamo").
 */
public final class LoanDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle("Pr\u00e9stamo")
                .setMessage("Estamos revisando tu informaci\u00f3n. Muy pronto podr\u00e1s solicitar tu pr\u00e9stamo desde aqu\u00ed.")
                .setPositiveButton("Aceptar", (dialog, which) -> dialog.dismiss())
                .create();
    }
}
