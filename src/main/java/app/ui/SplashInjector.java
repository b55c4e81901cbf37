package app.ui;

import com.solvevex.macropay.activities.SplashScreenActivity;

/** Injection contract for SplashScreenActivity. */
public interface SplashInjector {
    /**
     * Receives the SplashScreenActivity instance whose dependencies are filled.
     */
    void injectSplash(SplashScreenActivity activity);
}
