package navigation;

import dagger.internal.Preconditions;

/**
 * Module instance of the component; its static checkNotNull stands for Dagger's
 * Preconditions.checkNotNullFromProvides.
 */
public final class FragmentNavigator {
    public static <T> T checkNotNull(T value) {
        return Preconditions.checkNotNullFromProvides(value);
    }
}
