package m3;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Stands for androidx.core's ContextCompat (the minified build put it under this name): only the
 * members called.
 */
public final class a_2 {
    private a_2() {
    }

    /** ContextCompat.checkSelfPermission. */
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** ContextCompat.getColor. */
    public static int b(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
