/*
 * Keeps the welcome video activity's cached display rotation current by re-reading it whenever the
 * system reports a display change; adding or removing a display is ignored.
 */
package com.solvevex.macropay.activities;

import android.hardware.display.DisplayManager;

public final class DisplayChangeListener implements DisplayManager.DisplayListener {
    /**
     * Activity whose lastRotation field this listener overwrites on each display change.
     */
    public final WelcomeVideoActivity activity;

    @Override
    public final void onDisplayAdded(int displayId) {
    }

    @Override
    public final void onDisplayRemoved(int displayId) {
    }

    @Override
    public final void onDisplayChanged(int displayId) {
        // Refresh the cached display rotation
        this.activity.lastRotation = this.activity.getDisplayRotation();
    }

    public DisplayChangeListener(WelcomeVideoActivity activity) {
        this.activity = activity;
    }
}
