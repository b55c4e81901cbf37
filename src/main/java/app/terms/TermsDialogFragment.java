package app.terms;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.solvevex.macropay.R;

/**
 * Terms and conditions of the pre-approved loan, opened from the terms link of the pre-approval
 * dialog (ActivityClickRouter default case). "Aceptar" closes it.
 */
public final class TermsDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.terms_dialog_title)
                .setMessage(R.string.terms_dialog_text)
                .setPositiveButton(R.string.aceptar_terminos_dialog, (dialog, which) -> dialog.dismiss())
                .create();
    }
}
