/*
 * Reformats an EditText's phone number as the user types. beforeTextChanged records the old text
 * and edit position, and afterTextChanged strips every non-digit, rebuilds the groups and puts the
 * cursor back. Input over eleven digits, or eleven without a leading 1, is left as bare digits.
 * Edits made inside afterTextChanged fire the watcher again, which isFormatting turns into a
 * no-op.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

/**
 * Formatter for phone number input with dynamic formatting.
 * Formats input as (xxx) xxx-xxxx or 1 (xxx) xxx-xxxx
 */
public final class PhoneNumberFormatter implements TextWatcher {

    /**
     * Weak so the watcher does not keep the EditText alive; the view must still exist when
     * afterTextChanged runs, or checkNotNull throws.
     */
    public final WeakReference<EditText> editTextRef;
    public boolean isFormatting;
    /**
     * Set when the text "1 " is about to be deleted, so the bare "1" left afterwards is cleared
     * rather than reformatted.
     */
    public boolean deleting;
    public int previousCursor;
    public String previousText;

    public PhoneNumberFormatter(WeakReference<EditText> editTextRef) {
        this.editTextRef = editTextRef;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(s, "s");

        if (after == 0 && Intrinsics.areEqual(s.toString(), "1 ")) {
            deleting = true;
        }

        previousCursor = start;
        previousText = s.toString();
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public final void afterTextChanged(Editable s) {
        Intrinsics.checkNotNullParameter(s, "s");

        if (isFormatting) {
            return;
        }

        isFormatting = true;
        int cursor = previousCursor;
        String prevText = previousText;

        String currentText = s.toString();

        String newText;
        StringBuilder contents = new StringBuilder();

        // Strip non-digits
        int i = 0;
        // i advances only when a digit is kept, since delete shifts the next character into
        // position i.
        while (i < s.length()) {
            if (!Character.isDigit(s.charAt(i))) {
                s.delete(i, i + 1);
                continue;
            }
            i++;
        }

        newText = s.toString();
        int length = newText.length();

        // Formats 1 to 10 digits, or 11 starting with 1: "5551234567" becomes "(555) 123-4567" and
        // "15551234567" becomes "1 (555) 123-4567".
        if (length != 0 && (length <= 10 || newText.startsWith("1")) && length <= 11) {
            if (Intrinsics.areEqual(newText, "1") && deleting) {
                s.clear();
                deleting = false;
                newText = "";
            } else {
                int prefixOffset = 0;

                if (newText.startsWith("1")) {
                    contents.append("1 ");
                    prefixOffset = 1;
                }

                // A group is closed only when more digits follow it, so "5551" gives "(555) 1"
                // while "555" stays "555".
                if (length - prefixOffset > 3) {
                    StringBuilder sb = new StringBuilder().append('(');
                    String part = newText.substring(prefixOffset, prefixOffset + 3);
                    Intrinsics.checkNotNullExpressionValue(part, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    contents.append(sb.append(part).append(") ").toString());
                    prefixOffset += 3;
                }

                if (length - prefixOffset > 3) {
                    String part = newText.substring(prefixOffset, prefixOffset + 3);
                    Intrinsics.checkNotNullExpressionValue(part, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    contents.append(part + "-");
                    prefixOffset += 3;
                }

                if (prefixOffset < length) {
                    String rest = newText.substring(prefixOffset);
                    Intrinsics.checkNotNullExpressionValue(rest, "this as java.lang.String).substring(startIndex)");
                    contents.append(rest);
                }

                s.clear();
                s.append(contents.toString());

                String result = contents.toString();
                Intrinsics.checkNotNullExpressionValue(result, "formattedString.toString()");
                newText = result;
            }
        } else {
            s.clear();
            s.append(newText);
            deleting = false;
        }

        Intrinsics.checkNotNull(prevText);
        // Text grew, so the cursor keeps its distance from the end; typing a fourth digit into
        // "555" (cursor 3, old length 3) gives "(555) 1" and position 7.
        if (currentText.length() > prevText.length()) {
            int pos = newText.length() - (prevText.length() - cursor);

            EditText editText = editTextRef.get();
            Intrinsics.checkNotNull(editText);
            if (pos < 0) {
                pos = 0;
            }

            editText.setSelection(pos);
        } else {
            // Otherwise the distance is measured from the unformatted new text, and the cursor
            // steps back one when the character before it is not a digit.
            int pos = newText.length() - (currentText.length() - cursor);

            if (pos > 0 && !Character.isDigit(newText.charAt(pos - 1))) {
                pos--;
            }

            EditText editText = editTextRef.get();
            Intrinsics.checkNotNull(editText);
            if (pos < 0) {
                pos = 0;
            }

            editText.setSelection(pos);
        }

        isFormatting = false;
    }
}
