package j$.util.function;

import java.util.Objects;

/**
 * Stands for java.util.function.Predicate as the desugared JDK library names it once D8/L8 have
 * moved java.util.function to j$.util.function (that library is not served as compiled j$ classes);
 * the default methods combine predicates as the JDK's own do.
 */
public interface Predicate<T> {
    boolean test(T t);

    default Predicate<T> and(Predicate<? super T> other) {
        Objects.requireNonNull(other);
        return (t) -> test(t) && other.test(t);
    }

    default Predicate<T> negate() {
        return (t) -> !test(t);
    }

    default Predicate<T> or(Predicate<? super T> other) {
        Objects.requireNonNull(other);
        return (t) -> test(t) || other.test(t);
    }
}
