package app.result;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.solvevex.macropay.R;

/**
 * The "Garantía" item of MainActivity's menu: a dialog over the home, closed with its button.
 * Nothing in the app says what else it shows, so it holds only its title.
 */
public final class ResultFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.menu_garantia)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
