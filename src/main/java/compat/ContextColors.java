package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Colours of the app's resources, for the custom views. */
public final class ContextColors {
    private ContextColors() {
    }

    /** The colour of the resource id in the context's theme. */
    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
