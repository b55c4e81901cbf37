/*
 * Masks text in a password-style field by returning a view of it that keeps its length but
 * replaces characters before a threshold with '*'.
 */
package app.ui;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public final class PartialMaskTransformation extends PasswordTransformationMethod {
    public int visibleChars;

    public PartialMaskTransformation(int visibleChars) {
        this.visibleChars = visibleChars;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new MaskedSequence(source);
    }

    public final class MaskedSequence implements CharSequence {
        public CharSequence source;

        public MaskedSequence(CharSequence source) { this.source = source; }

        /** Shows characters from index visibleChars - 4 on and masks the earlier ones with '*'. */
        @Override
        public char charAt(int index) {
            // Example: visibleChars 8 reveals from index 4, so "12345678" shows as "****5678".
            return index >= visibleChars - 4 ? source.charAt(index) : '*';
        }

        @Override
        public int length() { return source.length(); }

        @Override
        public CharSequence subSequence(int start, int end) { return source.subSequence(start, end); }
    }
}
