package app.forms;

import androidx.compose.ui.platform.c2_2;
import androidx.compose.ui.platform.e1_2$a;
import androidx.compose.ui.platform.r0_2;

import bl.p_2;

import com.solvevex.macropay.features.dataupdatev2.ui.PopUpDataUpdateActivity;

import e2.w_2;

import g2.v_2$a;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.functions.s_2;

import app.popup.model.Body;
import app.popup.model.ButtonSend;
import app.popup.model.DescriptionText;
import app.popup.model.FormsContent;
import app.popup.model.ResultContent;

import n0.r_2;

import app.layout.m0_2;
import app.layout.s0_2;
import app.layout.z0_2;

import q1.e0_2;

import uc.x0_2;

import app.games.m1_2;

import z0.i1_2;
import z0.i2_2;
import z0.v1_2;

/**
 * Composable screen content for the data-update popup. It can render three sections in turn (form
 * fields, SMS code entry, result label), depending on which parts of body are present.
 */
public final class SmsCodeScreen {
    /**
     * The changed and changed1 ints pack per-parameter flags, three bits per parameter. The masks
     * further down move those bits into the slots the callees expect, so reordering parameters
     * here or in a callee means redoing every mask.
     */
    public static final void DataUpdateContent(
            final Body body,
            final boolean phoneError,
            final boolean emailError,
            final boolean curpError,
            final s_2<? super Boolean, ? super Boolean, ? super String, ? super String, ? super String, al.o_2> onSendData,
            final boolean isSending,
            final kl.a_2<al.o_2> onChangeNumber,
            final String receivedCode,
            final PopUpDataUpdateActivity.Validator formDataDelegate,
            final String timerCountDown,
            final String userPhoneNumber,
            final String primaryText,
            final String secondaryText,
            final boolean sendEnabled,
            final z0.h_2 composer,
            final int changed,
            final int changed1) {
        ll.i_2.f(onSendData, "onSendData");
        ll.i_2.f(onChangeNumber, "onChangeNumber");
        ll.i_2.f(receivedCode, "receivedCode");
        ll.i_2.f(formDataDelegate, "formDataDelegate");
        z0.i_2 composerImpl = composer.k(-188348708);
        // The init objects do not follow the holder names: emailState starts from PhoneStateInit,
        // curpState from NoteStateInit and phoneState from CodeStateInit. All three return the
        // same value, so the three fields start out identical.
        final i1_2 emailState = (i1_2) androidx.emoji2.text.b_2.x(new Object[0], null, PhoneStateInit.instance, composerImpl, 6);
        final i1_2 curpState = (i1_2) androidx.emoji2.text.b_2.x(new Object[0], null, NoteStateInit.instance, composerImpl, 6);
        final i1_2 phoneState = (i1_2) androidx.emoji2.text.b_2.x(new Object[0], null, CodeStateInit.instance, composerImpl, 6);

        l1.h_2 modifier = al.m_2.u(z0_2.b(l1.h_2.a_2.v), q1.s_2.c, e0_2.a);
        l1.b_2.a_2 alignment = l1.a_2.a_3.f;
        // Every c() opened here must be matched by a later N() or group-closing call, in the same
        // order. Adding, removing or reordering one shifts all later slots.
        composerImpl.c(-483455358);
        w_2 measurePolicy = q0.e.a(q0.a_2.b, alignment, composerImpl);
        composerImpl.c(-1323940314);
        y2.b_2 density = (y2.b_2) composerImpl.p(r0_2.e_3);
        y2.j_2 layoutDirection = (y2.j_2) composerImpl.p(r0_2.k_3);
        c2_2 viewConfiguration = (c2_2) composerImpl.p(r0_2.o_3);
        g2.f_2.n.getClass();
        v_2$a nodeFactory = g2.f_2.a_2.b_4;
        g1.a_2 materializer = cd.a_2.Q(modifier);
        // The composer's a_5 must be a z0.d_2 before any node is emitted. If oa.a_2.Y() returns
        // instead of raising, throw null still aborts with a NullPointerException.
        if (!(composerImpl.a_5 instanceof z0.d_2)) {
            oa.a_2.Y();
            throw null;
        }
        composerImpl.l();
        // L picks between creating a node through nodeFactory and reusing the current one. The
        // four C0 calls below then push measure policy, density, layout direction and view
        // configuration onto that node.
        if (composerImpl.L) {
            composerImpl.d(nodeFactory);
        } else {
            composerImpl.u();
        }
        composerImpl.x = false;
        al.m_2.C0(composerImpl, measurePolicy, g2.f_2.a_2.e_3);
        al.m_2.C0(composerImpl, density, g2.f_2.a_2.d_4);
        al.m_2.C0(composerImpl, layoutDirection, g2.f_2.a_2.f);
        al.m_2.C0(composerImpl, viewConfiguration, g2.f_2.a_2.g);
        composerImpl.g();
        materializer.I(new i2_2(composerImpl), composerImpl, 0);
        composerImpl.c(2058660585);
        composerImpl.c(-1163856341);


        // The three sections are not exclusive. A body with formsContent, contentSms and
        // resultContent renders all three, in this order.
        Spacer.spacer(4, composerImpl, 6);
        composerImpl.c(-1913743499);
        // A null body skips this section, as it skips the SMS and result sections.
        if ((body != null ? body.formsContent : null) != null) {
            InfoMessage(body.descriptionText, composerImpl, 8);
            Spacer.spacer(12, composerImpl, 6);
            FormsContent formsContent = body.formsContent;
            String phoneValue = (String) phoneState.getValue();
            // The setter is cached in a slot. It is rebuilt only when A(phoneState) reports a
            // change or the slot still holds the empty marker z0.h_2.a_2.a. Otherwise the field
            // receives the same callback instance as last time.
            composerImpl.c(1157296644);
            boolean phoneChanged = composerImpl.A(phoneState);
            Object cachedPhoneSetter = composerImpl.X();
            if (phoneChanged || cachedPhoneSetter == z0.h_2.a_2.a) {
                final class PhoneStateSetter extends ll.j_2 implements kl.l_2 {
                    public PhoneStateSetter() {
                        super(1);
                    }

                    @Override
                    public final Object L(Object value) {
                        String text = (String) value;
                        ll.i_2.f(text, "it");
                        phoneState.setValue(text);
                        return al.o_2.a;
                    }
                }
                cachedPhoneSetter = new PhoneStateSetter();
                composerImpl.E0(cachedPhoneSetter);
            }
            composerImpl.N(false);
            kl.l_2 phoneSetter = (kl.l_2) cachedPhoneSetter;
            String emailValue = (String) emailState.getValue();
            // Same caching pattern as the phone setter, keyed on emailState.
            composerImpl.c(1157296644);
            boolean emailChanged = composerImpl.A(emailState);
            Object cachedEmailSetter = composerImpl.X();
            if (emailChanged || cachedEmailSetter == z0.h_2.a_2.a) {
                final class EmailStateSetter extends ll.j_2 implements kl.l_2 {
                    public EmailStateSetter() {
                        super(1);
                    }

                    @Override
                    public final Object L(Object value) {
                        String text = (String) value;
                        ll.i_2.f(text, "it");
                        emailState.setValue(text);
                        return al.o_2.a;
                    }
                }
                cachedEmailSetter = new EmailStateSetter();
                composerImpl.E0(cachedEmailSetter);
            }
            composerImpl.N(false);
            kl.l_2 emailSetter = (kl.l_2) cachedEmailSetter;
            String curpValue = (String) curpState.getValue();
            // Same caching pattern, keyed on curpState.
            composerImpl.c(1157296644);
            boolean curpChanged = composerImpl.A(curpState);
            Object cachedCurpSetter = composerImpl.X();
            if (curpChanged || cachedCurpSetter == z0.h_2.a_2.a) {
                final class CurpStateSetter extends ll.j_2 implements kl.l_2 {
                    public CurpStateSetter() {
                        super(1);
                    }

                    @Override
                    public final Object L(Object value) {
                        String text = (String) value;
                        ll.i_2.f(text, "it");
                        curpState.setValue(text);
                        return al.o_2.a;
                    }
                }
                cachedCurpSetter = new CurpStateSetter();
                composerImpl.E0(cachedCurpSetter);
            }
            composerImpl.N(false);
            // First mask: constant 8 sets bit 3. Bits 4-6 of changed1 go to bits 10-12, bits 7-9
            // to bits 19-21, and bits 10-12 to bits 28-30. Example: changed1 = 0x10 gives 0x10 <<
            // 6 = 0x400 after & 0x1c00. The second mask takes bits 7-9 of changed1 into bits 1-3
            // and keeps bits 4-6 where they are.
            UserDataFieldsKt.userDataFields(formsContent, phoneValue, phoneSetter, phoneError, emailValue, emailSetter, emailError, curpValue, (kl.l_2) cachedCurpSetter, curpError, secondaryText, primaryText, composerImpl,
                    8 | changed1 << 6 & 0x1c00 | 0x380000 & changed1 << 12 | changed1 << 18 & 0x70000000, changed1 >> 6 & 0xe | changed1 & 0x70);
            ButtonSend buttonSend = body.buttonSend;
            // Values are read from the state holders at composition time, so the form sees
            // whatever the field setters last stored.
            String currentEmail = (String) emailState.getValue();
            String currentCurp = (String) curpState.getValue();
            String currentPhone = (String) phoneState.getValue();
            // Bits 13-15 of changed land in bits 4-6 and bits 16-18 in bits 7-9. Constant 0x1008
            // sets bits 3 and 12, and bits 25-27 move to bits 22-24. Bits 4-6 and 7-9 of changed1
            // go to bits 25-27 and 28-30; the second mask takes bits 10-12 of changed1 into bits
            // 1-3.
            int shiftedChanged = changed >> 9;
            int shiftedChanged1 = changed1 << 21;
            DataUpdateFormKt.DataUpdateForm(buttonSend, onSendData, isSending, body, currentEmail, currentCurp, currentPhone, formDataDelegate, primaryText, secondaryText, sendEnabled, composerImpl,
                    shiftedChanged & 0x380 | (shiftedChanged & 0x70 | 0x1008) | changed >> 3 & 0x1c00000 | shiftedChanged1 & 0xe000000 | shiftedChanged1 & 0x70000000,
                    changed1 >> 9 & 0xe);

        }
        composerImpl.N(false);
        composerImpl.c(-1913742397);

        // SMS section: only a non-null body with contentSms set shows the code boxes.
        if (body != null && body.contentSms) {
            InfoMessage(body.descriptionText, composerImpl, 8);

            // PhoneNumberSection rejects a null number, so a missing one is shown as an empty
            // string.
            String phoneNumber = userPhoneNumber == null ? "" : userPhoneNumber;

            // Splits receivedCode into characters. Empty uses the shared p_2.v list, one character
            // uses ag.d_2.z0, and longer codes get a fresh list. Example: "482" yields '4', '8',
            // '2', which become "4", "8", "2" below.
            int length = receivedCode.length();
            List codeChars;
            if (length != 0) {
                if (length != 1) {
                    ArrayList charList = new ArrayList(receivedCode.length());
                    codeChars = charList;
                    for (int index = 0; index < receivedCode.length(); index++) {
                        charList.add(Character.valueOf(receivedCode.charAt(index)));
                    }
                } else {
                    codeChars = ag.d_2.z0(receivedCode.charAt(0));
                }
            } else {
                codeChars = p_2.v;
            }
            ArrayList<String> codeDigits = new ArrayList<>(bl.k_2.o1(codeChars));
            Iterator it = codeChars.iterator();
            while (it.hasNext()) {
                codeDigits.add(String.valueOf(((Character) it.next()).charValue()));
            }
            // Null timerCountDown becomes "" for the same reason as the phone number. Mask: bits
            // 19-21 of changed move to bits 4-6, and 0x200 sets bit 9.
            PhoneNumberSection(phoneNumber, onChangeNumber, codeDigits, timerCountDown == null ? "" : timerCountDown, composerImpl, changed >> 15 & 0x70 | 0x200);
            ButtonSend buttonSend2 = body.buttonSend;
            String currentEmail = (String) emailState.getValue();
            String currentCurp = (String) curpState.getValue();
            String currentPhone = (String) phoneState.getValue();
            // Identical call and masks to the forms branch, so both branches hand DataUpdateForm
            // the same flags.
            int shiftedChanged = changed >> 9;
            int shiftedChanged1 = changed1 << 21;
            DataUpdateFormKt.DataUpdateForm(buttonSend2, onSendData, isSending, body, currentEmail, currentCurp, currentPhone, formDataDelegate, primaryText, secondaryText, sendEnabled, composerImpl,
                    shiftedChanged & 0x380 | (shiftedChanged & 0x70 | 0x1008) | changed >> 3 & 0x1c00000 | shiftedChanged1 & 0xe000000 | shiftedChanged1 & 0x70000000,
                    changed1 >> 9 & 0xe);
        }

        composerImpl.N(false);
        // Result section: the description comes first, then the label for resultContent.
        if ((body != null ? body.resultContent : null) != null) {
            InfoMessage(body.descriptionText, composerImpl, 8);
            CodeLabel(body.resultContent, composerImpl, 8);
        }

        androidx.fragment.app.n_2.g(composerImpl, false, false, true, false);

        composerImpl.N(false);
        // Q() gives the restart scope for this call. When it is null, nothing is registered and
        // the call cannot be re-run on its own.
        v1_2 scope = composerImpl.Q();
        if (scope != null) {
            // Restarts this composable with the same arguments on recomposition.
            final class DataUpdateContentRestart extends ll.j_2 implements kl.p_2 {
                public DataUpdateContentRestart() {
                    super(2);
                }

                @Override
                public final Object i0(Object composerArg, Object forced) {
                    z0.h_2 restartComposer = (z0.h_2) composerArg;
                    ((Number) forced).intValue();
                    // The forced value is read and dropped. Bit 0 is forced on in changed;
                    // changed1 passes through untouched.
                    SmsCodeScreen.DataUpdateContent(body, phoneError, emailError, curpError, onSendData, isSending, onChangeNumber, receivedCode, formDataDelegate, timerCountDown, userPhoneNumber, primaryText, secondaryText, sendEnabled, restartComposer, changed | 1, changed1);
                    return al.o_2.a;
                }
            }
            scope.d = new DataUpdateContentRestart();
        }
    }

    /**
     * Shows resultContent.descriptionText as a resource string in a horizontal row. A null
     * resultContent emits nothing but still registers a restart.
     */
    public static final void CodeLabel(final ResultContent resultContent, z0.h_2 composer, final int changed) {
        z0.i_2 composerImpl = composer.k(1370694399);
        if (resultContent != null) {
            l1.h_2 modifier = oa.a_2.j0(z0_2.b(l1.h_2.a_2.v), 30, 0.0F, 2);
            q0.a_2$a horizontalArrangement = q0.a_2.c;
            composerImpl.c(693286680);
            w_2 measurePolicy = s0_2.a(horizontalArrangement, l1.a_2.a_3.c, composerImpl);
            composerImpl.c(-1323940314);
            y2.b_2 density = (y2.b_2) composerImpl.p(r0_2.e_3);
            y2.j_2 layoutDirection = (y2.j_2) composerImpl.p(r0_2.k_3);
            c2_2 viewConfiguration = (c2_2) composerImpl.p(r0_2.o_3);
            g2.f_2.n.getClass();
            v_2$a nodeFactory = g2.f_2.a_2.b_4;
            g1.a_2 materializer = cd.a_2.Q(modifier);
            if (!(composerImpl.a_5 instanceof z0.d_2)) {
                oa.a_2.Y();
                throw null;
            }
            composerImpl.l();
            if (composerImpl.L) {
                composerImpl.d(nodeFactory);
            } else {
                composerImpl.u();
            }
            composerImpl.x = false;
            al.m_2.C0(composerImpl, measurePolicy, g2.f_2.a_2.e_3);
            al.m_2.C0(composerImpl, density, g2.f_2.a_2.d_4);
            al.m_2.C0(composerImpl, layoutDirection, g2.f_2.a_2.f);
            al.m_2.C0(composerImpl, viewConfiguration, g2.f_2.a_2.g);
            composerImpl.g();
            materializer.I(new i2_2(composerImpl), composerImpl, 0);
            composerImpl.c(2058660585);
            composerImpl.c(-678309503);
            Integer descriptionText = resultContent.descriptionText;
            // descriptionText is boxed and nullable in the model, so it passes through ll.i_2.c
            // before the resource lookup.
            ll.i_2.c(descriptionText);
            m1_2.b(al.m_2.L0(descriptionText, composerImpl), null, 0L, resultContent.textSize, null, null, null, 0L, null, new x2.h_2(3), 0L, 0, false, 0, null, null, composerImpl, 0, 0, 65014);


            androidx.fragment.app.n_2.g(composerImpl, false, false, true, false);

            composerImpl.N(false);
        }
        v1_2 scope = composerImpl.Q();
        if (scope != null) {
            final class CodeLabelRestart extends ll.j_2 implements kl.p_2 {
                public CodeLabelRestart() {
                    super(2);
                }

                @Override
                public final Object i0(Object composerArg, Object forced) {
                    z0.h_2 restartComposer = (z0.h_2) composerArg;
                    ((Number) forced).intValue();
                    SmsCodeScreen.CodeLabel(resultContent, restartComposer, changed | 1);
                    return al.o_2.a;
                }
            }
            scope.d = new CodeLabelRestart();

        }
    }

    /**
     * Phone number, change-number link, code boxes, timer row and the hint line, stacked in one
     * column. userPhoneNumber, onChangeNumber and timerCountDown must be non-null; codeDigits may
     * be null.
     */
    public static final void PhoneNumberSection(final String userPhoneNumber, final kl.a_2<al.o_2> onChangeNumber, final List<String> codeDigits, final String timerCountDown, z0.h_2 composer, final int changed) {
        ll.i_2.f(userPhoneNumber, "userPhoneNumber");
        ll.i_2.f(onChangeNumber, "onChangeNumber");
        ll.i_2.f(timerCountDown, "timerCountDown");
        z0.i_2 composerImpl = composer.k(1788650679);
        l1.h_2.a_2 modifierCompanion = l1.h_2.a_2.v;
        l1.h_2 fillWidth = z0_2.b(modifierCompanion);
        long backgroundColor = q1.s_2.c;
        // A boxed zero shared by every materializer call below.
        Integer zero = 0;
        float flatCorner = 0;
        float roundCorner = 16;

        // Two corners at 0 and two at 16, so only one edge of the card is rounded.
        l1.h_2 modifier = al.m_2.u(fillWidth, backgroundColor, t0.g_2.b(flatCorner, flatCorner, roundCorner, roundCorner));
        l1.b_2.a_2 alignment = l1.a_2.a_3.f;
        composerImpl.c(-483455358);
        w_2 measurePolicy = q0.e.a(q0.a_2.b, alignment, composerImpl);
        composerImpl.c(-1323940314);
        y2.b_2 density = (y2.b_2) composerImpl.p(r0_2.e_3);
        y2.j_2 layoutDirection = (y2.j_2) composerImpl.p(r0_2.k_3);
        c2_2 viewConfiguration = (c2_2) composerImpl.p(r0_2.o_3);
        g2.f_2.n.getClass();
        v_2$a nodeFactory = g2.f_2.a_2.b_4;
        g1.a_2 materializer = cd.a_2.Q(modifier);
        if (!(composerImpl.a_5 instanceof z0.d_2)) {
            oa.a_2.Y();
            throw null;
        }
        composerImpl.l();
        if (composerImpl.L) {
            composerImpl.d(nodeFactory);
        } else {
            composerImpl.u();
        }
        composerImpl.x = false;
        al.m_2.C0(composerImpl, measurePolicy, g2.f_2.a_2.e_3);
        al.m_2.C0(composerImpl, density, g2.f_2.a_2.d_4);
        al.m_2.C0(composerImpl, layoutDirection, g2.f_2.a_2.f);
        al.m_2.C0(composerImpl, viewConfiguration, g2.f_2.a_2.g);
        composerImpl.g();
        materializer.I(new i2_2(composerImpl), composerImpl, zero);
        composerImpl.c(2058660585);
        composerImpl.c(-1163856341);
        m1_2.b(userPhoneNumber, null, 0L, ag.d_2.q0(18), null, r2.p_2.B, null, 0L, null, null, 0L, 0, false, 0, null, null, composerImpl, changed & 0xe | 0x30c00, 0, 65494);
        Spacer.spacer(12, composerImpl, 6);
        q0.a_2$a horizontalArrangement = q0.a_2.c;
        l1.h_2 linkRowModifier = z0_2.b(modifierCompanion);
        l1.b_2.b_3 linkRowAlignment = l1.a_2.a_3.d;
        composerImpl.c(693286680);
        w_2 linkRowPolicy = s0_2.a(horizontalArrangement, linkRowAlignment, composerImpl);
        composerImpl.c(-1323940314);
        y2.b_2 density2 = (y2.b_2) composerImpl.p(r0_2.e_3);
        y2.j_2 layoutDirection2 = (y2.j_2) composerImpl.p(r0_2.k_3);
        c2_2 viewConfiguration2 = (c2_2) composerImpl.p(r0_2.o_3);
        // The nested rows reuse nodeFactory from the first lookup, since g2.f_2.a_2.b_4 is read
        // once here.
        g1.a_2 linkRowMaterializer = cd.a_2.Q(linkRowModifier);

        if (!(composerImpl.a_5 instanceof z0.d_2)) {
            oa.a_2.Y();
            throw null;
        }

        composerImpl.l();

        if (composerImpl.L) {
            composerImpl.d(nodeFactory);
        } else {
            composerImpl.u();
        }
        composerImpl.x = false;
        al.m_2.C0(composerImpl, linkRowPolicy, g2.f_2.a_2.e_3);
        al.m_2.C0(composerImpl, density2, g2.f_2.a_2.d_4);
        al.m_2.C0(composerImpl, layoutDirection2, g2.f_2.a_2.f);
        al.m_2.C0(composerImpl, viewConfiguration2, g2.f_2.a_2.g);
        composerImpl.g();

        linkRowMaterializer.I(new i2_2(composerImpl), composerImpl, zero);

        composerImpl.c(2058660585);
        composerImpl.c(-678309503);
        String changeNumberText = al.m_2.L0(com.solvevex.macropay.R.string.txt_sms_screen_comeback_link, composerImpl);
        x2.i_2 linkDecoration = x2.i_2.c;
        long linkColor = x0_2.p(4278797715L);
        // The click handler is cached keyed on onChangeNumber. A new callback from the caller
        // replaces it; the same one keeps the cached instance.
        composerImpl.c(1157296644);
        boolean callbackChanged = composerImpl.A(onChangeNumber);
        Object cachedOnClick = composerImpl.X();
        if (callbackChanged || cachedOnClick == z0.h_2.a_2.a) {
            final class ChangeNumberClick extends ll.j_2 implements kl.a_2 {
                public ChangeNumberClick() {
                    super(0);
                }

                @Override
                public final Object z() {
                    onChangeNumber.z();
                    return al.o_2.a;
                }
            }
            cachedOnClick = new ChangeNumberClick();
            composerImpl.E0(cachedOnClick);
        }
        composerImpl.N(false);
        kl.a_2 onClick = (kl.a_2) cachedOnClick;
        ll.i_2.f(onClick, "onClick");
        // The clickable modifier wraps the cached onClick, so only the text is tappable. The
        // pencil icon next to it is not.
        m1_2.b(changeNumberText, l1.g_2.a(modifierCompanion, e1_2$a.w, new r_2(true, null, null, onClick)), linkColor, 0L, null, null, null, 0L, linkDecoration, null, 0L,
                0, false, 0, null, null, composerImpl, 100663680, 0, 65272);
        u1.c_2 pencilIcon = cd.a_2.j0(com.solvevex.macropay.R.drawable.ic_pencil, composerImpl);
        long iconColor = x0_2.p(4278797715L);
        float startSpacing = 2;
        w0.w_2.b(pencilIcon, oa.a_2.k0(modifierCompanion, startSpacing, 0.0F, 0.0F, 0.0F, 14), iconColor, composerImpl, 3504, 0);
        androidx.fragment.app.n_2.g(composerImpl, false, false, true, false);
        composerImpl.N(false);
        Spacer.spacer(12, composerImpl, 6);
        composerImpl.c(693286680);
        w_2 codeRowPolicy = s0_2.a(horizontalArrangement, l1.a_2.a_3.c, composerImpl);
        composerImpl.c(-1323940314);
        y2.b_2 density3 = (y2.b_2) composerImpl.p(r0_2.e_3);
        y2.j_2 layoutDirection3 = (y2.j_2) composerImpl.p(r0_2.k_3);
        c2_2 viewConfiguration3 = (c2_2) composerImpl.p(r0_2.o_3);
        g1.a_2 codeRowMaterializer = cd.a_2.Q(modifierCompanion);
        if (!(composerImpl.a_5 instanceof z0.d_2)) {
            oa.a_2.Y();
            throw null;
        }
        composerImpl.l();
        if (composerImpl.L) {
            composerImpl.d(nodeFactory);
        } else {
            composerImpl.u();
        }
        composerImpl.x = false;
        al.m_2.C0(composerImpl, codeRowPolicy, g2.f_2.a_2.e_3);
        al.m_2.C0(composerImpl, density3, g2.f_2.a_2.d_4);
        al.m_2.C0(composerImpl, layoutDirection3, g2.f_2.a_2.f);
        al.m_2.C0(composerImpl, viewConfiguration3, g2.f_2.a_2.g);
        composerImpl.g();
        codeRowMaterializer.I(new i2_2(composerImpl), composerImpl, zero);
        composerImpl.c(2058660585);
        composerImpl.c(-678309503);
        // One box per received character, in order, with only the last box flagged. Each entry
        // goes through Integer.parseInt, so a character that is not a decimal digit throws
        // NumberFormatException here.
        if (codeDigits != null && !codeDigits.isEmpty()) {
            composerImpl.c(-878368166);
            Iterator<String> iterator = codeDigits.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object digit = iterator.next();
                int nextIndex = index + 1;
                // Guards the running index against wrapping negative before it is used.
                if (index < 0) {
                    ag.d_2.Z0();
                    throw null;
                }
                CodeDigitBoxKt.CodeDigitBox(Integer.parseInt((String) digit), index == codeDigits.size() - 1, composerImpl, 0);
                index = nextIndex;
            }
        } else {
            // No code received yet: six empty boxes, the last one flagged.
            composerImpl.c(-878367985);
            // The box count is fixed at six only in this branch. Received codes of any length take
            // the branch above, one box each.
            Iterator iterator = new rl.f_2(1, 6).iterator();
            while (((rl.e) iterator).x) {
                CodeDigitBoxKt.CodeDigitBox(null, ((bl.s_2) iterator).nextInt() == 6, composerImpl, 6);
            }
        }
        // Closes the groups of the code row; its flag pattern differs from the other rows.
        androidx.fragment.app.n_2.g(composerImpl, false, false, false, true);
        composerImpl.N(false);
        composerImpl.N(false);
        Spacer.spacer(12, composerImpl, 6);
        q0.a_2$a timerArrangement = q0.a_2.c;
        composerImpl.c(693286680);
        l1.b_2.b_3 rowAlignment = l1.a_2.a_3.c;
        w_2 timerRowPolicy = s0_2.a(timerArrangement, rowAlignment, composerImpl);
        composerImpl.c(-1323940314);
        y2.b_2 density4 = (y2.b_2) composerImpl.p(r0_2.e_3);
        y2.j_2 layoutDirection4 = (y2.j_2) composerImpl.p(r0_2.k_3);
        c2_2 viewConfiguration4 = (c2_2) composerImpl.p(r0_2.o_3);
        g2.f_2.n.getClass();
        v_2$a nodeFactory2 = g2.f_2.a_2.b_4;
        g1.a_2 timerRowMaterializer = cd.a_2.Q(modifierCompanion);
        if (!(composerImpl.a_5 instanceof z0.d_2)) {
            oa.a_2.Y();
            throw null;
        }
        composerImpl.l();
        if (composerImpl.L) {
            composerImpl.d(nodeFactory2);
        } else {
            composerImpl.u();
        }
        composerImpl.x = false;
        al.m_2.C0(composerImpl, timerRowPolicy, g2.f_2.a_2.e_3);
        al.m_2.C0(composerImpl, density4, g2.f_2.a_2.d_4);
        al.m_2.C0(composerImpl, layoutDirection4, g2.f_2.a_2.f);
        al.m_2.C0(composerImpl, viewConfiguration4, g2.f_2.a_2.g);
        composerImpl.g();
        timerRowMaterializer.I(new i2_2(composerImpl), composerImpl, zero);
        composerImpl.c(2058660585);
        composerImpl.c(-678309503);
        m1_2.b(al.m_2.L0(com.solvevex.macropay.R.string.txt_sms_screen_timer_label, composerImpl), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composerImpl, 0, 0, 65534);
        // Mask: bits 9-11 of changed move to bits 1-3, and 0x30 sets bits 4 and 5.
        m1_2.b(timerCountDown, oa.a_2.k0(modifierCompanion, startSpacing, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composerImpl, changed >> 9 & 0xe | 0x30, 0, 65532);

        androidx.fragment.app.n_2.g(composerImpl, false, false, true, false);

        composerImpl.N(false);
        Spacer.spacer(12, composerImpl, 6);
        composerImpl.c(693286680);
        w_2 hintRowPolicy = s0_2.a(timerArrangement, rowAlignment, composerImpl);
        composerImpl.c(-1323940314);
        y2.b_2 density5 = (y2.b_2) composerImpl.p(r0_2.e_3);
        y2.j_2 layoutDirection5 = (y2.j_2) composerImpl.p(r0_2.k_3);
        c2_2 viewConfiguration5 = (c2_2) composerImpl.p(r0_2.o_3);
        g1.a_2 hintRowMaterializer = cd.a_2.Q(modifierCompanion);
        if (!(composerImpl.a_5 instanceof z0.d_2)) {
            oa.a_2.Y();
            throw null;
        }
        composerImpl.l();
        if (composerImpl.L) {
            composerImpl.d(nodeFactory2);
        } else {
            composerImpl.u();
        }
        composerImpl.x = false;
        al.m_2.C0(composerImpl, hintRowPolicy, g2.f_2.a_2.e_3);
        al.m_2.C0(composerImpl, density5, g2.f_2.a_2.d_4);
        al.m_2.C0(composerImpl, layoutDirection5, g2.f_2.a_2.f);
        al.m_2.C0(composerImpl, viewConfiguration5, g2.f_2.a_2.g);
        composerImpl.g();
        hintRowMaterializer.I(new i2_2(composerImpl), composerImpl, zero);
        composerImpl.c(2058660585);
        composerImpl.c(-678309503);


        m1_2.b(al.m_2.L0(com.solvevex.macropay.R.string.txt_sms_screen_have_not_code, composerImpl), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composerImpl, 0, 0, 65534);

        androidx.fragment.app.n_2.g(composerImpl, false, false, true, false);
        composerImpl.N(false);

        Spacer.spacer(12, composerImpl, 6);

        // These five closes unwind the outer column. N(true) is the only one passing true; keep
        // their order.
        composerImpl.N(false);
        composerImpl.N(false);
        composerImpl.N(true);
        composerImpl.N(false);
        composerImpl.N(false);

        v1_2 scope = composerImpl.Q();
        if (scope != null) {
            final class PhoneNumberSectionRestart extends ll.j_2 implements kl.p_2 {
                public PhoneNumberSectionRestart() {
                    super(2);
                }

                @Override
                public final Object i0(Object composerArg, Object forced) {
                    z0.h_2 restartComposer = (z0.h_2) composerArg;
                    ((Number) forced).intValue();
                    // Re-runs with the captured arguments and bit 0 of changed set.
                    SmsCodeScreen.PhoneNumberSection(userPhoneNumber, onChangeNumber, codeDigits, timerCountDown, restartComposer, changed | 1);
                    return al.o_2.a;
                }
            }
            scope.d = new PhoneNumberSectionRestart();
        }
    }

    /**
     * Description text in a box padded 8 on every side. A null descriptionText emits nothing but
     * still registers a restart.
     */
    public static final void InfoMessage(final DescriptionText descriptionText, z0.h_2 composer, final int changed) {
        z0.i_2 composerImpl = composer.k(1386900435);
        if (descriptionText != null) {
            l1.h_2.a_2 modifierCompanion = l1.h_2.a_2.v;
            l1.h_2 fillWidth = z0_2.b(modifierCompanion);
            float padding = (float) 8;
            ll.i_2.f(fillWidth, "$this$padding");
            l1.h_2 paddedModifier = fillWidth.k0(new m0_2(padding, padding, padding, padding));
            l1.b_2 contentAlignment = l1.a_2.a_3.b;
            composerImpl.c(733328855);
            w_2 measurePolicy = q0.c_2.d(contentAlignment, false, composerImpl);
            composerImpl.c(-1323940314);
            y2.b_2 density = (y2.b_2) composerImpl.p(r0_2.e_3);
            y2.j_2 layoutDirection = (y2.j_2) composerImpl.p(r0_2.k_3);
            c2_2 viewConfiguration = (c2_2) composerImpl.p(r0_2.o_3);
            g2.f_2.n.getClass();
            v_2$a nodeFactory = g2.f_2.a_2.b_4;
            g1.a_2 materializer = cd.a_2.Q(paddedModifier);
            if (!(composerImpl.a_5 instanceof z0.d_2)) {
                oa.a_2.Y();
                throw null;
            }
            composerImpl.l();
            if (composerImpl.L) {
                composerImpl.d(nodeFactory);
            } else {
                composerImpl.u();
            }
            composerImpl.x = false;
            al.m_2.C0(composerImpl, measurePolicy, g2.f_2.a_2.e_3);
            al.m_2.C0(composerImpl, density, g2.f_2.a_2.d_4);
            al.m_2.C0(composerImpl, layoutDirection, g2.f_2.a_2.f);
            al.m_2.C0(composerImpl, viewConfiguration, g2.f_2.a_2.g);
            composerImpl.g();
            materializer.I(new i2_2(composerImpl), composerImpl, 0);
            composerImpl.c(2058660585);
            composerImpl.c(-2137368960);

            // Text, color, size, weight, alignment and horizontal padding all come from
            // descriptionText.
            m1_2.b(al.m_2.L0(descriptionText.contentText, composerImpl), oa.a_2.j0(modifierCompanion, descriptionText.padding, 0.0F, 2), descriptionText.textColor, descriptionText.textSize, null, descriptionText.fontWeight, null, 0L, null, new x2.h_2(descriptionText.textAlign), 0L, 0, false, 0, null, null, composerImpl, 0, 0, 64976);

            androidx.fragment.app.n_2.g(composerImpl, false, false, true, false);

            composerImpl.N(false);
        }
        v1_2 scope = composerImpl.Q();
        if (scope != null) {
            final class InfoMessageRestart extends ll.j_2 implements kl.p_2 {
                public InfoMessageRestart() {
                    super(2);
                }

                @Override
                public final Object i0(Object composerArg, Object forced) {
                    z0.h_2 restartComposer = (z0.h_2) composerArg;
                    ((Number) forced).intValue();
                    SmsCodeScreen.InfoMessage(descriptionText, restartComposer, changed | 1);
                    return al.o_2.a;
                }
            }
            scope.d = new InfoMessageRestart();
        }
    }
}
