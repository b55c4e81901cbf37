/*
 * Wraps one FlowController, passing it with the label requestKit to ll.i_2.f before storing it.
 */
package ui.phone;

import app.flow.FlowController;

public final class RequestKitHolder {
    public final FlowController requestKit;

    public RequestKitHolder(FlowController requestKit) {
        ll.i_2.f(requestKit, "requestKit");
        this.requestKit = requestKit;
    }
}
