package app.sollaza;

import androidx.lifecycle.y_2;

/**
 * kind is stored, but it does not change what a() does.
 */
public final class SollazaObserver implements y_2 {

    public final int kind;

    // Both kinds forward the observed value to the handler.
    @Override
    public final void a(Object t) {
        switch (kind) {
            case 0:
                ll.i_2.f(handler, "$tmp0");
                handler.L(t);
                return;
            default:
                ll.i_2.f(handler, "$tmp0");
                handler.L(t);
                return;
        }
    }

    public final kl.l_2 handler;

    public SollazaObserver(int kind, kl.l_2 handler) {
        this.kind = kind;
        this.handler = handler;
    }
}
