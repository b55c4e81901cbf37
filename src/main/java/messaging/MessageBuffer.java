package messaging;

import androidx.lifecycle.MutableLiveData;

/**
 * Messages that arrive while the app runs (e.g. an SMS code), handed to whoever observes them.
 * add() may be called from any thread; observers get each message on the main thread.
 */
public class MessageBuffer<T> extends MutableLiveData<T> {
    public void add(T message) {
        postValue(message);
    }
}
