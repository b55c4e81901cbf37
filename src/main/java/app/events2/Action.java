/*
 * A generic callback type with one run method that takes and returns nothing.
 */
package app.events2;

public interface Action<StateT> {

    void run();
}
