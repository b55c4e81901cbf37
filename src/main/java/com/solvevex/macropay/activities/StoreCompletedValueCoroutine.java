/*
 * Suspend-lambda body that writes the captured completed flag into a preferences object under the
 * key held by WelcomeVideoActivity.DataStoreHelper. h builds a fresh instance bound to the
 * preferences receiver. i0 builds that instance and runs j on it at once. j then does the single
 * write and returns the unit value.
 */
package com.solvevex.macropay.activities;

import al.o_2;

import fl.e;
import fl.i_2;

import j4.d_2;

import app.functions.p_2;

@e(c = "com.solvevex.macropay.activities.WelcomeVideoActivity$DataStoreHelper$storeCompletedValue$2", f = "WelcomeVideoActivity.kt", l = {}, m = "invokeSuspend")
public final class StoreCompletedValueCoroutine extends i_2
        implements p_2 {
    public final boolean $completed;
    // Receiver stored by h and read back in j; it must be the preferences object j casts it to.
    public Object L$0;

    public StoreCompletedValueCoroutine(boolean completed, dl.d_2<? super StoreCompletedValueCoroutine> continuation) {
        super(2, continuation);
        this.$completed = completed;
    }

    @Override
    public final dl.d_2<o_2> h(Object receiver, dl.d_2<?> continuation) {
        // Each invocation gets its own copy carrying the same flag, so a receiver bound to one run
        // cannot leak into another.
        StoreCompletedValueCoroutine coroutine = new StoreCompletedValueCoroutine(this.$completed, (dl.d_2) continuation);
        coroutine.L$0 = receiver;
        return (dl.d_2<o_2>) (dl.d_2) coroutine;
    }

    @Override
    public final Object i0(Object receiver, Object continuation) {
        // Binds the receiver, then starts the body immediately with the unit value as the resumed
        // result.
        return ((StoreCompletedValueCoroutine) this.h((j4.a_2) receiver, (dl.d_2) continuation)).j(o_2.a);
    }

    @Override
    public final Object j(Object result) {
        cd.a_2.e0(result);
        j4.a_2 preferences = (j4.a_2) this.L$0;
        // The key comes from a lazily evaluated delegate, so every write uses the same key
        // instance.
        d_2.a_2 key = (d_2.a_2) WelcomeVideoActivity.DataStoreHelper.videoCompletedKey$delegate.getValue();
        Boolean completed = this.$completed;
        preferences.getClass();
        ll.i_2.f(key, "key");
        preferences.d(key, completed);
        return o_2.a;
    }
}
