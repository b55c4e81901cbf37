package dalnovex;

import app.functions.l_2;

/**
 * Clase lambda que ignora el valor recibido.
 */
public final class EmptyHandler extends ll.j_2 implements l_2 {
    /**
     * Shared stateless instance.
     */
    public static final EmptyHandler instance = new EmptyHandler();

    public EmptyHandler() {
        super(1);
    }

    @Override
    public Object L(Object o) {
        // Only null passes the Void cast; any other value throws ClassCastException.
        Void value = (Void) o;
        return al.o_2.a;
    }
}
