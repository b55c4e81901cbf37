package app.di;

import android.app.Application;

import com.solvevex.macropay.MainApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

/**
 * Exposes the generated component through d() and injects the application during onCreate.
 */
public abstract class BaseApplication extends Application implements sj.b_2 {
  public boolean injected = false;

  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new dagger.hilt.android.internal.managers.e() {});

  @Override
  public final Object d() {
    return componentManager.generatedComponent();
  }

  // Injects the application once, before the rest of onCreate runs.
  @Override
  public void onCreate() {
    // The flag stops a repeated onCreate from injecting twice. The cast requires this instance to
    // be a MainApplication.
    if (!injected) {
      injected = true;
      ((ApplicationInjector) d()).inject((MainApplication) this);
    }
    super.onCreate();
  }
}
