/*
 * Makes the keyboard's Done action act like tapping the fragment's primary action: it hides the
 * keyboard and clicks that view.
 */
package app.email2;

import common.MathUtils;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.obtafen.mati_sdk.ui.email.email_submission.EmailSubmissionFragment;

import kotlin.jvm.internal.Intrinsics;

public final class EmailEditorActionListener implements TextView.OnEditorActionListener {

    public final EmailSubmissionFragment fragment;

    @Override
    public boolean onEditorAction(TextView tv, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            Intrinsics.checkNotNullExpressionValue(tv, "v");
            MathUtils.hideKeyboard(tv);
            // A null view means the fragment's property was never set; the Kotlin intrinsic then
            // throws, so the throw null after it is never reached.
            View primaryActionTv = fragment.primaryActionTv;
            if (primaryActionTv != null) {
                primaryActionTv.performClick();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("primaryActionTv");
                throw null;
            }
            // Returning true consumes Done; any other action returns false and is left to default
            // handling.
            return true;
        }
        return false;
    }

    public EmailEditorActionListener(EmailSubmissionFragment emailSubmissionFragment) {
        this.fragment = emailSubmissionFragment;
    }
}
