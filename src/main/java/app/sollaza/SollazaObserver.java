/*
 * Adapts a Kotlin one-argument function into a lifecycle Observer so that each value the observed
 * data emits is handed to the handler. The int kind is stored at construction and only selects a
 * switch branch.
 */
package app.sollaza;

import androidx.lifecycle.Observer;

public final class SollazaObserver implements Observer {

    public final int kind;

    // Both kinds forward the observed value to the handler.
    @Override
    public final void onChanged(Object t) {
        switch (kind) {
            case 0:
                ll.i_2.f(handler, "$tmp0");
                handler.invoke(t);
                return;
            default:
                ll.i_2.f(handler, "$tmp0");
                handler.invoke(t);
                return;
        }
    }

    public final kotlin.jvm.functions.Function1 handler;

    public SollazaObserver(int kind, kotlin.jvm.functions.Function1 handler) {
        this.kind = kind;
        this.handler = handler;
    }
}
