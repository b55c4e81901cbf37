package dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.solvevex.macropay.R;

/**
 * Notice shown when the login screen starts. Its width follows the screen size passed in the
 * arguments "WIDTH" and "HEIGTH" (spelling kept: the caller writes these keys).
 */
public final class StartupDialog extends DialogFragment {
    public StartupDialog() {
    }

    public StartupDialog(FragmentActivity host) {
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.startup_dialog_title)
                .setMessage(R.string.startup_dialog_message)
                .setPositiveButton(R.string.startup_dialog_accept, (d, which) -> d.dismiss())
                .create();
    }

    @Override
    public void onStart() {
        super.onStart();
        final Bundle args = getArguments();
        final Dialog dialog = getDialog();
        if (args != null && dialog != null) {
            final Window window = dialog.getWindow();
            final int width = args.getInt("WIDTH");
            if (window != null && width > 0) {
                window.setLayout(width * 9 / 10, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }
}
