package androidx.lifecycle;

/**
 * Stands for androidx.lifecycle.MediatorLiveData under its minified name w_2: m is addSource, e is
 * observe, l is postValue and d is getValue, each handing on to the library.
 */
public class w_2<T> extends MediatorLiveData<T> {
    public <S> void m(LiveData<S> source, Observer<? super S> onChanged) {
        addSource(source, onChanged);
    }

    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    public void l(T value) {
        postValue(value);
    }

    public T d() {
        return getValue();
    }
}
