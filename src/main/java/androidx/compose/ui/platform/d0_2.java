package androidx.compose.ui.platform;

import android.content.Context;

/**
 * App helpers that the minified build merged into one class under this name (it is not part of
 * Compose): a holder of the application context (W), dp-to-pixel conversion (D), a state check (w),
 * and the instance that the dependency graph passes around as a module.
 */
public final class d0_2 {
    /** Application context, set by MainApplication.onCreate. */
    public static Context W;
    public static Object X;

    /** Converts dp to whole pixels with the context's display density. */
    public static int D(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Throws IllegalStateException with message when condition is false. */
    public static void w(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
