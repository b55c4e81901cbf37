/*
 * Application base that owns the app-wide dependency component and injects itself from it.
 * ApplicationComponentManager creates the component lazily the first time generatedComponent is
 * called, and onCreate makes that call before super.onCreate.
 */
package app.di;

import android.app.Application;

import com.solvevex.macropay.MainApplication;

import appcontext.ContextModule;

import androidx.compose.ui.platform.d0_2;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;

import modules.NetworkModule;
import navigation.FragmentNavigator;
import resources.DocumentResources;

public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {
  /**
   * Guards injection so that a repeated onCreate call does not inject the fields a second time.
   */
  public boolean injected = false;

  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        // Builds the application component with its modules the first time it is asked for.
        @Override
        public Object get() {
          return new AppComponent(new DocumentResources(), new NetworkModule(),
              new ContextModule(BaseApplication.this), new FragmentNavigator(), new d0_2());
        }
      });

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  // Injects the application once, before the rest of onCreate runs.
  @Override
  public void onCreate() {
    if (!injected) {
      injected = true;
      ((ApplicationInjector) generatedComponent()).injectMainApplication((MainApplication) this);
    }
    super.onCreate();
  }
}
