package app.dialogs;

import androidx.fragment.app.DialogFragment;

/**
 * An information dialog; its close button (ClickHandler2 10) dismisses it.
 */
public class InfoDialogFragment extends DialogFragment {
}
