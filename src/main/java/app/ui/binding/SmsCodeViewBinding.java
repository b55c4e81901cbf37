/*
 * Holds the views of an SMS code screen as final fields set by the constructor: a title text, a
 * resend AppCompatButton, an SmsConfirmationView and a NormalCountDownView countdown. The caller
 * finds and passes each view, and none is checked for null.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.androchef.happytimer.countdowntimer.NormalCountDownView;
import com.solvevex.macropay.libs.sms.SmsConfirmationView;

public final class SmsCodeViewBinding {
    public final TextView titleText;

    public final AppCompatButton resendButton;

    public final SmsConfirmationView smsView;

    public final NormalCountDownView countdownView;

    public SmsCodeViewBinding(ConstraintLayout rootView, TextView titleText,
            AppCompatButton resendButton, SmsConfirmationView smsView,
            NormalCountDownView countdownView) {
        this.titleText = titleText;
        this.resendButton = resendButton;
        this.smsView = smsView;
        this.countdownView = countdownView;
    }
}
