package common;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** Hands each value of a LiveData to a function; index tells which screen made it. */
public final class IndexedObserver implements Observer<Object> {
    public final int index;
    public final Function1 function;

    public IndexedObserver(int index, Function1 function) {
        this.index = index;
        this.function = function;
    }

    @Override
    public void onChanged(Object value) {
        function.invoke(value);
    }
}
