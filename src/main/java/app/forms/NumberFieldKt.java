/*
 * Composable single-digit input field that keeps its own Integer state, seeded from value, and
 * shows it centered in an outlined text field. Typing keeps only the first character and parses it
 * as a decimal. When that character is a digit, the field stores it and moves focus on, so a row
 * of these fields fills one digit at a time. The last field uses its own IME action code and focus
 * direction. A restart lambda re-runs the function with the same value and isLast.
 */
package app.forms;

import androidx.compose.material.OutlinedTextFieldKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material.TextFieldColors;

import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.foundation.text.KeyboardActions;
import kotlin.text.StringsKt;
import kotlin.text.CharsKt;

import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.runtime.SnapshotStateKt;

import app.ui.theme.ComposeBridge;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;








public final class NumberFieldKt {
    /**
     * changed carries Compose flag bits: 0xe for value, 0x70 for isLast, and bit 0 to force the
     * call to run.
     */
    public static final void NumberField(final Integer value, final boolean isLast, Composer composer, final int changed) {
        int dirty = changed;
        Composer composerImpl = composer.startRestartGroup(-1003289482);
        // When the caller gave no flags for value, the composer is asked directly: 4 marks value
        // as changed, 2 as unchanged.
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(value) ? 4 : 2) | changed;
        }
        // The same check for isLast in the next slot: 32 marks it as changed, 16 as unchanged.
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(isLast) ? 32 : 16;
        }
        // A masked result of 18 means both inputs are unchanged (2 | 16) and the force bit is
        // clear, so the whole field can be skipped.
        if ((dirty & 0x5b) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // This replaceable group remembers the factory for the saveable state and builds a new
            // factory whenever value changes.
            composerImpl.startReplaceableGroup(1157296644);
            boolean valueChanged = composerImpl.changed(value);
            Object initialState = composerImpl.rememberedValue();
            if (valueChanged || initialState == Composer.Companion.getEmpty()) {
                final class InitialState extends Lambda implements Function0 {
                    public InitialState() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
                    }
                }
                initialState = new InitialState();
                composerImpl.updateRememberedValue(initialState);
            }
            composerImpl.endReplaceableGroup();
            // rememberSaveable with no inputs calls the factory only when no saved or remembered
            // state exists, so the digit survives configuration changes.
            final MutableState state = (MutableState) RememberSaveableKt.<MutableState<String>>rememberSaveable(new Object[0], null, null, (Function0<MutableState<String>>) initialState, composerImpl, 6, 6);
            final FocusManager focusManager = (FocusManager) composerImpl.consume(CompositionLocalsKt.getLocalFocusManager());
            long color = ColorResources_androidKt.colorResource(com.solvevex.macropay.R.color.colorPrimary, composerImpl, 0);
            Integer current = (Integer) state.getValue();
            String text;
            // A null state shows an empty field.
            if (current == null || (text = current.toString()) == null) {
                text = "";
            }
            TextStyle textStyle = ComposeBridge.centeredTextStyle(color, ag.d_2.q0(18));
            // Only the IME action code differs between the last field and the others.
            KeyboardOptions keyboardOptions = ComposeBridge.keyboardOptions(0, 4, isLast ? 7 : 6);
            final class KeyboardAction extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object scope) {
                    // Non-last fields move focus with direction code 1, and the last field uses
                    // code 7.
                    if (!isLast) {
                        ComposeBridge.moveFocus(focusManager, 1);
                    } else {
                        ComposeBridge.moveFocus(focusManager, 7);
                    }
                    return Unit.INSTANCE;
                }

                public KeyboardAction() {
                    super(1);
                }
            }
            // In KeyboardActions the first and third slots are onDone and onNext, so both IME
            // actions run the same focus move.
            KeyboardActions keyboardActions = new KeyboardActions(new KeyboardAction(), null, new KeyboardAction(), null, null, null);
            float horizontalPadding = 50;
            // Applies 50 units of horizontal padding on each side, then 3 on all sides. The
            // background comes after both, so the light gray rounded box sits inside the padding.
            Modifier paddingModifier = ComposeBridge.padding(Modifier.Companion, horizontalPadding, 0.0F, horizontalPadding, 0.0F);
            float innerPadding = 3;
            Modifier modifier = ComposeBridge.background(ComposeBridge.padding(paddingModifier, innerPadding, innerPadding, innerPadding, innerPadding), ColorResources_androidKt.colorResource(com.solvevex.macropay.R.color.light_gray, composerImpl, 0), RoundedCornerShapeKt.RoundedCornerShape(5));
            TextFieldColors colors = ComposeBridge.outlinedTextFieldColors(color, color, ColorResources_androidKt.colorResource(com.solvevex.macropay.R.color.gray, composerImpl, 0),
                    composerImpl, 0);
            final class ValueChange extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object input) {
                    // Only the first character is kept, so an input of "57" becomes "5".
                    String digitText = StringsKt.take((String) input, 1);
                    CharsKt.checkRadix(10);
                    Integer parsed = null;
                    int length = digitText.length();
                    // Decimal parse of the shortened input; stays null when it is not a number
                    parse:
                    if (length != 0) {
                        // The value is built as a negative number, because the negative range is
                        // one larger and can be reached without overflow. The sign is flipped at
                        // the end.
                        int result = 0;
                        char first = digitText.charAt(0);
                        int limit = -Integer.MAX_VALUE;
                        int index;
                        boolean negative;
                        if (ll.i_2.h(first, 48) < 0) {
                            // A lone character in this branch, such as "-" on its own, is not a
                            // number, so parsed stays null.
                            if (length == 1) {
                                break parse;
                            }
                            // '-' lowers the limit to Integer.MIN_VALUE and marks the result
                            // negative. '+' only skips the sign. Any other character in this
                            // branch leaves parsed null.
                            if (first == '-') {
                                limit = Integer.MIN_VALUE;
                                index = 1;
                                negative = true;
                            } else if (first == '+') {
                                index = 1;
                                negative = false;
                            } else {
                                break parse;
                            }
                        } else {
                            index = 0;
                            negative = false;
                        }
                        int limitBeforeMultiply = -59652323;
                        while (index < length) {
                            // A character that is not a decimal digit, such as a letter, ends the
                            // parse with null.
                            int digit = Character.digit((int) digitText.charAt(index), 10);
                            if (digit < 0) {
                                break parse;
                            }
                            // These two comparisons stop the loop before multiplying or
                            // subtracting would pass the limit. With at most one character,
                            // neither can trigger.
                            if (result < limitBeforeMultiply) {
                                if (limitBeforeMultiply != -59652323) {
                                    break parse;
                                }
                                limitBeforeMultiply = limit / 10;
                                if (result < limitBeforeMultiply) {
                                    break parse;
                                }
                            }
                            result *= 10;
                            if (result < limit + digit) {
                                break parse;
                            }
                            result -= digit;
                            index++;
                        }
                        // Example: "7" accumulates -7, which is negated here to 7.
                        parsed = negative ? Integer.valueOf(result) : Integer.valueOf(-result);
                    }
                    // Empty input, "-" or "x" stores null, which clears the field.
                    state.setValue(parsed);
                    // Only a parsed digit advances focus, which moves the user to the next field
                    // after each digit.
                    if ((Integer) state.getValue() != null) {
                        ComposeBridge.moveFocus(focusManager, 1);
                    }
                    return Unit.INSTANCE;
                }

                public ValueChange() {
                    super(1);
                }
            }
            OutlinedTextFieldKt.OutlinedTextField(text, new ValueChange(), modifier, false, false, textStyle, null, null, null, null, false, null,
                    keyboardOptions, keyboardActions, false, 0, null, null, colors, composerImpl, 3072, 0, 249808);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final class Recompose extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object recomposer, Object flags) {
                    // changed | 1 forces the restarted call to run instead of skipping.
                    NumberFieldKt.NumberField(value, isLast, (Composer) recomposer, changed | 1);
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
