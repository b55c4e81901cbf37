package actions;

import io.reactivex.rxjava3.functions.Action;

/**
 * The work that coroutine.context.b_2 (RxJava's Completable.fromAction) runs when it is
 * subscribed; it completes when the action returns and fails with what the action throws.
 */
public interface CompletableAction extends Action {
}
