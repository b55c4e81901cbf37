package androidx.appcompat.widget;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * App view binding that R8 merged and placed in this package: a FrameLayout root with one list.
 * Kind 10 is fragment_receipts (ReceiptsFragment): w is the root, recyclerView is rv_receipts.
 * Kind 9 is activity_tarjeta (TarjetaActivity): w is the ConstraintLayout root, x the card's
 * TarjetaContentBinding.
 */
public final class k_2 implements ViewBinding {
    public final View w;
    public final int kind;
    public final View recyclerView;
    public final Object x;

    public k_2(FrameLayout root, int kind, View recyclerView) {
        this.w = root;
        this.kind = kind;
        this.recyclerView = recyclerView;
        this.x = null;
    }

    public k_2(ConstraintLayout root, int kind, Object x) {
        this.w = root;
        this.kind = kind;
        this.recyclerView = null;
        this.x = x;
    }

    @Override
    public View getRoot() {
        return w;
    }
}
