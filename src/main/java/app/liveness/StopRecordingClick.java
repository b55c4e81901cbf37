/*
 * Click handler that logs a "stopRecordingButton" user action under the fragment's tag, then asks
 * the liveness fragment to hide its action control and stop.
 */
package app.liveness;

import android.view.View;

import com.obtafen.mati_sdk.ui.liveness.LivenessFragment;

import app.events.ClickedUserActionEvent;
import app.events.UserActionEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import util.ViewBindings;

public final class StopRecordingClick extends Lambda implements Function1 {

    public final LivenessFragment fragment;

    @Override
    public final Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((View)p1, "it");

        ViewBindings.trackEvent(new UserActionEvent("stopRecordingButton", new ClickedUserActionEvent(), fragment.tag));
        // The event is logged before stopping, so it is recorded even if stopping throws.
        fragment.hideActionAndStop();

        return Unit.INSTANCE;
    }

    public StopRecordingClick(LivenessFragment fragment_) {
        super(1);
        fragment = fragment_;
    }
}
