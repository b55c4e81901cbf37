package event;

/** Datatransport's Transformer: turns an event payload of type T into the bytes-ready form U. */
public interface Transformer<T, U> {
  U apply(T input);
}
