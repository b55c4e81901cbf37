/*
 * Turns raw device-orientation angles into layout actions on the welcome video activity. An
 * unknown angle hides the indicator panel. Angles near either landscape position reset the layout.
 * Angles near upright or upside-down show the rotate hint, and the boolean tells which of the two.
 * Other angles do nothing.
 */
package com.solvevex.macropay.activities;

import android.view.OrientationEventListener;
import android.widget.LinearLayout;

import ll.i_2;

import databinding.ActivityWelcomeVideoBinding;

public final class OrientationChangeListener extends OrientationEventListener {
    public final WelcomeVideoActivity activity;

    public OrientationChangeListener(WelcomeVideoActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public final void onOrientationChanged(int degrees) {
        // -1 means the orientation is unknown (device lying flat)
        if (degrees == -1) {
            // The activity's binding must already be set when orientation events start arriving;
            // otherwise the throw null below ends in a NullPointerException.
            ActivityWelcomeVideoBinding binding = this.activity.binding;
            if (binding == null) {
                i_2.m("binding");
                throw null;
            }

            ((LinearLayout) binding.indicatorPanel).setVisibility(8);
        } else {
            boolean wrapsAround;
            // The upper bound of 361 also admits 360, so a reading of exactly 360 maps to 0.
            if (270 <= degrees && 361 > degrees) {
                wrapsAround = true;
            } else {
                wrapsAround = false;
            }

            // Map 270..360 to -90..0 so that upright is centred around zero
            int orientation;
            if (wrapsAround) {
                orientation = degrees - 360;
            } else {
                orientation = degrees;
            }

            boolean inRange;
            // Landscape is 60..120 or 240..300 inclusive, and it is tested on the raw angle. So
            // 300 counts as landscape even though it also maps to -60.
            landscapeRange: {
                if (60 <= degrees && 121 > degrees) {
                    inRange = true;
                } else {
                    if (240 <= degrees && 301 > degrees) {
                        inRange = true;
                    } else {
                        inRange = false;
                        break landscapeRange;
                    }
                }

                // Only reached when one of the two landscape tests matched; the labeled break
                // skips it otherwise.
                inRange = true;
            }

            if (inRange) {
                WelcomeVideoActivity.resetLayout(this.activity);
            } else {
                // Near upright: for example 330 maps to -30 and 20 stays 20, and both show the
                // hint with false. Angles such as 50 or 130 fall between the bands and change
                // nothing.
                if (-45 <= orientation && 46 > orientation) {
                    inRange = true;
                } else {
                    inRange = false;
                }

                if (inRange) {
                    WelcomeVideoActivity.showRotateHint(this.activity, false);
                } else {
                    // Near upside-down, 135..225 inclusive; for example 180 shows the hint with
                    // true.
                    if (135 <= orientation && 226 > orientation) {
                        inRange = true;
                    } else {
                        inRange = false;
                    }

                    if (inRange) {
                        WelcomeVideoActivity.showRotateHint(this.activity, true);
                    }
                }
            }
        }

    }
}
