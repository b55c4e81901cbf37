/*
 * Single-method callback whose show() takes no arguments and returns nothing.
 */
package app.ui;

public interface ShowCallback {
    void show();
}
