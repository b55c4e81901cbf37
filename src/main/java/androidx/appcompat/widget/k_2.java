package androidx.appcompat.widget;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * App view binding that R8 merged and placed in this package: a FrameLayout root with one list.
 * Kind 10 is fragment_receipts (ReceiptsFragment): w is the root, recyclerView is rv_receipts.
 */
public final class k_2 implements ViewBinding {
    public final View w;
    public final int kind;
    public final View recyclerView;

    public k_2(FrameLayout root, int kind, View recyclerView) {
        this.w = root;
        this.kind = kind;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return w;
    }
}
