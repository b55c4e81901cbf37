package common;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Stands for androidx.viewbinding.ViewBindings (minified copy): finds a descendant view by id.
 */
public final class Views {
    private Views() {}

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
