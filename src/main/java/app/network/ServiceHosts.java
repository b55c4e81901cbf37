package app.network;

/**
 * The verification service's hosts, settings that the native library "macropay" hands over like
 * the app's own base URLs (the tree holds only placeholder hosts for the service's default
 * environment): its REST API, its media host and its socket.io host.
 */
final class ServiceHosts {
    static {
        System.loadLibrary("macropay");
    }

    private ServiceHosts() {
    }

    static native String MATI_API();

    static native String MATI_MEDIA();

    static native String MATI_SOCKET();
}
