package bindings;

import android.view.View;

/**
 * Hand-made view holder shared by several layouts (R8 merged them): a root view, a logo view and
 * the view returned as the binding root; kind says which layout it was built from
 * (5 = activity_splash_screen).
 */
public final class ExpandableHeaderBinding {
    public final View root;
    public final View logo;
    public final View rootView;
    public final int kind;

    public ExpandableHeaderBinding(View root, View logo, View rootView, int kind) {
        this.root = root;
        this.logo = logo;
        this.rootView = rootView;
        this.kind = kind;
    }

    public View getRoot() {
        return rootView;
    }
}
