package androidx.fragment.app;

import app.di.AppComponent;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Stands for Dagger's scoped binding: DoubleCheck.provider(new SwitchingProvider(component, id)).
 */
public final class z0_2 {
    public static <T> Provider<T> k(AppComponent component, int id) {
        return DoubleCheck.provider(new AppComponent.SwitchingProvider<T>(component, id));
    }
}
