/*
 * Builds a Compose screen body for updating user data and confirming an SMS code, driving the
 * Composer by hand. Each layout opens groups, emits or reuses a node, writes its measure policy
 * and composition locals into it, applies its modifier, composes its children, then closes
 * everything in reverse order. DataUpdateContent keeps three saved string states and picks
 * sections from the body it is given: a form when formsContent is set, the code and timer panel
 * when isContentSms is true, and a result label when resultContent is set. The form and SMS
 * sections both end in DataUpdateForm, which receives the current values of all three states.
 * InfoMessage, CodeLabel and PhoneNumberSection are the smaller composables it calls, and each
 * registers a restart lambda so Compose can rerun it alone with the same arguments.
 */
package app.forms;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.collections.IntIterator;

import app.ui.theme.ComposeBridge;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Lambda;



import com.solvevex.macropay.features.dataupdatev2.ui.PopUpDataUpdateActivity;



import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


import app.popup.model.Body;
import app.popup.model.ButtonSend;
import app.popup.model.DescriptionText;
import app.popup.model.FormsContent;
import app.popup.model.ResultContent;







public final class SmsCodeScreen {
    /**
     * Entry composable. changed and changed1 hold three change bits per parameter: parameter i of
     * the first ten sits at bits 3i+1 to 3i+3 of changed, and userPhoneNumber, primaryText,
     * secondaryText and sendEnabled take the slots of changed1 in that order. body may be null,
     * and then only the column and its top spacer are emitted. The restart lambda at the end
     * captures every argument, so a rerun sees the values of this call.
     */
    public static final void DataUpdateContent(
            final Body body,
            final boolean phoneError,
            final boolean emailError,
            final boolean curpError,
            final Function5<? super Boolean, ? super Boolean, ? super String, ? super String, ? super String, Unit> onSendData,
            final boolean isSending,
            final Function0<Unit> onChangeNumber,
            final String receivedCode,
            final PopUpDataUpdateActivity.EmailValidator formDataDelegate,
            final String timerCountDown,
            final String userPhoneNumber,
            final String primaryText,
            final String secondaryText,
            final boolean sendEnabled,
            final Composer composer,
            final int changed,
            final int changed1) {
        // These four arguments go through ll.i_2.f with their parameter names before any composer
        // call, so nothing here opens a group before them.
        ll.i_2.f(onSendData, "onSendData");
        ll.i_2.f(onChangeNumber, "onChangeNumber");
        ll.i_2.f(receivedCode, "receivedCode");
        ll.i_2.f(formDataDelegate, "formDataDelegate");
        // Everything emitted from here on belongs to this restart group, which endRestartGroup
        // closes at the end of the method.
        Composer composerImpl = composer.startRestartGroup(-188348708);
        // The three states have no input keys, so they are created once on first composition and
        // are never reset when the arguments change. rememberSaveable also stores them with the
        // saved instance state, so typed values can come back after the activity is recreated. All
        // three start as an empty string.
        final MutableState emailState = (MutableState) RememberSaveableKt.<MutableState<String>>rememberSaveable(new Object[0], null, null, (Function0<MutableState<String>>) PhoneStateInit.instance, composerImpl, 6, 6);
        final MutableState curpState = (MutableState) RememberSaveableKt.<MutableState<String>>rememberSaveable(new Object[0], null, null, (Function0<MutableState<String>>) NoteStateInit.instance, composerImpl, 6, 6);
        final MutableState phoneState = (MutableState) RememberSaveableKt.<MutableState<String>>rememberSaveable(new Object[0], null, null, (Function0<MutableState<String>>) CodeStateInit.instance, composerImpl, 6, 6);

        // Outer column: full width, with a background colour and a rectangle shape. Children are
        // stacked from the top and centred horizontally.
        Modifier modifier = ComposeBridge.background(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), ColorKt.Color(0xFFFFFFFFL), RectangleShapeKt.getRectangleShape());
        Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
        // Opens the column's layout group. The last endReplaceableGroup before endRestartGroup
        // closes it.
        composerImpl.startReplaceableGroup(-483455358);
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, composerImpl, 0);
        composerImpl.startReplaceableGroup(-1323940314);
        // Density, layout direction and view configuration are read from composition locals here
        // and written into the node below, so the node picks up any change to them on
        // recomposition.
        Density density = (Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl.consume(CompositionLocalsKt.getLocalViewConfiguration());
        ComposeUiNode.Companion.getClass();
        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
        Function3 materializer = LayoutKt.materializerOf(modifier);
        // A layout node can only be emitted through a UI applier. ComposablesKt.invalidApplier
        // throws when that is not the case.
        if (!(composerImpl.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        // On first composition a new layout node is built from nodeFactory. On later passes the
        // existing node at this position is used instead, so the UI tree keeps its nodes.
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        // Reuse is switched off while the node's properties are written and switched on again
        // afterwards.
        composerImpl.disableReusing();
        // Each al.m_2.C0 call gets the composer, a value and the matching ComposeUiNode setter.
        // Every layout in this class writes them in the same order: measure policy, density,
        // layout direction, view configuration.
        al.m_2.C0(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        al.m_2.C0(composerImpl, density, ComposeUiNode.Companion.getSetDensity());
        al.m_2.C0(composerImpl, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
        al.m_2.C0(composerImpl, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
        composerImpl.enableReusing();
        // Applies the column's modifier to the node just emitted. This has to run after the node
        // exists and before its children are composed, or the children would attach to an
        // unconfigured node.
        materializer.invoke(ComposeBridge.skippableUpdater(composerImpl), composerImpl, 0);
        composerImpl.startReplaceableGroup(2058660585);
        composerImpl.startReplaceableGroup(-1163856341);


        // Top gap above every section. It is emitted even when body is null.
        VerticalSpacer.Spacer(4, composerImpl, 6);
        // The three sections sit in separate groups and are tested one by one. A body with
        // formsContent, isContentSms and resultContent all set therefore renders all three, each
        // with its own InfoMessage above it.
        composerImpl.startReplaceableGroup(-1913743499);
        // Form section: runs only when body and its formsContent are both non-null.
        if ((body != null ? body.formsContent : null) != null) {
            InfoMessage(body.descriptionText, composerImpl, 8);
            VerticalSpacer.Spacer(12, composerImpl, 6);
            FormsContent formsContent = body.formsContent;
            // Each field gets the state's current value plus a setter. Reading getValue during
            // composition subscribes this scope to the state, so every edit made through a setter
            // recomposes the screen with the new text.
            String phoneValue = (String) phoneState.getValue();
            // The setter is cached in a slot. It is rebuilt only when A(phoneState) reports a
            // change or the slot still holds the empty marker Composer.Companion.getEmpty(). Otherwise the field
            // receives the same callback instance as last time.
            composerImpl.startReplaceableGroup(1157296644);
            boolean phoneChanged = composerImpl.changed(phoneState);
            Object cachedPhoneSetter = composerImpl.rememberedValue();
            if (phoneChanged || cachedPhoneSetter == Composer.Companion.getEmpty()) {
                // Local lambda class that captures phoneState. Invoking it with the edited text
                // writes that text into the state.
                final class PhoneStateSetter extends Lambda implements Function1 {
                    public PhoneStateSetter() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object value) {
                        String text = (String) value;
                        ll.i_2.f(text, "it");
                        phoneState.setValue(text);
                        return Unit.INSTANCE;
                    }
                }
                cachedPhoneSetter = new PhoneStateSetter();
                composerImpl.updateRememberedValue(cachedPhoneSetter);
            }
            composerImpl.endReplaceableGroup();
            Function1 phoneSetter = (Function1) cachedPhoneSetter;
            String emailValue = (String) emailState.getValue();
            // Same slot caching as the phone setter, but keyed on emailState.
            composerImpl.startReplaceableGroup(1157296644);
            boolean emailChanged = composerImpl.changed(emailState);
            Object cachedEmailSetter = composerImpl.rememberedValue();
            if (emailChanged || cachedEmailSetter == Composer.Companion.getEmpty()) {
                final class EmailStateSetter extends Lambda implements Function1 {
                    public EmailStateSetter() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object value) {
                        String text = (String) value;
                        ll.i_2.f(text, "it");
                        emailState.setValue(text);
                        return Unit.INSTANCE;
                    }
                }
                cachedEmailSetter = new EmailStateSetter();
                composerImpl.updateRememberedValue(cachedEmailSetter);
            }
            composerImpl.endReplaceableGroup();
            Function1 emailSetter = (Function1) cachedEmailSetter;
            String curpValue = (String) curpState.getValue();
            // Third cached setter, keyed on curpState. Each cache has its own group, so each keeps
            // its own remembered slot and one does not overwrite another.
            composerImpl.startReplaceableGroup(1157296644);
            boolean curpChanged = composerImpl.changed(curpState);
            Object cachedCurpSetter = composerImpl.rememberedValue();
            if (curpChanged || cachedCurpSetter == Composer.Companion.getEmpty()) {
                final class CurpStateSetter extends Lambda implements Function1 {
                    public CurpStateSetter() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object value) {
                        String text = (String) value;
                        ll.i_2.f(text, "it");
                        curpState.setValue(text);
                        return Unit.INSTANCE;
                    }
                }
                cachedCurpSetter = new CurpStateSetter();
                composerImpl.updateRememberedValue(cachedCurpSetter);
            }
            composerImpl.endReplaceableGroup();
            // Passes the three values and their setters to the field composable, together with the
            // three error flags and the two texts. Edits made there reach the states only through
            // these setters.
            UserDataFieldsKt.userDataFields(formsContent, phoneValue, phoneSetter, phoneError, emailValue, emailSetter, emailError, curpValue, (Function1) cachedCurpSetter, curpError, secondaryText, primaryText, composerImpl,
                    8 | changed1 << 6 & 0x1c00 | 0x380000 & changed1 << 12 | changed1 << 18 & 0x70000000, changed1 >> 6 & 0xe | changed1 & 0x70);
            // DataUpdateForm receives the current email, curp and phone strings, in that order,
            // together with onSendData, isSending, body, formDataDelegate, both texts and
            // sendEnabled.
            ButtonSend buttonSend = body.buttonSend;
            String currentEmail = (String) emailState.getValue();
            String currentCurp = (String) curpState.getValue();
            String currentPhone = (String) phoneState.getValue();
            // Moves each three-bit field to the slot of the same argument in DataUpdateForm.
            // Example: onSendData is parameter 4 here, at bits 13 to 15. changed >> 9 moves them
            // to bits 4 to 6, which & 0x70 keeps, and that is DataUpdateForm's slot for its
            // parameter 1, onSendData. Likewise & 0x380 carries isSending, and changed >> 3 &
            // 0x1c00000 moves formDataDelegate from bits 25 to 27 to bits 22 to 24.
            int shiftedChanged = changed >> 9;
            // changed1 << 21 moves primaryText's bits 4 to 6 to bits 25 to 27, and secondaryText's
            // bits 7 to 9 to bits 28 to 30. Those are the slots of DataUpdateForm's parameters 8
            // and 9. changed1 >> 9 & 0xe puts sendEnabled into the first slot of the second flag
            // word.
            int shiftedChanged1 = changed1 << 21;
            DataUpdateFormKt.DataUpdateForm(buttonSend, onSendData, isSending, body, currentEmail, currentCurp, currentPhone, formDataDelegate, primaryText, secondaryText, sendEnabled, composerImpl,
                    shiftedChanged & 0x380 | (shiftedChanged & 0x70 | 0x1008) | changed >> 3 & 0x1c00000 | shiftedChanged1 & 0xe000000 | shiftedChanged1 & 0x70000000,
                    changed1 >> 9 & 0xe);

        }
        composerImpl.endReplaceableGroup();
        composerImpl.startReplaceableGroup(-1913742397);

        // SMS section: runs only when body is non-null and its isContentSms flag is true.
        if (body != null && body.isContentSms) {
            InfoMessage(body.descriptionText, composerImpl, 8);

            // A null phone number becomes an empty string, so PhoneNumberSection always receives a
            // non-null value.
            String phoneNumber = userPhoneNumber == null ? "" : userPhoneNumber;

            // Splits receivedCode into characters. Empty uses the shared CollectionsKt.emptyList() list, one character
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
                    codeChars = CollectionsKt.listOf(receivedCode.charAt(0));
                }
            } else {
                codeChars = CollectionsKt.emptyList();
            }
            // Turns each character into a one-character string. codeChars is a List, so
            // collectionSizeOrDefault sizes the new list from it. Every entry must be a decimal
            // digit, because PhoneNumberSection parses each one with Integer.parseInt, which
            // throws NumberFormatException on anything else.
            ArrayList<String> codeDigits = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(codeChars, 10));
            Iterator it = codeChars.iterator();
            while (it.hasNext()) {
                codeDigits.add(String.valueOf(((Character) it.next()).charValue()));
            }
            // changed >> 15 & 0x70 moves onChangeNumber's flags, parameter 6 at bits 19 to 21,
            // down to bits 4 to 6. That is PhoneNumberSection's slot for its own onChangeNumber. A
            // null timerCountDown is passed as an empty string.
            PhoneNumberSection(phoneNumber, onChangeNumber, codeDigits, timerCountDown == null ? "" : timerCountDown, composerImpl, changed >> 15 & 0x70 | 0x200);
            // Same DataUpdateForm call and the same flag forwarding as in the form section, so the
            // SMS panel is also followed by the send controls with the current field values.
            ButtonSend buttonSend2 = body.buttonSend;
            String currentEmail = (String) emailState.getValue();
            String currentCurp = (String) curpState.getValue();
            String currentPhone = (String) phoneState.getValue();
            int shiftedChanged = changed >> 9;
            int shiftedChanged1 = changed1 << 21;
            DataUpdateFormKt.DataUpdateForm(buttonSend2, onSendData, isSending, body, currentEmail, currentCurp, currentPhone, formDataDelegate, primaryText, secondaryText, sendEnabled, composerImpl,
                    shiftedChanged & 0x380 | (shiftedChanged & 0x70 | 0x1008) | changed >> 3 & 0x1c00000 | shiftedChanged1 & 0xe000000 | shiftedChanged1 & 0x70000000,
                    changed1 >> 9 & 0xe);
        }

        composerImpl.endReplaceableGroup();
        // Result section: needs a non-null body with resultContent. The description is shown above
        // the result label.
        if ((body != null ? body.resultContent : null) != null) {
            InfoMessage(body.descriptionText, composerImpl, 8);
            CodeLabel(body.resultContent, composerImpl, 8);
        }

        // Closes, in reverse order, the two content groups, the column node and the group opened
        // before the locals were read. These calls must stay paired with the starts above, or the
        // composer's group structure no longer matches.
        composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup(); composerImpl.endNode(); composerImpl.endReplaceableGroup();

        // Closes the column's layout group, the one opened first inside the restart group.
        composerImpl.endReplaceableGroup();
        // endRestartGroup returns null when this pass needs no restart scope. Otherwise the lambda
        // registered below lets Compose rerun just this function when state it read changes.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Restarts this composable with the same arguments on recomposition.
            final class DataUpdateContentRestart extends Lambda implements Function2 {
                public DataUpdateContentRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object forced) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) forced).intValue();
                    // changed | 1 sets the lowest flag bit, which Compose reads as a forced call.
                    // changed1 is passed on as it was.
                    SmsCodeScreen.DataUpdateContent(body, phoneError, emailError, curpError, onSendData, isSending, onChangeNumber, receivedCode, formDataDelegate, timerCountDown, userPhoneNumber, primaryText, secondaryText, sendEnabled, restartComposer, changed | 1, changed1);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new DataUpdateContentRestart());
        }
    }

    /**
     * Shows resultContent's descriptionText as one centred text in a full-width row with centred
     * arrangement and vertical alignment. When resultContent is null nothing is emitted, but the
     * restart scope is still registered.
     */
    public static final void CodeLabel(final ResultContent resultContent, Composer composer, final int changed) {
        Composer composerImpl = composer.startRestartGroup(1370694399);
        // Only the non-null branch opens layout groups and closes them again, so both branches
        // reach endRestartGroup with the group stack balanced.
        if (resultContent != null) {
            Modifier modifier = ComposeBridge.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 30, 0.0F);
            Arrangement.HorizontalOrVertical horizontalArrangement = Arrangement.INSTANCE.getCenter();
            composerImpl.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, Alignment.Companion.getCenterVertically(), composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            Density density = (Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 materializer = LayoutKt.materializerOf(modifier);
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            composerImpl.disableReusing();
            al.m_2.C0(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            al.m_2.C0(composerImpl, density, ComposeUiNode.Companion.getSetDensity());
            al.m_2.C0(composerImpl, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            al.m_2.C0(composerImpl, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            composerImpl.enableReusing();
            materializer.invoke(ComposeBridge.skippableUpdater(composerImpl), composerImpl, 0);
            composerImpl.startReplaceableGroup(2058660585);
            composerImpl.startReplaceableGroup(-678309503);
            // The label's content comes from descriptionText through al.m_2.L0, and its size from
            // resultContent.textSize. The remaining style arguments are passed as zero or null.
            Integer descriptionText = resultContent.descriptionText;
            ll.i_2.c(descriptionText);
            ComposeBridge.text(al.m_2.L0(descriptionText, composerImpl), null, 0L, resultContent.textSize, null, null, null, 0L, null, ComposeBridge.textAlign(3), 0L, 0, false, 0, null, null, composerImpl, 0, 0, 65014);


            // Closes the row's content groups, its node and its locals group. The next call closes
            // the row's layout group.
            composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup(); composerImpl.endNode(); composerImpl.endReplaceableGroup();

            composerImpl.endReplaceableGroup();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final class CodeLabelRestart extends Lambda implements Function2 {
                public CodeLabelRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object forced) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) forced).intValue();
                    // Reruns with the same resultContent and with the force bit set.
                    SmsCodeScreen.CodeLabel(resultContent, restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new CodeLabelRestart());

        }
    }

    /**
     * Renders the SMS panel inside one column: the number in bold, a link row with a pencil icon,
     * a row of code boxes, a timer row and a row with one more text, separated by
     * VerticalSpacer.Spacer(12) calls. A null or empty codeDigits shows six blank boxes. Otherwise
     * there is one box per entry. The other three arguments go through ll.i_2.f with their names
     * first.
     */
    public static final void PhoneNumberSection(final String userPhoneNumber, final Function0<Unit> onChangeNumber, final List<String> codeDigits, final String timerCountDown, Composer composer, final int changed) {
        ll.i_2.f(userPhoneNumber, "userPhoneNumber");
        ll.i_2.f(onChangeNumber, "onChangeNumber");
        ll.i_2.f(timerCountDown, "timerCountDown");
        Composer composerImpl = composer.startRestartGroup(1788650679);
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Modifier fillWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
        long backgroundColor = ColorKt.Color(0xFFFFFFFFL);
        Integer zero = 0;
        float flatCorner = 0;
        float roundCorner = 16;

        // The background shape is built from two corner values of 0 and two of 16, so only two
        // corners are rounded.
        Modifier modifier = ComposeBridge.background(fillWidth, backgroundColor, ComposeBridge.roundedCornerShape(flatCorner, flatCorner, roundCorner, roundCorner));
        Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
        composerImpl.startReplaceableGroup(-483455358);
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, composerImpl, 0);
        composerImpl.startReplaceableGroup(-1323940314);
        Density density = (Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl.consume(CompositionLocalsKt.getLocalViewConfiguration());
        ComposeUiNode.Companion.getClass();
        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
        Function3 materializer = LayoutKt.materializerOf(modifier);
        if (!(composerImpl.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        composerImpl.disableReusing();
        al.m_2.C0(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        al.m_2.C0(composerImpl, density, ComposeUiNode.Companion.getSetDensity());
        al.m_2.C0(composerImpl, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
        al.m_2.C0(composerImpl, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
        composerImpl.enableReusing();
        // zero is the boxed Integer 0 passed as the materializer's third argument in every layout
        // of this method.
        materializer.invoke(ComposeBridge.skippableUpdater(composerImpl), composerImpl, zero);
        composerImpl.startReplaceableGroup(2058660585);
        composerImpl.startReplaceableGroup(-1163856341);
        // changed & 0xe keeps userPhoneNumber's change bits, parameter 0 at bits 1 to 3. The
        // number is the text call's first argument, so its flags stay in the same slot.
        ComposeBridge.text(userPhoneNumber, null, 0L, ag.d_2.q0(18), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, null, null, composerImpl, changed & 0xe | 0x30c00, 0, 65494);
        VerticalSpacer.Spacer(12, composerImpl, 6);
        // The centred horizontalArrangement is shared by the link row and the code row. The link
        // row aligns its children to the bottom.
        Arrangement.HorizontalOrVertical horizontalArrangement = Arrangement.INSTANCE.getCenter();
        Modifier linkRowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
        Alignment.Vertical linkRowAlignment = Alignment.Companion.getBottom();
        composerImpl.startReplaceableGroup(693286680);
        MeasurePolicy linkRowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, linkRowAlignment, composerImpl, 0);
        composerImpl.startReplaceableGroup(-1323940314);
        Density density2 = (Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection2 = (LayoutDirection) composerImpl.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration2 = (ViewConfiguration) composerImpl.consume(CompositionLocalsKt.getLocalViewConfiguration());
        // The nested rows reuse nodeFactory from the first lookup, since ComposeUiNode.Companion.getConstructor() is read
        // once here.
        Function3 linkRowMaterializer = LayoutKt.materializerOf(linkRowModifier);

        if (!(composerImpl.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }

        composerImpl.startReusableNode();

        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        composerImpl.disableReusing();
        al.m_2.C0(composerImpl, linkRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        al.m_2.C0(composerImpl, density2, ComposeUiNode.Companion.getSetDensity());
        al.m_2.C0(composerImpl, layoutDirection2, ComposeUiNode.Companion.getSetLayoutDirection());
        al.m_2.C0(composerImpl, viewConfiguration2, ComposeUiNode.Companion.getSetViewConfiguration());
        composerImpl.enableReusing();

        linkRowMaterializer.invoke(ComposeBridge.skippableUpdater(composerImpl), composerImpl, zero);

        composerImpl.startReplaceableGroup(2058660585);
        composerImpl.startReplaceableGroup(-678309503);
        // Link text from a string resource, underlined and drawn in linkColor. The pencil icon
        // after it uses the same colour value.
        String changeNumberText = al.m_2.L0(com.solvevex.macropay.R.string.txt_sms_screen_comeback_link, composerImpl);
        TextDecoration linkDecoration = TextDecoration.Companion.getUnderline();
        long linkColor = ColorKt.Color(4278797715L);
        // The click wrapper is cached in a slot like the field setters. It is rebuilt only when
        // onChangeNumber reports a change or the slot still holds the empty marker, so the
        // clickable modifier receives the same lambda across recompositions.
        composerImpl.startReplaceableGroup(1157296644);
        boolean callbackChanged = composerImpl.changed(onChangeNumber);
        Object cachedOnClick = composerImpl.rememberedValue();
        if (callbackChanged || cachedOnClick == Composer.Companion.getEmpty()) {
            final class ChangeNumberClick extends Lambda implements Function0 {
                public ChangeNumberClick() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    // Each click calls the caller's onChangeNumber.
                    onChangeNumber.invoke();
                    return Unit.INSTANCE;
                }
            }
            cachedOnClick = new ChangeNumberClick();
            composerImpl.updateRememberedValue(cachedOnClick);
        }
        composerImpl.endReplaceableGroup();
        Function0 onClick = (Function0) cachedOnClick;
        ll.i_2.f(onClick, "onClick");
        ComposeBridge.text(changeNumberText, ComposeBridge.clickable(modifierCompanion, onClick), linkColor, 0L, null, null, null, 0L, linkDecoration, null, 0L,
                0, false, 0, null, null, composerImpl, 100663680, 0, 65272);
        // Pencil icon after the link, with startSpacing (2) as the first padding value. The timer
        // text reuses startSpacing.
        Painter pencilIcon = PainterResources_androidKt.painterResource(com.solvevex.macropay.R.drawable.ic_pencil, composerImpl, 0);
        long iconColor = ColorKt.Color(4278797715L);
        float startSpacing = 2;
        ComposeBridge.icon(pencilIcon, ComposeBridge.padding(modifierCompanion, startSpacing, 0.0F, 0.0F, 0.0F), iconColor, composerImpl, 0);
        composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup(); composerImpl.endNode(); composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();
        // Gap between the link row and the code boxes.
        VerticalSpacer.Spacer(12, composerImpl, 6);
        composerImpl.startReplaceableGroup(693286680);
        MeasurePolicy codeRowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, Alignment.Companion.getCenterVertically(), composerImpl, 0);
        composerImpl.startReplaceableGroup(-1323940314);
        Density density3 = (Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection3 = (LayoutDirection) composerImpl.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration3 = (ViewConfiguration) composerImpl.consume(CompositionLocalsKt.getLocalViewConfiguration());
        // The code row gets the bare Modifier, so it is only as wide as its boxes and is centred
        // by the column's horizontal alignment.
        Function3 codeRowMaterializer = LayoutKt.materializerOf(modifierCompanion);
        if (!(composerImpl.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        composerImpl.disableReusing();
        al.m_2.C0(composerImpl, codeRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        al.m_2.C0(composerImpl, density3, ComposeUiNode.Companion.getSetDensity());
        al.m_2.C0(composerImpl, layoutDirection3, ComposeUiNode.Companion.getSetLayoutDirection());
        al.m_2.C0(composerImpl, viewConfiguration3, ComposeUiNode.Companion.getSetViewConfiguration());
        composerImpl.enableReusing();
        codeRowMaterializer.invoke(ComposeBridge.skippableUpdater(composerImpl), composerImpl, zero);
        composerImpl.startReplaceableGroup(2058660585);
        composerImpl.startReplaceableGroup(-678309503);
        // One NumberField per entry, each parsed with Integer.parseInt, and only the last one gets
        // true. Example: codeDigits "4", "8", "2" gives boxes 4, 8 and 2, and index 2 equals size
        // 3 minus 1, so only the third box is flagged.
        if (codeDigits != null && !codeDigits.isEmpty()) {
            composerImpl.startReplaceableGroup(-878368166);
            Iterator<String> iterator = codeDigits.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object digit = iterator.next();
                int nextIndex = index + 1;
                // index starts at 0 and grows by one per element, so it can only turn negative
                // after Integer overflow, and then throwIndexOverflow throws.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                NumberFieldKt.NumberField(Integer.parseInt((String) digit), index == codeDigits.size() - 1, composerImpl, 0);
                index = nextIndex;
            }
        } else {
            // No code received yet: six empty boxes, the last one flagged.
            composerImpl.startReplaceableGroup(-878367985);
            Iterator iterator = new IntRange(1, 6).iterator();
            while (iterator.hasNext()) {
                // nextInt is read once per pass, so each comparison uses exactly one element and
                // all six boxes from 1 to 6 are emitted. Only the sixth compares equal to 6.
                NumberFieldKt.NumberField(null, ((IntIterator) iterator).nextInt() == 6, composerImpl, 6);
            }
        }
        // The first call closes whichever branch group was opened above. The next calls close the
        // row's content groups and then its node.
        composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup(); composerImpl.endNode();
        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();
        VerticalSpacer.Spacer(12, composerImpl, 6);
        // timerArrangement and rowAlignment, centre in both directions, are shared by the timer
        // row and the row after it.
        Arrangement.HorizontalOrVertical timerArrangement = Arrangement.INSTANCE.getCenter();
        composerImpl.startReplaceableGroup(693286680);
        Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
        MeasurePolicy timerRowPolicy = RowKt.rowMeasurePolicy(timerArrangement, rowAlignment, composerImpl, 0);
        composerImpl.startReplaceableGroup(-1323940314);
        Density density4 = (Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection4 = (LayoutDirection) composerImpl.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration4 = (ViewConfiguration) composerImpl.consume(CompositionLocalsKt.getLocalViewConfiguration());
        ComposeUiNode.Companion.getClass();
        // A fresh node factory is read for the timer row, and the next row reuses it.
        Function0<ComposeUiNode> nodeFactory2 = ComposeUiNode.Companion.getConstructor();
        Function3 timerRowMaterializer = LayoutKt.materializerOf(modifierCompanion);
        if (!(composerImpl.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory2);
        } else {
            composerImpl.useNode();
        }
        composerImpl.disableReusing();
        al.m_2.C0(composerImpl, timerRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        al.m_2.C0(composerImpl, density4, ComposeUiNode.Companion.getSetDensity());
        al.m_2.C0(composerImpl, layoutDirection4, ComposeUiNode.Companion.getSetLayoutDirection());
        al.m_2.C0(composerImpl, viewConfiguration4, ComposeUiNode.Companion.getSetViewConfiguration());
        composerImpl.enableReusing();
        timerRowMaterializer.invoke(ComposeBridge.skippableUpdater(composerImpl), composerImpl, zero);
        composerImpl.startReplaceableGroup(2058660585);
        composerImpl.startReplaceableGroup(-678309503);
        // Label from a string resource, followed by timerCountDown padded by startSpacing.
        ComposeBridge.text(al.m_2.L0(com.solvevex.macropay.R.string.txt_sms_screen_timer_label, composerImpl), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composerImpl, 0, 0, 65534);
        // changed >> 9 & 0xe moves timerCountDown's flags, parameter 3 at bits 10 to 12, down to
        // bits 1 to 3. That is the slot of the text call's first argument, where timerCountDown is
        // passed.
        ComposeBridge.text(timerCountDown, ComposeBridge.padding(modifierCompanion, startSpacing, 0.0F, 0.0F, 0.0F), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composerImpl, changed >> 9 & 0xe | 0x30, 0, 65532);

        composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup(); composerImpl.endNode(); composerImpl.endReplaceableGroup();

        composerImpl.endReplaceableGroup();
        VerticalSpacer.Spacer(12, composerImpl, 6);
        composerImpl.startReplaceableGroup(693286680);
        MeasurePolicy hintRowPolicy = RowKt.rowMeasurePolicy(timerArrangement, rowAlignment, composerImpl, 0);
        composerImpl.startReplaceableGroup(-1323940314);
        Density density5 = (Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection5 = (LayoutDirection) composerImpl.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration5 = (ViewConfiguration) composerImpl.consume(CompositionLocalsKt.getLocalViewConfiguration());
        Function3 hintRowMaterializer = LayoutKt.materializerOf(modifierCompanion);
        if (!(composerImpl.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory2);
        } else {
            composerImpl.useNode();
        }
        composerImpl.disableReusing();
        al.m_2.C0(composerImpl, hintRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        al.m_2.C0(composerImpl, density5, ComposeUiNode.Companion.getSetDensity());
        al.m_2.C0(composerImpl, layoutDirection5, ComposeUiNode.Companion.getSetLayoutDirection());
        al.m_2.C0(composerImpl, viewConfiguration5, ComposeUiNode.Companion.getSetViewConfiguration());
        composerImpl.enableReusing();
        hintRowMaterializer.invoke(ComposeBridge.skippableUpdater(composerImpl), composerImpl, zero);
        composerImpl.startReplaceableGroup(2058660585);
        composerImpl.startReplaceableGroup(-678309503);


        // Single text from the txt_sms_screen_have_not_code resource. No click handler is attached
        // to this row.
        ComposeBridge.text(al.m_2.L0(com.solvevex.macropay.R.string.txt_sms_screen_have_not_code, composerImpl), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composerImpl, 0, 0, 65534);

        composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup(); composerImpl.endNode(); composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();

        // Bottom spacer. After it the column's content groups, its node and its layout groups
        // close in reverse order of opening.
        VerticalSpacer.Spacer(12, composerImpl, 6);

        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();
        composerImpl.endNode();
        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();

        // The restart lambda is registered only when the composer returns a scope, as in the other
        // composables here.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final class PhoneNumberSectionRestart extends Lambda implements Function2 {
                public PhoneNumberSectionRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object forced) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) forced).intValue();
                    // Reruns with the same four arguments and with the force bit set.
                    SmsCodeScreen.PhoneNumberSection(userPhoneNumber, onChangeNumber, codeDigits, timerCountDown, restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new PhoneNumberSectionRestart());
        }
    }

    /**
     * Shows a DescriptionText as one text in a full-width box padded by 8 on every side, with the
     * content centred. The text's padding, colour, size, weight and alignment all come from the
     * DescriptionText. A null argument emits nothing but still registers the restart scope.
     */
    public static final void InfoMessage(final DescriptionText descriptionText, Composer composer, final int changed) {
        Composer composerImpl = composer.startRestartGroup(1386900435);
        if (descriptionText != null) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            float padding = (float) 8;
            ll.i_2.f(fillWidth, "$this$padding");
            Modifier paddedModifier = ComposeBridge.padding(fillWidth, padding, padding, padding, padding);
            Alignment contentAlignment = Alignment.Companion.getCenter();
            composerImpl.startReplaceableGroup(733328855);
            // Caches the box measure policy for centre alignment. false means the box does not
            // pass its minimum constraints on to its child.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            Density density = (Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 materializer = LayoutKt.materializerOf(paddedModifier);
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            composerImpl.disableReusing();
            al.m_2.C0(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            al.m_2.C0(composerImpl, density, ComposeUiNode.Companion.getSetDensity());
            al.m_2.C0(composerImpl, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            al.m_2.C0(composerImpl, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            composerImpl.enableReusing();
            materializer.invoke(ComposeBridge.skippableUpdater(composerImpl), composerImpl, 0);
            composerImpl.startReplaceableGroup(2058660585);
            composerImpl.startReplaceableGroup(-2137368960);

            // contentText goes through al.m_2.L0, and that result is the string shown.
            // descriptionText.padding and 0 are the two padding values of the text modifier, and
            // textAlign is passed through ComposeBridge.textAlign.
            ComposeBridge.text(al.m_2.L0(descriptionText.contentText, composerImpl), ComposeBridge.padding(modifierCompanion, descriptionText.padding, 0.0F), descriptionText.textColor, descriptionText.textSize, null, descriptionText.fontWeight, null, 0L, null, ComposeBridge.textAlign(descriptionText.textAlign), 0L, 0, false, 0, null, null, composerImpl, 0, 0, 64976);

            composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup(); composerImpl.endNode(); composerImpl.endReplaceableGroup();

            composerImpl.endReplaceableGroup();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final class InfoMessageRestart extends Lambda implements Function2 {
                public InfoMessageRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object forced) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) forced).intValue();
                    SmsCodeScreen.InfoMessage(descriptionText, restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }
            }
            // Registers a rerun with the same descriptionText and with the force bit set.
            scope.updateScope(new InfoMessageRestart());
        }
    }
}
