package actions;

import io.reactivex.rxjava3.functions.Action;

/**
 * The work that coroutine.context.a_2 (RxJava's Completable.doFinally) runs once, after its source
 * completes, fails or is disposed.
 */
public interface FinallyAction extends Action {
}
