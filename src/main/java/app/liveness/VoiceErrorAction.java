/*
 * Coroutine body run after a video capture failure on the voice liveness screen. It resets the
 * action button, then navigates to the media error screen with "Hardware error" and "Video could
 * not be saved", and then shows the action text again. It never suspends and returns Unit
 * directly. create makes a fresh instance for the same fragment, and invoke runs that new instance
 * at once.
 */
package app.liveness;

import android.view.View;

import com.obtafen.mati_sdk.ui.liveness.VoiceLivenessFragment;
import com.obtafen.mati_sdk.ui.media.MediaErrorFragment;

import app.kyc.nav.KycNavigator;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(
        c = "com.obtafen.mati_sdk.ui.liveness.VoiceLivenessFragment$onVideoCaptureException$1",
        f = "VoiceLivenessFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class VoiceErrorAction extends SuspendLambda implements Function2 {

    public final VoiceLivenessFragment fragment;

    @Override
    public final Object invokeSuspend(Object result) {
        // The incoming result passes through cd.a_2.e0 before any UI work.
        cd.a_2.e0(result);
        VoiceLivenessFragment fragment_ = fragment;
        int flags = VoiceLivenessFragment.INITIAL_STATE;
        fragment_.setupActionButton();

        KycNavigator navigator = fragment.getKycNavigator();
        int flags_1 = MediaErrorFragment.DEFAULT_CODE;
        // Navigation is requested before the action text is touched, so it already happened if the
        // check below throws.
        navigator.navigate(MediaErrorFragment.ErrorNavigationFactory.create("Hardware error", "Video could not be saved"));

        View view = fragment.actionText;
        if (view == null) {
            // An unbound action text throws the uninitialized-property error naming "actionTv".
            Intrinsics.throwUninitializedPropertyAccessException("actionTv");
        }
        view.setVisibility(View.VISIBLE);
        Unit returnVal = Unit.INSTANCE;

        return returnVal;
    }

    public VoiceErrorAction(VoiceLivenessFragment fragment_, Continuation $completion) {
        super(2, $completion);
        fragment = fragment_;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> complete) {
        Intrinsics.checkNotNullParameter(complete, "completion");

        // Each call builds a new instance bound to the same fragment, so a coroutine body is never
        // reused.
        return (Continuation<Unit>) (Continuation) new VoiceErrorAction(fragment, complete);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument is passed to create, which ignores it.
        return ((VoiceErrorAction) (Object) create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }
}
