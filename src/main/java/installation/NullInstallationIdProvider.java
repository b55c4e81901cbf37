package installation;

import provider.InstallationIdProvider;

/**
 * Provider whose get always returns null, so callers must cope with a missing id.
 */
public final class NullInstallationIdProvider implements InstallationIdProvider {
    @Override // provider.InstallationIdProvider
    public final Object get() {
        // Reads a static field of InstallationConstants; the value is unused.
        int i = InstallationConstants.value;
        return null;
    }
}
