package app.camera.capture;

import app.payments.AddressAdapter;

/**
 * Click target of the branch carousel (kind 9: SucursalesFragment). AddressAdapter's
 * CameraMoveListener reads the fragment from it and moves that fragment's map to the tapped branch.
 */
public final class ClickCallback implements AddressAdapter.AddressListener {
    public final int kind;
    public final Object fragment;

    public ClickCallback(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
