package app.lanrera;

import app.request.RequestKit;

/**
 * Wraps the RequestKit for VerificationViewModel; holds no other state.
 */
public final class RequestHolder {

    public final RequestKit requestKit;

    public RequestHolder(RequestKit requestKit) {
        this.requestKit = requestKit;
    }
}
