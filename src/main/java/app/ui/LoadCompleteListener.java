/*
 * Callback interface with one no-argument onLoadComplete method for implementers to define.
 */
package app.ui;

public interface LoadCompleteListener {
  void onLoadComplete();
}
