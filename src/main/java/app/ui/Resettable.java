/*
 * One-method contract. Each implementer decides what resetting means.
 */
package app.ui;

public interface Resettable {
    void reset();
}
