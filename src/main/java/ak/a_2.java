package ak;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stands for RxJava 3's DisposableHelper (io.reactivex.rxjava3.internal.disposables), the static
 * utility that the Completable operators of coroutine/context call under this minified name.
 */
public final class a_2 {
    public static boolean i(AtomicReference<Disposable> field) { return DisposableHelper.dispose(field); }

    public static boolean j(AtomicReference<Disposable> field, Disposable d) { return DisposableHelper.replace(field, d); }

    public static boolean k(AtomicReference<Disposable> field, Disposable d) { return DisposableHelper.setOnce(field, d); }

    public static boolean l(Disposable current, Disposable next) { return DisposableHelper.validate(current, next); }
}
