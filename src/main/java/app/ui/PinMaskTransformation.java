/*
 * Wraps text in a password-style field in a masking view of the same length, for input laid out in
 * groups split at positions 4, 9 and 14.
 */
package app.ui;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public final class PinMaskTransformation extends PasswordTransformationMethod {

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new CardNumberSequence(source);
    }

    public final class CardNumberSequence implements CharSequence {
        public CharSequence source;

        public CardNumberSequence(CharSequence source) { this.source = source; }

        /** Spaces at 4, 9 and 14; reveals characters from index 15 on and masks the rest. */
        @Override
        public char charAt(int index) {
            // The spaces replace whatever the source holds there, so 19 characters display as
            // "**** **** **** " followed by the last four source characters.
            return (index == 4 || index == 9 || index == 14) ? ' ' : index >= 15 ? source.charAt(index) : '*';
        }

        @Override
        public int length() { return source.length(); }

        @Override
        public CharSequence subSequence(int start, int end) { return source.subSequence(start, end); }
    }
}
