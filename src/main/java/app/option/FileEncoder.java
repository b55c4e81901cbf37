/*
 * Writes a value of type T to a file according to the given Options and reports the outcome as a
 * boolean.
 */
package app.option;

import java.io.File;

public interface FileEncoder<T> {
   boolean encode(T data, File file, Options options);
}
