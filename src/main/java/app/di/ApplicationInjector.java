/*
 * Member-injection hook that BaseApplication.onCreate calls once on itself.
 */
package app.di;

import com.solvevex.macropay.MainApplication;

public interface ApplicationInjector {
  void injectMainApplication(MainApplication mainApplication);
}
