/*
 * Shared one-argument Kotlin function that casts its argument to Void and returns Unit, for places
 * that need a callback that does nothing.
 */
package dalnovex;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Clase lambda que ignora el valor recibido.
 */
public final class EmptyHandler extends Lambda implements Function1 {
    public static final EmptyHandler instance = new EmptyHandler();

    public EmptyHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Void value = (Void) o;
        return Unit.INSTANCE;
    }
}
