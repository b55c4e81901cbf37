package androidx.lifecycle;

/**
 * Stands for androidx.lifecycle.MutableLiveData under its minified name x_2: l is postValue and d is
 * getValue, each handing on to the library.
 */
public class x_2<T> extends MutableLiveData<T> {
    public void l(T value) {
        postValue(value);
    }

    public T d() {
        return getValue();
    }
}
