package listener;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.solvevex.macropay.activities.melrato.SmsActivity;
import com.solvevex.macropay.libs.sms.SmsConfirmationView;

/**
 * When the SMS-code field of the direct-debit SmsActivity is shown, it takes the focus and the
 * keyboard opens for it, so the code can be typed at once.
 */
public final class ShowListener implements SmsConfirmationView.OnShowListener {
    public final SmsActivity activity;

    public ShowListener(SmsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onShow(SmsConfirmationView view) {
        view.requestFocus();
        InputMethodManager keyboard = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
