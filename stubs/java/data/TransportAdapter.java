package data;

import com.obtafen.mati_sdk.sentry.io.sentry.android.core.c_2;

/** Stand-in for a shaded Sentry adapter around the envelope transport. */
public final class TransportAdapter {
    public final c_2 transport;

    public TransportAdapter(c_2 transport) {
        this.transport = transport;
    }
}
