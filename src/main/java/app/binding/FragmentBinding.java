package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding shared by two one-child layouts: fragment_juegos (kind 14, child = GridView
 * grdJuegos) and fragment_play_juego (kind 15, child = WebView webview). The root is a FrameLayout.
 */
public final class FragmentBinding implements ViewBinding {
    public final FrameLayout root;
    public final View child;
    public final int kind;

    public FragmentBinding(FrameLayout root, View child, int kind) {
        this.root = root;
        this.child = child;
        this.kind = kind;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
