package installation;

/**
 * Constants of the installation parts. NullInstallationIdProvider reads {@link #value} before it
 * answers (a read that the minifier left: it loads this class) and uses nothing of it.
 */
public final class InstallationConstants {
    public static int value;
}
