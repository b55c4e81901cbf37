/*
 * Coroutine body run after a video capture failure on the liveness screen. It re-enables the
 * action image and resets the recording indicator so the user can try again. It never suspends and
 * returns Unit directly. create makes a fresh instance for the same fragment, and invoke runs that
 * new instance at once.
 */
package app.liveness;

import android.view.View;

import com.obtafen.mati_sdk.ui.liveness.LivenessFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(
        c = "com.obtafen.mati_sdk.ui.liveness.LivenessFragment$onVideoCaptureException$1",
        f = "LivenessFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class VideoCaptureRecovery extends SuspendLambda implements Function2 {

    public final LivenessFragment fragment;

    @Override
    public final Object invokeSuspend(Object result) {
        // The incoming result passes through cd.a_2.e0 before any UI work.
        cd.a_2.e0(result);

        View view = fragment.actionImage;
        // An unbound action image throws the uninitialized-property error naming "actionIv" before
        // anything is re-enabled.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("actionIv");
        }

        view.setEnabled(true);
        // The indicator reset runs after the button is enabled, so the button is usable even if
        // the reset throws.
        fragment.resetRecordingIndicator();
        Unit done = Unit.INSTANCE;

        return done;
    }

    public VideoCaptureRecovery(LivenessFragment fragment_, Continuation $completion) {
        super(2, $completion);
        fragment = fragment_;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> complete) {
        Intrinsics.checkNotNullParameter(complete, "completion");
        // Each call builds a new instance bound to the same fragment, so a coroutine body is never
        // reused.
        return (Continuation<Unit>) (Continuation) new VideoCaptureRecovery(fragment, complete);
    }

    @Override
    public final Object invoke(Object onSurface, Object complete) {
        // The first argument is passed to create, which ignores it.
        return ((VideoCaptureRecovery) (Object) create(onSurface, (Continuation) complete)).invokeSuspend(Unit.INSTANCE);
    }
}
