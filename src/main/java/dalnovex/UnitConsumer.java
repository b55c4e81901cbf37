package dalnovex;

import kotlin.Unit;

// Consumidor que ignora el valor recibido.
public final class UnitConsumer implements androidx.core.util.Consumer<Object> {

    @Override
    public void accept(Object o) {
        // Any value that is not an o_2 raises ClassCastException; otherwise it is unused.
        Unit unit = (Unit) o;
    }
}
