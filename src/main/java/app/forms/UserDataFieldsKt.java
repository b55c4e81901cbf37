/*
 * Renders up to three user-data inputs, for a CURP, an email and a phone number, each drawn only
 * when the matching visibility flag on formsContent is set. For every visible field the method
 * opens a column layout node and places a Material TextField whose change callback is remembered
 * across recompositions. It then adds a helper text whose string depends on
 * formsContent.isdataUpdate, and ends with a spacer. The caller owns all values: the fields
 * display curp, email and phone as given, and edits flow back only through updateCurp, updateEmail
 * and updatePhone after being cut or filtered here. Every group and node opened on the Composer
 * must be closed in reverse order, and the function registers itself to be re-run when its scope
 * is invalidated.
 */
package app.forms;

import androidx.compose.material.TextFieldKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.material.TextFieldColors;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material.ContentColorKt;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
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
import app.ui.theme.ComposeBridge;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import android.util.Log;


import app.popup.model.FormsContent;



import java.util.ArrayList;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;








/**
 * Holds only the static composable and no state of its own; all state lives in the caller's
 * arguments and in the Composer's slot table.
 */
public final class UserDataFieldsKt {

    /**
     * Takes each field's current text, its update callback and its enabled flag, plus emailLabel
     * and maskedCurp, both of which may be null. changed carries the caller's per-parameter change
     * bits and is partly forwarded to each TextField; defaults is only passed along on restart.
     */
    public static final void userDataFields(
            FormsContent formsContent,
            String curp, Function1<? super String, Unit> updateCurp,
            boolean curpEnabled,
            String email, Function1<? super String, Unit> updateEmail,
            boolean emailEnabled,
            String phone, Function1<? super String, Unit> updatePhone,
            boolean phoneEnabled,
            String emailLabel, String maskedCurp, Composer composer, int changed, int defaults) {
        // Only the non-null parameters are checked here; emailLabel and maskedCurp are allowed to
        // be null, and formsContent is checked separately below, after the restart group is open.
        Intrinsics.checkNotNullParameter(curp, "curp");
        Intrinsics.checkNotNullParameter(updateCurp, "updateCurp");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(updateEmail, "updateEmail");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(updatePhone, "updatePhone");
        Composer composerImpl = composer.startRestartGroup(142993662);
        composerImpl.startReplaceableGroup(522914210);
        // A null formsContent fails here with a NullPointerException, before any field is drawn.
        Intrinsics.checkNotNull(formsContent);
        // Passed to each column's modifier materializer as its change mask, so the modifier is
        // treated as having no known changes.
        Integer noChanges = 0;
        // Each visible field is built the same way, as column node, text field, helper text and
        // spacer; a hidden field emits nothing, not even its spacer.
        if (formsContent.isCurpFieldVisible) {
            composerImpl.startReplaceableGroup(-483455358);
            Modifier.Companion modifier = Modifier.Companion;
            // Top arrangement and Start alignment stack the field and its helper text vertically,
            // aligned to the start edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            Density density = (Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 content = LayoutKt.materializerOf(modifier);
            // invalidApplier throws, so the throw null that follows is never reached; it only
            // tells Java that the branch ends.
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // On first composition the column node is created; on recomposition the existing node
            // at this position is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // Reuse is switched off while the measure policy, density, layout direction and view
            // configuration are written to the node, and switched back on afterwards.
            composerImpl.disableReusing();
            al.m_2.C0(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            al.m_2.C0(composerImpl, density, ComposeUiNode.Companion.getSetDensity());
            al.m_2.C0(composerImpl, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            al.m_2.C0(composerImpl, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            composerImpl.enableReusing();
            content.invoke(ComposeBridge.skippableUpdater(composerImpl), composerImpl, noChanges);
            composerImpl.startReplaceableGroup(2058660585);
            composerImpl.startReplaceableGroup(-1163856341);
            // Only the displayed text is uppercased, and Locale.ROOT keeps the mapping independent
            // of the device language, where a default locale such as Turkish would change letters
            // like i. The value handed back to updateCurp is not uppercased here.
            String upperCase = curp.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            KeyboardOptions keyboardOptions = ComposeBridge.keyboardOptions(1, 1, 7);

            TextFieldDefaults textFieldDefaults = TextFieldDefaults.INSTANCE;
            long grayColor = ColorKt.Color(4285164138L);

            TextFieldColors colors = ComposeBridge.textFieldColors(ColorKt.Color(4278797715L), grayColor, composerImpl, 0);
            Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            // The same 18 is used for the helper text below, so the field and its helper text
            // share one inset.
            float horizontalPadding = 18;
            Modifier fieldModifier = ComposeBridge.padding(fullWidth, horizontalPadding, 0.0F);
            TextStyle textStyle = ComposeBridge.textStyle(ColorKt.Color(4278190080L), FontWeight.Companion.getNormal());
            composerImpl.startReplaceableGroup(1157296644);
            // The callback captures updateCurp. A new one is built only when A(updateCurp) is true
            // or X() returns the Composer.Companion.getEmpty() marker; otherwise the object from X() is reused.
            boolean callbackChanged = composerImpl.changed(updateCurp);
            Object onValueChange = composerImpl.rememberedValue();
            if (callbackChanged || onValueChange == Composer.Companion.getEmpty()) {
                final class CurpChange extends Lambda<Unit> implements Function1<String, Unit> {
                    CurpChange() {
                        super(1);
                    }

                    @Override
                    public final Unit invoke(String value) {
                        Intrinsics.checkNotNullParameter(value, "it");
                        // Input is cut to its first 18 characters before reaching the caller, but
                        // the log records the untruncated length: pasting 20 characters logs "curp
                        // length: 20" and passes only the first 18.
                        updateCurp.invoke(StringsKt.take(value, 18));
                        Log.d("Fields", "curp length: " + value.length());
                        return Unit.INSTANCE;
                    }
                }
                // Storing the new callback in the slot makes later recompositions get the same
                // instance, which keeps the TextField's onValueChange argument stable.
                onValueChange = new CurpChange();
                composerImpl.updateRememberedValue(onValueChange);
            }
            composerImpl.endReplaceableGroup();

            final class CurpLabel extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                CurpLabel() {
                    super(2);
                }

                @Override
                public final Unit invoke(Composer innerComposer, Integer flags) {
                    // Mask 11 selects bits 0, 1 and 3 of the flags; when they equal 2 and the
                    // composer is skipping, nothing the label reads has changed, so its previous
                    // output is kept.
                    if ((flags.intValue() & 11) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        // A CURP shorter than 18 characters is shown as is; a full one gets its middle masked.
                        String label = maskedCurp;
                        // A null maskedCurp, or one of 18 or more characters, falls through to the
                        // masking step; a shorter one is used unchanged as the label.
                        if (label == null || label.length() >= 18) {
                            label = null;
                        }
                        if (label == null) {
                            String source = maskedCurp;
                            if (source != null) {
                                ArrayList parts = new ArrayList();
                                int index = 0;
                                int position = 0;
                                while (position < source.length()) {
                                    char charAt = source.charAt(position);
                                    char space = ' ';
                                    int nextIndex = index + 1;
                                    // Per position, indices 0 to 3 are copied, indices 4 to 12
                                    // each become a space and an asterisk, index 13 gets a space
                                    // before its character, and later indices are copied. For
                                    // "ABCDEFGHIJKLMNOPQR" this yields "ABCD * * * * * * * * *
                                    // NOPQR", 28 characters from 18.
                                    Iterable piece = (index < 4 || 13 <= index) ? (index != 13 ? CollectionsKt.listOf(Character.valueOf(charAt)) : CollectionsKt.listOf(new Character[]{Character.valueOf(space), Character.valueOf(charAt)})) : CollectionsKt.listOf(new Character[]{Character.valueOf(space), '*'});
                                    CollectionsKt.addAll(parts, piece);
                                    position++;

                                    index = nextIndex;
                                }
                                // A limit of -1 means no truncation, so the "..." marker is never
                                // appended; the pieces are simply concatenated.
                                label = CollectionsKt.joinToString(parts, "", "", "", -1, "...", null);
                            } else {
                                // With no maskedCurp at all the label is empty text.
                                label = "";
                            }
                        }
                        ComposeBridge.text(label, null, ColorKt.Color(4285164138L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, innerComposer, 384, 0, 65530);
                    }
                    return Unit.INSTANCE;
                }
            }
            // The field shows the uppercased copy, uses CurpLabel as label and rfcPlaceholder as
            // placeholder, and is single line. Of the caller's change bits only 0x1c00 is
            // forwarded, bits 10 to 12, which hold curpEnabled and land in TextField's enabled
            // slot.
            TextFieldKt.TextField(upperCase, (Function1) onValueChange, fieldModifier, curpEnabled, false, textStyle,
                    (Function2) ComposableLambdaKt.composableLambda(composerImpl, 1015696169, true, new CurpLabel()), (Function2) FormComposables.rfcPlaceholder, null,
                    null, false, null, keyboardOptions, null, true, 0, null, null, colors, composerImpl,
                    changed & 0x1c00 | 0xd80180, 24576, 241424);
            int helperTextId;
            // Each branch opens its own group key so Compose can tell which helper text was
            // composed last time; that group is closed by the first endReplaceableGroup below.
            if (formsContent.isdataUpdate) {
                composerImpl.startReplaceableGroup(2019505898);
                helperTextId = com.solvevex.macropay.R.string.update_user_data_curp;
            } else {
                composerImpl.startReplaceableGroup(2019506255);
                helperTextId = com.solvevex.macropay.R.string.register_helperText_curp;
            }
            String helperText = al.m_2.L0(helperTextId, composerImpl);
            long fontSize = ag.d_2.q0(10);
            ComposeBridge.text(helperText, ComposeBridge.padding(SizeKt.fillMaxWidth(modifier, 1.0F), horizontalPadding, 0.0F), ColorKt.Color(4278797715L), fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composerImpl, 3504, 0, 65520);
            // These closes mirror the opens in reverse: helper-text branch, the two inner groups,
            // then the column node, and next the density and column groups. Changing one side
            // without the other leaves the Composer's group stack unbalanced.
            composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup(); composerImpl.endNode();
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
            VerticalSpacer.Spacer(12, composerImpl, 6);
        }
        // The CURP and email blocks each sit in their own outer replaceable group, which is closed
        // here whether or not the field was shown.
        composerImpl.endReplaceableGroup();
        composerImpl.startReplaceableGroup(522916425);

        if (formsContent.isEmailFieldVisible) {
            composerImpl.startReplaceableGroup(-483455358);
            Modifier.Companion modifier = Modifier.Companion;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            Density density = (Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 content = LayoutKt.materializerOf(modifier);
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
            content.invoke(ComposeBridge.skippableUpdater(composerImpl), composerImpl, noChanges);
            composerImpl.startReplaceableGroup(2058660585);
            composerImpl.startReplaceableGroup(-1163856341);
            KeyboardOptions keyboardOptions = ComposeBridge.keyboardOptions(0, 6, 6);

            TextFieldDefaults textFieldDefaults = TextFieldDefaults.INSTANCE;
            long grayColor = ColorKt.Color(4285164138L);

            TextFieldColors colors = ComposeBridge.textFieldColors(ColorKt.Color(4278797715L), grayColor, composerImpl, 0);
            Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            float horizontalPadding = 18;
            Modifier fieldModifier = ComposeBridge.padding(fullWidth, horizontalPadding, 0.0F);
            TextStyle textStyle = ComposeBridge.textStyle(ColorKt.Color(4278190080L), FontWeight.Companion.getNormal());
            composerImpl.startReplaceableGroup(1157296644);
            // The email callback follows the same remember pattern as the CURP one: it is rebuilt
            // only when updateEmail changes or nothing is stored yet.
            boolean callbackChanged = composerImpl.changed(updateEmail);
            Object onValueChange = composerImpl.rememberedValue();
            if (callbackChanged || onValueChange == Composer.Companion.getEmpty()) {

                final class EmailChange extends Lambda<Unit> implements Function1<String, Unit> {
                    EmailChange() {
                        super(1);
                    }

                    @Override
                    public final Unit invoke(String emailStr) {
                        Intrinsics.checkNotNullParameter(emailStr, "it");
                        // Emails are capped at 100 characters with no format check; pasting 120
                        // characters hands back only the first 100.
                        updateEmail.invoke(StringsKt.take(emailStr, 100));
                        return Unit.INSTANCE;
                    }
                }
                onValueChange = new EmailChange();
                composerImpl.updateRememberedValue(onValueChange);
            }
            composerImpl.endReplaceableGroup();
            final class EmailLabel extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                EmailLabel() {
                    super(2);
                }

                @Override
                public final Unit invoke(Composer innerComposer, Integer flags) {
                    if ((flags.intValue() & 11) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        ProvidableCompositionLocal localValue = ContentColorKt.getLocalContentColor();
                        String text = emailLabel;
                        // A null emailLabel renders as an empty label rather than failing.
                        ComposeBridge.text(text == null ? "" : text, null, ColorKt.Color(4285164138L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, innerComposer, 384, 0, 65530);
                    }
                    return Unit.INSTANCE;
                }
            }

            // changed >> 12 & 0xe moves the caller's bits 13 to 15, the slot of email, into bits 1
            // to 3, TextField's value slot. changed >> 9 & 0x1c00 moves bits 19 to 21, the slot of
            // emailEnabled, into the enabled slot. Unlike the other two, this field is not single
            // line.
            TextFieldKt.TextField(email, (Function1) onValueChange, fieldModifier, emailEnabled, false, textStyle,
                    (Function2) ComposableLambdaKt.composableLambda(composerImpl, -1600840480, true, new EmailLabel()), (Function2) FormComposables.emailPlaceholder,
                    null, null, false, null, keyboardOptions, null, false, 0, null, null, colors, composerImpl,
                    changed >> 12 & 0xe | 0xd80180 | changed >> 9 & 0x1c00, 0, 257808);
            int helperTextId;
            // As for CURP, the update text is used when isdataUpdate is set and the registration
            // text otherwise.
            if (formsContent.isdataUpdate) {
                composerImpl.startReplaceableGroup(2019507784);
                helperTextId = com.solvevex.macropay.R.string.update_user_data_email;
            } else {
                composerImpl.startReplaceableGroup(2019508142);
                helperTextId = com.solvevex.macropay.R.string.register_helperText_email;
            }
            String helperText = al.m_2.L0(helperTextId, composerImpl);
            long fontSize = ag.d_2.q0(10);
            ComposeBridge.text(helperText, ComposeBridge.padding(SizeKt.fillMaxWidth(modifier, 1.0F), horizontalPadding, 0.0F), ColorKt.Color(4278797715L), fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composerImpl, 3504, 0, 65520);
            composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup(); composerImpl.endNode();
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();

            VerticalSpacer.Spacer(12, composerImpl, 6);
        }
        // No outer group wraps the phone block, so after this close the phone field is composed
        // directly inside the restart group.
        composerImpl.endReplaceableGroup();
        if (formsContent.isPhoneFieldVisible) {
            composerImpl.startReplaceableGroup(-483455358);
            Modifier.Companion modifier = Modifier.Companion;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            Density density = (Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 content = LayoutKt.materializerOf(modifier);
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
            content.invoke(ComposeBridge.skippableUpdater(composerImpl), composerImpl, noChanges);
            composerImpl.startReplaceableGroup(2058660585);
            composerImpl.startReplaceableGroup(-1163856341);
            KeyboardOptions keyboardOptions = ComposeBridge.keyboardOptions(0, 4, 7);

            TextFieldDefaults textFieldDefaults = TextFieldDefaults.INSTANCE;
            long grayColor = ColorKt.Color(4285164138L);

            TextFieldColors colors = ComposeBridge.textFieldColors(ColorKt.Color(4278797715L), grayColor, composerImpl, 0);
            Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            float horizontalPadding = 18;
            Modifier fieldModifier = ComposeBridge.padding(fullWidth, horizontalPadding, 0.0F);
            TextStyle textStyle = ComposeBridge.textStyle(ColorKt.Color(4278190080L), FontWeight.Companion.getNormal());
            // The stored phone value stays digits only; how it is displayed is left to this
            // transformation, passed as the field's visual transformation.
            MaskVisualTransformation phoneTransformation = new MaskVisualTransformation();
            composerImpl.startReplaceableGroup(1157296644);
            boolean callbackChanged = composerImpl.changed(updatePhone);
            Object onValueChange = composerImpl.rememberedValue();
            if (callbackChanged || onValueChange == Composer.Companion.getEmpty()) {

                // Keeps only the digits of the input, at most ten of them.
                final class PhoneChange extends Lambda<Unit> implements Function1<String, Unit> {
                    PhoneChange() {
                        super(1);
                    }

                    @Override
                    public final Unit invoke(String value) {
                        Intrinsics.checkNotNullParameter(value, "it");
                        Function1<? super String, Unit> onPhone = updatePhone;
                        StringBuilder sb = new StringBuilder();
                        int length = value.length();

                        // Every non-digit is dropped before the ten-digit cap: "(55) 1234-56789"
                        // becomes "55123456789", and take(10) passes "5512345678" to updatePhone.
                        // Character.isDigit also accepts non-ASCII digits such as Arabic-Indic
                        // ones.
                        for (int i = 0; i < length; i++) {
                            char charAt = value.charAt(i);
                            if (Character.isDigit(charAt)) {
                                sb.append(charAt);
                            }
                        }
                        String digits = sb.toString();
                        Intrinsics.checkNotNullExpressionValue(digits, "filterTo(StringBuilder(), predicate).toString()");
                        onPhone.invoke(StringsKt.take(digits, 10));
                        return Unit.INSTANCE;
                    }
                }
                onValueChange = new PhoneChange();
                composerImpl.updateRememberedValue(onValueChange);
            }
            composerImpl.endReplaceableGroup();
            // The phone field uses cellphonePlaceholder as its label and phonePlaceholder as its
            // placeholder and is single line. It takes the caller's bits for phone (22 to 24,
            // shifted by 21) and phoneEnabled (28 to 30, shifted by 18) into TextField's value and
            // enabled slots.
            TextFieldKt.TextField(phone, (Function1) onValueChange, fieldModifier, phoneEnabled, false, textStyle,
                    (Function2) FormComposables.cellphonePlaceholder, (Function2) FormComposables.phonePlaceholder, null, null, false,
                    phoneTransformation, keyboardOptions, null, true, 0, null, null, colors, composerImpl,
                    0xd86180 | changed >> 21 & 0xe | changed >> 18 & 0x1c00, 24576, 239360);
            int helperTextId;
            if (formsContent.isdataUpdate) {
                composerImpl.startReplaceableGroup(2019509913);
                helperTextId = com.solvevex.macropay.R.string.update_user_data_phone;
            } else {
                composerImpl.startReplaceableGroup(2019510271);
                helperTextId = com.solvevex.macropay.R.string.register_helperText_phone;
            }
            String helperText = al.m_2.L0(helperTextId, composerImpl);
            long fontSize = ag.d_2.q0(10);
            ComposeBridge.text(helperText, ComposeBridge.padding(SizeKt.fillMaxWidth(modifier, 1.0F), horizontalPadding, 0.0F), ColorKt.Color(4278797715L), fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composerImpl, 3504, 0, 65520);
            composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup(); composerImpl.endNode();
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
            // As with the other fields, the spacer appears only when the phone field is visible.
            VerticalSpacer.Spacer(12, composerImpl, 6);
        }
        // endRestartGroup returns null when this composition read nothing that can invalidate it;
        // otherwise the scope receives a lambda that re-runs the whole function.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final class Restart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                Restart() {
                    super(2);
                }

                @Override
                public final Unit invoke(Composer innerComposer, Integer flags) {
                    flags.intValue();
                    // The restart repeats the call with the same captured arguments on the new
                    // Composer and ORs 1 into changed, keeping the caller's other change bits.
                    UserDataFieldsKt.userDataFields(formsContent, curp, updateCurp, curpEnabled, email, updateEmail, emailEnabled, phone, updatePhone, phoneEnabled, emailLabel, maskedCurp, innerComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
