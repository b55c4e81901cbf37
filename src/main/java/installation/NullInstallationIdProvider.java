package installation;

import com.google.firebase.inject.Provider;

/**
 * Provider whose get always returns null, so callers must cope with a missing id.
 */
public final class NullInstallationIdProvider implements Provider<Object> {
    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        // Reads a static field of InstallationConstants; the value is unused.
        int i = InstallationConstants.value;
        return null;
    }
}
