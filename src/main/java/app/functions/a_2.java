package app.functions;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin's Function0 as minification left it in the code (its invoke named z): a function of no
 * arguments; invoke hands on to z.
 */
public interface a_2<R> extends Function0<R> {
    R z();

    @Override
    default R invoke() {
        return z();
    }
}
