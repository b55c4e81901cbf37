/*
 * One-method contract. Each implementer decides what dismissing means.
 */
package app.ui;

public interface Dismissible {
    void dismiss();
}
