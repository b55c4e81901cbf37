/*
 * Renders the submit button of a data update popup and decides whether it is enabled. For SMS
 * content the caller's smsEnabled flag decides. For form content, an email, a ten-digit phone and
 * an 18-character curp must all pass: a data update form checks updatedEmail and updatedCurp,
 * other forms check email and curp, and no form content leaves the button enabled. A click hands
 * the SMS flag, checked, email, phone and curp to onSendData. A restart lambda re-runs the
 * function with the same arguments.
 */
package app.forms;

import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonKt;

import app.ui.theme.ComposeBridge;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Lambda;

import com.solvevex.macropay.features.dataupdatev2.ui.PopUpDataUpdateActivity;

import java.util.regex.Pattern;



import app.popup.model.ButtonSend;
import app.popup.model.FormsContent;
import app.popup.model.Body;



public final class DataUpdateFormKt {
    public static final void DataUpdateForm(final ButtonSend button,
            final Function5<? super Boolean, ? super Boolean, ? super String, ? super String, ? super String, Unit> onSendData,
            final boolean smsEnabled, final Body screenBody, final String email, final String phone,
            final String curp, final PopUpDataUpdateActivity.EmailValidator formDataDelegate, final String updatedCurp,
            final String updatedEmail, final boolean checked, Composer composer, final int changed,
            final int defaultFlags) {
        Composer composerImpl = composer.startRestartGroup(530504452);
        boolean isContentSms = screenBody.isContentSms;
        // SMS content uses the caller's flag; otherwise the entered form data must be valid
        boolean enabled = true;
        if (isContentSms) {
            enabled = smsEnabled;
        } else {
            FormsContent formsContent = screenBody.formsContent;
            if (formsContent != null) {
                // Example: a valid updatedEmail, phone "5512345678" and an 18-character
                // updatedCurp keep enabled true. A 9-digit phone or a 17-character curp turns it
                // off. Both branches check the phone parameter itself.
                if (formsContent.isdataUpdate) {
                    if (PopUpDataUpdateActivity.EmailValidator.isValidEmail(updatedEmail)) {
                        // matches() requires the whole phone to be exactly ten digits, so spaces
                        // or a leading plus sign fail.
                        Pattern pattern = Pattern.compile("[0-9]{10}");
                        if (!pattern.matcher(phone).matches()
                                || !(updatedCurp != null && updatedCurp.length() == 18)) {
                            enabled = false;
                        }
                    } else {
                        enabled = false;
                    }
                } else if (PopUpDataUpdateActivity.EmailValidator.isValidEmail(email)) {
                    Pattern pattern = Pattern.compile("[0-9]{10}");
                    if (!pattern.matcher(phone).matches() || curp.length() != 18) {
                        enabled = false;
                    }
                } else {
                    enabled = false;
                }
            } else {
                // With no form content there is nothing to validate, so the button stays enabled.
                enabled = true;
            }
        }
        ButtonColors colors = ComposeBridge.buttonColors(ColorKt.Color(4278797715L), ColorKt.Color(2785625491L), composerImpl, 0);
        Integer shape;
        if (button != null) {
            shape = button.shape;
        } else {
            shape = null;
        }
        ll.i_2.c(shape);
        // The corner radius comes from the button's shape value.
        RoundedCornerShape buttonShape = RoundedCornerShapeKt.RoundedCornerShape(shape.intValue());
        final class SendClick extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                // Sends the original email, phone and curp, not updatedEmail or updatedCurp,
                // together with the SMS flag and the checked state.
                onSendData.invoke(screenBody.isContentSms, checked, email, phone, curp);
                return Unit.INSTANCE;
            }

            public SendClick() {
                super(0);
            }
        }
        final class ButtonLabel extends Lambda implements Function3 {
            @Override
            public final Object invoke(Object rowScope, Object labelComposer, Object flags) {
                Composer contentComposer = (Composer) labelComposer;
                int changedFlags = ((Number) flags).intValue();
                // Keeps the earlier label when the masked flags equal 16 and the composer is
                // skipping.
                if ((changedFlags & 0x51) == 16 && contentComposer.getSkipping()) {
                    contentComposer.skipToGroupEnd();
                } else {
                    // The label comes from button.btnTxt, so this content reads the button each
                    // time it is emitted.
                    String label = al.m_2.L0(button.btnTxt, contentComposer);
                    long textColor = ColorKt.Color(0xFFFFFFFFL);
                    ComposeBridge.text(label, ComposeBridge.padding(Modifier.Companion, 16, 4), textColor, ag.d_2.q0(12), null, null, null, 0L,
                            null, null, 0L, 0, false, 0, null, null, contentComposer, 3504, 0, 65520);
                }
                return Unit.INSTANCE;
            }

            public ButtonLabel() {
                super(3);
            }
        }
        // The computed enabled flag gates clicks. The label is wrapped as a tracked composable
        // lambda under a fixed key, so it can recompose separately from the button.
        ButtonKt.Button(new SendClick(), null, enabled, null, null, buttonShape, null, colors, null,
                (Function3) ComposableLambdaKt.composableLambda(composerImpl, 1795764980, true, new ButtonLabel()), composerImpl, 805306368, 346);
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // A restart lambda is registered only when endRestartGroup returns a scope.
        if (scope != null) {
            final class Recompose extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object recomposer, Object flags) {
                    // changed | 1 sets the force bit, so the restarted call does not skip.
                    DataUpdateFormKt.DataUpdateForm(button, onSendData, smsEnabled, screenBody, email, phone, curp,
                            formDataDelegate, updatedCurp, updatedEmail, checked, (Composer) recomposer, changed | 1,
                            defaultFlags);
                    return Unit.INSTANCE;
                }

                public Recompose() {
                    super(2);
                }
            }
            scope.updateScope(new Recompose());
        }
    }
}
