/*
 * Click handler for the done button on the voice liveness camera. It logs a "doneButton" user
 * action under the "voicelivenessCamera" tag, hides the action text and resets the action button.
 * It then calls y() on the fragment's recorder if one exists.
 */
package app.liveness;

import android.view.View;

import com.obtafen.mati_sdk.ui.liveness.VoiceLivenessFragment;

import app.events.ClickedUserActionEvent;
import app.events.UserActionEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import util.ViewBindings;
import w.w1_2;

public final class VoiceStopClick extends Lambda implements Function1 {

    public final VoiceLivenessFragment fragment;

    @Override
    public final Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((View)p1, "it");

        ClickedUserActionEvent event = new ClickedUserActionEvent();
        String tag = "voicelivenessCamera";
        ViewBindings.trackEvent(new UserActionEvent("doneButton", event, tag));

        View tv = fragment.actionText;
        if (tv == null) {
            // An unbound action text throws here, before the button reset and recorder call.
            Intrinsics.throwUninitializedPropertyAccessException("actionTv");
        }
        tv.setVisibility(View.INVISIBLE);

        fragment.setupActionButton();

        // With no recorder, only the UI changes above happen.
        if (fragment.recorder != null) {
            w1_2 recorder = fragment.recorder;
            recorder.y();

            return Unit.INSTANCE;
        }

        return Unit.INSTANCE;
    }

    public VoiceStopClick(VoiceLivenessFragment fragment_) {
        super(1);
        fragment = fragment_;
    }
}
