/*
 * Collects a numeric code of fixed length from the keyboard and shows each position in its own
 * SymbolView child, with Space views between them. Key presses reach handleKeyEvent through the
 * listener set in onAttachedToWindow, and each one appends or removes a digit through
 * setEnteredCode. That setter checks the length, stores enteredCode, notifies the listener and
 * calls refreshSymbols. refreshSymbols rebuilds the children when their count is off, then writes
 * each character of enteredCode into the matching SymbolView. Style holds the length, the spacing
 * and the look of each symbol, read from XML attributes or from the MathUtils default.
 */
package com.obtafen.mati_sdk.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.LinearLayout;
import android.widget.Space;

import camera.ui.SymbolView;

import com.solvevex.macropay.R;

import defaults.MathUtils;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.TransformingSequence;
import kotlin.text.StringsKt;

import m3.a_2;

import tl.l_2;
import tl.m_2;

import x3.f0_2;

import java.util.Iterator;

/**
 * A view for entering a numeric pass code. Each position of the code is shown by its own {@link SymbolView},
 * and the digits are typed on the keyboard.
 */
public final class PassCodeView extends LinearLayout {

    /**
     * Called on each accepted change made through setEnteredCode; while it is null, changes are
     * not reported.
     */
    public OnChangeListener onChangeListener;
    /**
     * Digits typed so far. The shown code changes it only through setEnteredCode, which rejects
     * values longer than the code length.
     */
    public String enteredCode = "";
    public Style style;

    public PassCodeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // Set before setStyle runs so that its equality check has a style to compare against;
        // refreshSymbols below builds the symbols even when that check skips the rebuild.
        style = MathUtils.defaultStyle(context);
        setOrientation(HORIZONTAL);
        // Focusable so the view can take the keyboard focus requested in onAttachedToWindow and
        // onTouchEvent.
        setFocusable(true);
        setFocusableInTouchMode(true);
        setStyle$mati_sdk_productionRelease(attributeSet == null ? MathUtils.defaultStyle(context) : xmlAttributes(attributeSet, context));
        refreshSymbols();
        // In the layout editor the code is filled with zeros, one setEnteredCode call per
        // position, so every symbol shows a digit; a length of 4 goes "0", "00", "000", "0000".
        if (isInEditMode()) {
            int i = 0;
            int length = MathUtils.getCodeLength(this);
            while (i < length) {
                setEnteredCode(enteredCode + '0');
                i++;
            }
        }
    }

    /**
     * Keeps only the items of the f0_2 sequence that SymbolViewFilter accepts, so Space spacers
     * are skipped and each call reflects the current children.
     */
    @SuppressWarnings("unchecked")
    private final Sequence<SymbolView> getSymbolSubviews() {
        return (Sequence) new FilteringSequence<>(new f0_2(this), true, SymbolViewFilter.INSTANCE);
    }

    /**
     * Rebuilds the children only when the code length differs from m_2.p1 of the SymbolView
     * sequence; a length of 4 adds symbol, space, symbol, space, symbol, space, symbol, which is 4
     * symbols and 3 spaces with none after the last.
     */
    public final void refreshSymbols() {
        int i = 0;
        if (MathUtils.getCodeLength(this) != m_2.p1(getSymbolSubviews())) {
            // Spacers are dropped together with the symbols so the rebuilt row starts from an
            // empty layout.
            removeAllViews();
            int length = MathUtils.getCodeLength(this);
            for (int i2 = 0; i2 < length; i2++) {
                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                SymbolView symbolView = new SymbolView(context, style.symbolViewStyle);
                addView((View) symbolView);
                // A spacer follows every symbol but the last; its width is style.symbolsSpacing
                // and its height is 0, so it only adds horizontal gap.
                if (i2 < MathUtils.getCodeLength(this) - 1) {
                    View space = new Space(getContext());
                    space.setLayoutParams(new ViewGroup.LayoutParams(style.symbolsSpacing, 0));
                    addView(space);
                }
            }
        }
        // The code currently shown by the symbol views, empty positions skipped
        String shownCode = m_2.q1(new FilteringSequence<>(new TransformingSequence<>(getSymbolSubviews(), SymbolSelector.INSTANCE), false, l_2.w));
        // Symbols are rewritten only when what they show differs from enteredCode.
        if (!Intrinsics.areEqual(enteredCode, shownCode)) {
            for (Iterator<SymbolView> iterator = getSymbolSubviews().iterator(); iterator.hasNext();) {
                Object next = iterator.next();
                int i3 = i + 1;
                Character symbol = null;
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                String code = enteredCode;
                // Position i shows enteredCode.charAt(i), and positions past the end get null,
                // which clears them; with "12" and 4 symbols the row shows '1', '2', null, null.
                if (i >= 0 && i <= StringsKt.getLastIndex(code)) {
                    symbol = code.charAt(i);
                }
                ((SymbolView) next).setSymbol(symbol);
                i = i3;
            }
        }
    }

    /**
     * The colour resource dpValue is used as both the line (border) and the text colour.
     */
    public final void applyPaddingDp(int dpValue) {
        int dpToPx = a_2.b(getContext(), dpValue);
        MathUtils.applyLineColor(this, dpToPx);
        MathUtils.applyTextColor(this, dpToPx);
    }

    public final String getEnteredCode() {
        return enteredCode;
    }

    public final OnChangeListener getOnChangeListener() {
        return onChangeListener;
    }

    public final Style getStyle$mati_sdk_productionRelease() {
        return style;
    }

    /**
     * Every attribute left unset in XML keeps the default style's value, so a layout that sets
     * only the code length still gets full symbol styling.
     */
    private final Style xmlAttributes(AttributeSet attributeSet, Context context) {
        Style defaultStyle = MathUtils.defaultStyle(context);
        SymbolView.SymbolStyle defaultSymbolStyle = defaultStyle.symbolViewStyle;
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.PassCodeView, 0, 0);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "context.theme.obtainStyl\u2026eable.PassCodeView, 0, 0)");
        // Attribute indices follow R.styleable.PassCodeView; the defaults come from the default style
        int width = obtainStyledAttributes.getDimensionPixelSize(9, defaultSymbolStyle.width);
        int height = obtainStyledAttributes.getDimensionPixelSize(6, defaultSymbolStyle.height);
        int backgroundColor = obtainStyledAttributes.getColor(1, defaultSymbolStyle.backgroundColor);
        int borderColor = obtainStyledAttributes.getColor(2, defaultSymbolStyle.borderColor);
        int borderWidth = obtainStyledAttributes.getDimensionPixelSize(4, defaultSymbolStyle.borderWidth);
        int textColor = obtainStyledAttributes.getColor(7, defaultSymbolStyle.textColor);
        int textSize = obtainStyledAttributes.getDimensionPixelSize(8, defaultSymbolStyle.textSize);
        int fontFamily = obtainStyledAttributes.getResourceId(5, defaultSymbolStyle.fontFamily);
        float borderCornerRadius = obtainStyledAttributes.getDimension(3, defaultSymbolStyle.borderCornerRadius);
        int codeLength = obtainStyledAttributes.getInt(0, defaultStyle.codeLength);
        int symbolsSpacing = obtainStyledAttributes.getDimensionPixelSize(10, defaultStyle.symbolsSpacing);
        // Recycled after every value has been copied into locals, so the TypedArray is not touched
        // while the Style is built.
        obtainStyledAttributes.recycle();
        return new Style(codeLength, symbolsSpacing, new SymbolView.SymbolStyle(width, height, backgroundColor, borderColor, borderWidth, borderCornerRadius, textColor, textSize, fontFamily));
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Installed on each attach; the boolean from handleKeyEvent tells the framework whether
        // the key was consumed.
        setOnKeyListener(new View.OnKeyListener() {
            @Override
            public final boolean onKey(View view, int i, KeyEvent keyEvent) {
                PassCodeView passCodeView = PassCodeView.this;
                Intrinsics.checkNotNullExpressionValue(keyEvent, "event");
                return passCodeView.handleKeyEvent(i, keyEvent);
            }
        });
        // After 500 ms the view takes focus and opens the keyboard, so typing can start without a
        // tap.
        postDelayed(new Runnable() {
            @Override
            public final void run() {
                PassCodeView.this.requestFocus();
                MathUtils.showKeyboard(PassCodeView.this);
            }
        }, 500L);
    }

    /**
     * Handles only key-down events (action 0 is ACTION_DOWN) and returns false for the rest so the
     * framework keeps processing them. Digits are appended, delete removes one character, enter
     * hides the keyboard, and any other key returns false; i is the key code given to getNumber.
     */
    private final boolean handleKeyEvent(int i, KeyEvent keyEvent) {
        if (keyEvent.getAction() != 0) {
            return false;
        }
        boolean z = true;
        int keyCode = keyEvent.getKeyCode();
        // KEYCODE_0 .. KEYCODE_9
        if (7 <= keyCode && 16 >= keyCode) {
            // getNumber maps the key code to its digit character, so KEYCODE_5 gives '5'.
            char number = keyEvent.getKeyCharacterMap().getNumber(i);
            // A digit typed on a full code is dropped but still counts as handled; this check also
            // keeps setEnteredCode from throwing.
            if (enteredCode.length() != MathUtils.getCodeLength(this)) {
                setEnteredCode(enteredCode + number);
            }
        } else if (keyEvent.getKeyCode() == 67) {
            // KEYCODE_DEL removes the last entered digit
            if (enteredCode.length() == 0) {
                z = false;
            }
            // On an empty code nothing changes, yet the key still counts as handled.
            if (z) {
                String str = enteredCode;
                // Drops the last character, so "123" becomes "12".
                String substring = str.substring(0, str.length() - 1);
                Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.Strin…ing(startIndex, endIndex)");
                setEnteredCode(substring);
            }
        } else if (keyEvent.getKeyCode() != 66) {
            return false;
        } else {
            // KEYCODE_ENTER
            MathUtils.hideKeyboard(this);
        }
        return true;
    }

    /**
     * Returning true lets the input method treat this layout as a text editor and open a keyboard
     * for it.
     */
    @Override
    public final boolean onCheckIsTextEditor() {
        return true;
    }

    @Override
    public final InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        Intrinsics.checkNotNullParameter(editorInfo, "outAttrs");
        // Asks for a number keyboard (TYPE_CLASS_NUMBER) with a Done action (IME_ACTION_DONE);
        // with fullEditor false, BaseInputConnection sends committed text as key events, which
        // then reach handleKeyEvent.
        editorInfo.inputType = 2;
        editorInfo.imeOptions = 6;
        return new BaseInputConnection(this, false);
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        // On touch down the keyboard is shown only if focus was granted; the event is always
        // passed on to the superclass.
        if (motionEvent.getAction() == 0 && requestFocus()) {
            MathUtils.showKeyboard(this);
        }
        return super.onTouchEvent(motionEvent);
    }

    /**
     * Accepts values up to the code length, including empty, and throws IllegalArgumentException
     * for longer ones. The listener runs before the symbols are redrawn, with complete true only
     * at exactly full length; with length 4, "123" gives false and "1234" gives true.
     */
    public final void setEnteredCode(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        boolean z = true;
        if (str.length() > MathUtils.getCodeLength(this)) {
            z = false;
        }
        if (z) {
            enteredCode = str;
            OnChangeListener onChangeListener2 = onChangeListener;
            if (onChangeListener2 != null) {
                onChangeListener2.onCodeChanged(str, enteredCode.length() == MathUtils.getCodeLength(this));
            }
            refreshSymbols();
            return;
        }
        throw new IllegalArgumentException(("enteredCode=" + str + " is longer than " + MathUtils.getCodeLength(this)).toString());
    }

    public final void setOnChangeListener(OnChangeListener onChangeListener2) {
        onChangeListener = onChangeListener2;
    }

    /**
     * Rebuilds only when the new style differs by equals, so setting an equal style keeps the
     * existing child views.
     */
    public final void setStyle$mati_sdk_productionRelease(Style style2) {
        Intrinsics.checkNotNullParameter(style2, "value");
        if (!Intrinsics.areEqual(style, style2)) {
            style = style2;
            // Clearing the children makes the count check in refreshSymbols rebuild them, so no
            // symbol keeps the previous SymbolStyle.
            removeAllViews();
            refreshSymbols();
        }
    }

    /**
     * Receives the new code and whether it has reached the full length.
     */
    public interface OnChangeListener {
        void onCodeChanged(String code, boolean complete);
    }

    /**
     * Two styles are equal when length, spacing and symbol style all match, which is what setStyle
     * uses to skip rebuilds.
     */
    public static final class Style {
        public final int codeLength;
        public final int symbolsSpacing;
        public final SymbolView.SymbolStyle symbolViewStyle;

        public Style(int i, int i2, SymbolView.SymbolStyle symbolStyle) {
            this.codeLength = i;
            this.symbolsSpacing = i2;
            this.symbolViewStyle = symbolStyle;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Style) {
                    Style style = (Style) obj;
                    if (this.codeLength == style.codeLength && this.symbolsSpacing == style.symbolsSpacing && Intrinsics.areEqual(this.symbolViewStyle, style.symbolViewStyle)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Combines the fields with multiplier 31 and counts a null symbol style as 0; length 4
            // with spacing 8 gives (4*31+8)*31 = 4092 plus the symbol style's hash.
            int i = ((this.codeLength * 31) + this.symbolsSpacing) * 31;
            SymbolView.SymbolStyle symbolStyle = this.symbolViewStyle;
            return i + (symbolStyle != null ? symbolStyle.hashCode() : 0);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Style(codeLength=");
            sb.append(this.codeLength);
            sb.append(", symbolsSpacing=");
            sb.append(this.symbolsSpacing);
            sb.append(", symbolViewStyle=");
            sb.append(this.symbolViewStyle);
            sb.append(")");
            return sb.toString();
        }

        /**
         * Copies length and spacing from style and replaces only the symbol style.
         */
        public static Style withSymbolViewStyle(Style style, SymbolView.SymbolStyle symbolStyle) {
            return new Style(style.codeLength, style.symbolsSpacing, symbolStyle);
        }
    }
}
