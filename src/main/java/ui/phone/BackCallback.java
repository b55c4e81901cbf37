package ui.phone;

import androidx.activity.OnBackPressedCallback;

public final class BackCallback extends OnBackPressedCallback {
    // Swallows back presses while enabled
    @Override
    public final void handleOnBackPressed() {
    }

    /**
     * Passing true enables the callback from construction, so the back dispatcher routes presses
     * to it instead of the default handling.
     */
    public BackCallback() {
        super(true);
    }
}
