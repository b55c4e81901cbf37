package ui.phone;

public final class RequestKitHolder {
    public final j3.a_2 requestKit;

    /**
     * Holds one requestKit, fixed at construction and checked with ll.i_2.f.
     */
    public RequestKitHolder(j3.a_2 requestKit) {
        ll.i_2.f(requestKit, "requestKit");
        this.requestKit = requestKit;
    }
}
