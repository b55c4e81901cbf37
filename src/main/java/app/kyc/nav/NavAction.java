package app.kyc.nav;

import android.os.Bundle;

/**
 * A navigation of the verification screens: the graph's action (or destination) id and the
 * arguments the next screen reads. KycNavigator.navigate resolves it against the shown screen.
 */
public final class NavAction {
    private final int actionId;
    private final Bundle arguments;

    public NavAction(int actionId, Bundle arguments) {
        this.actionId = actionId;
        this.arguments = arguments;
    }

    public int getActionId() {
        return actionId;
    }

    public Bundle getArguments() {
        return arguments;
    }
}
