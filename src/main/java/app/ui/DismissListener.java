/*
 * Callback interface whose single onDismiss method takes no arguments and returns nothing.
 */
package app.ui;

public interface DismissListener {
  void onDismiss();
}
