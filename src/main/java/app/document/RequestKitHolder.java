package app.document;

import app.request.RequestKit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the non-null RequestKit used by the page's upload coroutines.
 */
public final class RequestKitHolder {

    public final RequestKit requestKit;

    public RequestKitHolder(RequestKit requestKit) {
        Intrinsics.checkNotNullParameter(requestKit, "requestKit");
        this.requestKit = requestKit;
    }
}
