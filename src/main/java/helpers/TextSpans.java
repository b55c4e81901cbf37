package helpers;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * Highlights part of a label, such as the trailing "*" that marks a required field.
 */
public final class TextSpans {
    private TextSpans() {
    }

    /** Sets text on view with the characters from start (inclusive) to end (exclusive) in red. */
    public static void applySpan(TextView view, String text, int start, int end) {
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(Color.RED), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(spannable);
    }
}
