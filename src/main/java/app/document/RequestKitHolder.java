/*
 * Keeps the non-null FlowController given at construction; DocPageViewModel creates one per
 * instance.
 */
package app.document;

import app.flow.FlowController;

import kotlin.jvm.internal.Intrinsics;

public final class RequestKitHolder {

    public final FlowController requestKit;

    public RequestKitHolder(FlowController requestKit) {
        Intrinsics.checkNotNullParameter(requestKit, "requestKit");
        this.requestKit = requestKit;
    }
}
