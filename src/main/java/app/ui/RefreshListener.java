/*
 * Callback interface declaring one no-argument onRefresh method and nothing else.
 */
package app.ui;

public interface RefreshListener {
  void onRefresh();
}
