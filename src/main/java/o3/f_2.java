package o3;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/**
 * Stands for androidx.core's ResourcesCompat (the minified build put it under this name): only the
 * member called.
 */
public final class f_2 {
    private f_2() {
    }

    /** ResourcesCompat.getFont; 0 (no font resource: the app ships none) gives the default face. */
    public static Typeface a(Context context, int fontRes) {
        return fontRes == 0 ? Typeface.DEFAULT : ResourcesCompat.getFont(context, fontRes);
    }
}
