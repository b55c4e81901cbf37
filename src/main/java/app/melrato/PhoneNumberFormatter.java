/*
 * TextWatcher that keeps an EditText holding only digits and lays them out as "1 (XXX) XXX-XXXX"
 * as far as they go. beforeTextChanged records the text and the change start. afterTextChanged
 * strips non-digits, then either leaves bare digits (empty or too long), clears a lone "1" after
 * the "1 " prefix is deleted, or rebuilds the grouped text. It then moves the cursor so it stays
 * beside the character the user was editing.
 */
package app.melrato;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.lang.ref.WeakReference;

public final class PhoneNumberFormatter implements TextWatcher {
    /**
     * Held weakly so the watcher alone does not keep the EditText alive; get() is called each time
     * the cursor is placed.
     */
    public WeakReference<EditText> editTextRef;
    /**
     * Re-entry guard: rewriting the Editable inside afterTextChanged fires the watchers again, and
     * this flag makes those nested calls return at once.
     */
    public boolean formatting;
    /**
     * Set when characters are deleted from the exact text "1 ". The lone "1" left behind is then
     * cleared instead of being formatted back to "1 ".
     */
    public boolean ignoreLeadingOne;
    /**
     * Change start and pre-edit text, recorded before every change and used only to place the
     * cursor afterwards.
     */
    public int previousCursor;
    public String previousText;

    public PhoneNumberFormatter(WeakReference<EditText> weakReference) {
        this.editTextRef = weakReference;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // after == 0 means characters are being removed and none inserted.
        if (after == 0 && charSequence.toString().equals("1 ")) {
            this.ignoreLeadingOne = true;
        }
        this.previousCursor = start;
        this.previousText = charSequence.toString();
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (!this.formatting) {
            this.formatting = true;
            // These are copied before the Editable is rewritten, because the rewrite fires
            // beforeTextChanged again and overwrites them.
            int cursor = this.previousCursor;
            String before = this.previousText;
            String typed = editable.toString();
            StringBuilder sb = new StringBuilder();
            int index = 0;
            // Keep digits only.
            while (index < editable.length()) {
                // The index advances only past a digit, because delete shifts the next character
                // into the same slot. In "(55", "(" is removed and index 0 is checked again as
                // "5".
                if (!Character.isDigit(editable.charAt(index))) {
                    editable.delete(index, index + 1);
                } else {
                    index++;
                }
            }
            String digits = editable.toString();
            int length = digits.length();
            // Empty and over-long input keep the bare digits. Eleven digits are allowed only with
            // a leading 1, so "15551234567" is formatted while "25551234567" stays plain. These
            // cases also reset ignoreLeadingOne.
            if (length == 0 || ((length > 10 && !digits.startsWith("1")) || length > 11)) {
                editable.clear();
                editable.append(digits);
                this.ignoreLeadingOne = false;
            } else if (digits.equals("1") && this.ignoreLeadingOne) {
                editable.clear();
                this.ignoreLeadingOne = false;
                digits = "";
            } else {
                // Builds "1 (XXX) XXX-XXXX" as far as the digits go.
                if (digits.startsWith("1")) {
                    // The leading 1 becomes "1 " and is skipped when the remaining digits are
                    // grouped.
                    sb.append("1 ");
                    index = 1;
                } else {
                    index = 0;
                }
                // A group is closed only when more than three digits remain. So "1555" shows as "1
                // 555", while "5551234567" becomes "(555) 123-4567": index goes 0, 3, 6 and "4567"
                // is the tail.
                if (length - index > 3) {
                    StringBuilder group = new StringBuilder("(");
                    int end = index + 3;
                    group.append(digits.substring(index, end));
                    group.append(") ");
                    sb.append(group.toString());
                    index = end;
                }
                if (length - index > 3) {
                    int end = index + 3;
                    sb.append(digits.substring(index, end) + "-");
                    index = end;
                }
                if (length > index) {
                    sb.append(digits.substring(index));
                }
                editable.clear();
                editable.append(sb.toString());
                // From here digits holds the displayed text, which the cursor arithmetic below
                // measures.
                digits = sb.toString();
            }
            // The text grew, so the cursor keeps as many characters after it as followed the
            // change start before. Old "(555) 12" edited at 8 becomes "(555) 123", and the cursor
            // lands at 9 - (8 - 8) = 9.
            if (typed.length() > before.length()) {
                int selection = digits.length() - (before.length() - cursor);
                if (selection < 0) {
                    selection = 0;
                }
                this.editTextRef.get().setSelection(selection);
            } else {
                // The text shrank or kept its length, so the offset is measured from the raw
                // edited text. A cursor that would sit right after a non-digit such as ")" or "-"
                // steps back one place, and the result is clamped to 0.
                int selection = digits.length() - (typed.length() - cursor);
                if (selection > 0 && !Character.isDigit(digits.charAt(selection - 1))) {
                    selection--;
                }
                EditText editText = this.editTextRef.get();
                if (selection < 0) {
                    selection = 0;
                }
                editText.setSelection(selection);
            }
            // Cleared only after the cursor is set, so the guard covers every nested change made
            // above.
            this.formatting = false;
        }
    }
}
