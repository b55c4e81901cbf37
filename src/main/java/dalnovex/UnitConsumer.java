package dalnovex;

import al.o_2;

// Consumidor que ignora el valor recibido.
public final class UnitConsumer implements w3.a_2 {

    @Override
    public void accept(Object o) {
        // Any value that is not an o_2 raises ClassCastException; otherwise it is unused.
        o_2 unit = (o_2) o;
    }
}
