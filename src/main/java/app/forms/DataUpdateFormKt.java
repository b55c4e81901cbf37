package app.forms;

import com.solvevex.macropay.features.dataupdatev2.ui.PopUpDataUpdateActivity;

import java.util.regex.Pattern;

import app.functions.p_2;
import app.functions.q_2;
import app.functions.s_2;

import uc.x0_2;

import app.popup.model.FormButton;
import app.popup.model.FormsContent;
import app.popup.model.ScreenBody;

import app.games.m1_2;

import z0.v1_2;

public final class DataUpdateFormKt {
    /**
     * The button sends the form through onSendData. It is enabled only when the SMS flag or the
     * form checks allow it.
     */
    public static final void DataUpdateForm(final FormButton button,
            final s_2<? super Boolean, ? super Boolean, ? super String, ? super String, ? super String, al.o_2> onSendData,
            final boolean smsEnabled, final ScreenBody screenBody, final String email, final String phone,
            final String curp, final PopUpDataUpdateActivity.Validator formDataDelegate, final String updatedCurp,
            final String updatedEmail, final boolean checked, z0.h_2 composer, final int changed,
            final int defaultFlags) {
        z0.i_2 composerImpl = composer.k(530504452);
        boolean isContentSms = screenBody.isContentSms;
        // SMS content uses the caller's flag; otherwise the entered form data must be valid
        boolean enabled = true;
        if (isContentSms) {
            enabled = smsEnabled;
        } else {
            FormsContent formsContent = screenBody.formsContent;
            if (formsContent != null) {
                // This path checks updatedEmail and updatedCurp, but the phone it checks is still
                // the original phone.
                if (formsContent.isdataUpdate) {
                    if (PopUpDataUpdateActivity.Validator.isValidEmail(updatedEmail)) {
                        // matches() needs the whole string: "5512345678" passes, while "55 1234
                        // 5678" or an 11-digit number fails.
                        Pattern pattern = Pattern.compile("[0-9]{10}");
                        if (!pattern.matcher(phone).matches()
                                || !(updatedCurp != null && updatedCurp.length() == 18)) {
                            enabled = false;
                        }
                    } else {
                        enabled = false;
                    }
                } else if (PopUpDataUpdateActivity.Validator.isValidEmail(email)) {
                    Pattern pattern = Pattern.compile("[0-9]{10}");
                    // curp must be non-null on this path, and its length must be exactly 18.
                    if (!pattern.matcher(phone).matches() || curp.length() != 18) {
                        enabled = false;
                    }
                } else {
                    enabled = false;
                }
            } else {
                enabled = true;
            }
        }
        w0.l_2 colors = w0.b_2.a(x0_2.p(4278797715L), x0_2.p(2785625491L), composerImpl, 33158, 10);
        Integer shape;
        if (button != null) {
            shape = button.shape;
        } else {
            shape = null;
        }
        // button and its shape must be non-null, since shape.intValue() below has no fallback;
        // ButtonLabel also reads button.btnTxt.
        ll.i_2.c(shape);
        t0.f_2 buttonShape = t0.g_2.a(shape.intValue());
        final class SendClick extends ll.j_2 implements kl.a_2 {
            @Override
            public final Object z() {
                // Sends the original email, phone and curp, not the updated values.
                onSendData.A(screenBody.isContentSms, checked, email, phone, curp);
                return al.o_2.a;
            }

            public SendClick() {
                super(0);
            }
        }
        final class ButtonLabel extends ll.j_2 implements q_2 {
            @Override
            public final Object I(Object rowScope, Object labelComposer, Object flags) {
                z0.h_2 contentComposer = (z0.h_2) labelComposer;
                int changedFlags = ((Number) flags).intValue();
                if ((changedFlags & 0x51) == 16 && contentComposer.m()) {
                    contentComposer.q();
                } else {
                    String label = al.m_2.L0(button.btnTxt, contentComposer);
                    long textColor = q1.s_2.c;
                    m1_2.b(label, oa.a_2.i0(l1.h_2.a_2.v, 16, 4), textColor, ag.d_2.q0(12), null, null, null, 0L,
                            null, null, 0L, 0, false, 0, null, null, contentComposer, 3504, 0, 65520);
                }
                return al.o_2.a;
            }

            public ButtonLabel() {
                super(3);
            }
        }
        w0.f_2.a(new SendClick(), null, enabled, null, null, buttonShape, null, colors, null,
                x0_2.b0(composerImpl, 1795764980, new ButtonLabel()), composerImpl, 805306368, 346);
        v1_2 scope = composerImpl.Q();
        if (scope != null) {
            final class Recompose extends ll.j_2 implements p_2 {
                @Override
                public final Object i0(Object recomposer, Object flags) {
                    DataUpdateFormKt.DataUpdateForm(button, onSendData, smsEnabled, screenBody, email, phone, curp,
                            formDataDelegate, updatedCurp, updatedEmail, checked, (z0.h_2) recomposer, changed | 1,
                            defaultFlags);
                    return al.o_2.a;
                }

                public Recompose() {
                    super(2);
                }
            }
            scope.d = new Recompose();
        }
    }
}
