package ag;

import android.view.View;

import androidx.compose.ui.unit.TextUnitKt;
import androidx.viewbinding.ViewBindings;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Stands for the statics that minification merged under ag.d_2: the verification module's event tracking (d1),
 * androidx.viewbinding.ViewBindings
 * (b0), kotlinx.coroutines.BuildersKt.launch with its defaults (y0) and
 * dagger.hilt.internal.Preconditions (H) and androidx.compose.ui.unit.TextUnitKt.getSp (q0, an Int's .sp as
 * a packed TextUnit).
 */
public final class d_2 {
    private d_2() {
    }

    public static View b0(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    // launch$default: mask bit 1 means the default context, bit 2 the default start
    public static Job y0(CoroutineScope scope, CoroutineContext context, int start, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context, (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start], block);
    }

    public static void H(boolean expression, String errorMessage) {
        dagger.hilt.internal.Preconditions.checkState(expression, errorMessage);
    }

    public static long q0(int value) {
        return TextUnitKt.getSp(value);
    }

    // Kotlin.math.MathKt.roundToInt
    public static int I0(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** The verification module's event tracking (tracking.ViewBindings.track). */
    public static void d1(app.events.Event event) {
        tracking.ViewBindings.track(event);
    }
}
