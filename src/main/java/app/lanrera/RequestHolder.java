/*
 * Holds the FlowController it is given, and VerificationViewModel keeps an instance as its
 * repository.
 */
package app.lanrera;

import app.flow.FlowController;

public final class RequestHolder {

    public final FlowController requestKit;

    public RequestHolder(FlowController requestKit) {
        this.requestKit = requestKit;
    }
}
