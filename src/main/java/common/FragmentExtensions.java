package common;

import android.view.View;

import androidx.fragment.app.Fragment;

/** Fragment helpers of the selection screens, which the minified build gathered under this name. */
public final class FragmentExtensions {
    private FragmentExtensions() {
    }

    /** The view with that id in the fragment's view (defaults.MathUtils.findView). */
    public static View findView(int id, Fragment fragment) {
        return defaults.MathUtils.findView(id, fragment);
    }
}
