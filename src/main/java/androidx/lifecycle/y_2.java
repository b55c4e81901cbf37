package androidx.lifecycle;

/** Stands for androidx.lifecycle.Observer under its minified name y_2: a is onChanged. */
public interface y_2<T> extends Observer<T> {
    void a(T t);

    @Override
    default void onChanged(T t) {
        a(t);
    }
}
