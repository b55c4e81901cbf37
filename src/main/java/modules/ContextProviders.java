package modules;

import appcontext.ContextModule;

import android.content.Context;

import dagger.internal.Preconditions;

/**
 * Provider of the application context held by a ContextModule.
 */
public final class ContextProviders {
    private ContextProviders() {
    }

    public static Context provideContext(ContextModule module) {
        return Preconditions.checkNotNullFromProvides(module.context);
    }
}
