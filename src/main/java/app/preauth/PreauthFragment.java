package app.preauth;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

/**
 * Pre-approval message dialog: ObserverDispatch 1 fills its views from the messages reply, its
 * terms link opens the terms, and its "don't show again" text (ClickHandler 9) stores DONTSHOW and
 * dismisses it.
 */
public class PreauthFragment extends DialogFragment {
    public View progressView;
    public View contentView;
    public TextView congratulationsText;
    public TextView messageText;
    public TextView termsText;
    public TextView dontShowText;
}
