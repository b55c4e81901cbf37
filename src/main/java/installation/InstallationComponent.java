/*
 * Holds the SessionProvider for the installation layer, exposing it through the final
 * installations field.
 */
package installation;

import dependency.InstallationDependency;

import session.SessionProvider;

public final class InstallationComponent {
    public final SessionProvider installations;

    public InstallationComponent(SessionProvider installations, InstallationDependency blockingDependency, InstallationDependency backgroundDependency, InstallationDependency diskExecutor) {
        this.installations = installations;
    }
}
