package app.helpers;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import utils.PreferencesHelper;

/**
 * Styles a screen's welcome header with the company's branding: its texts take the primary colour
 * that the home stored from the branding (pref colorPrimary); without one they keep the layout's.
 */
public final class ViewHelper {
    private ViewHelper() {
    }

    public static void applyStyle(View welcome) {
        String primary = PreferencesHelper.getString(welcome.getContext(), "colorPrimary");
        if (primary == null || primary.isEmpty()) {
            return;
        }
        try {
            tint(welcome, Color.parseColor(primary));
        } catch (IllegalArgumentException e) {
            // Not a colour: the layout's colours stay.
        }
    }

    private static void tint(View view, int color) {
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tint(((ViewGroup) view).getChildAt(i), color);
            }
        }
    }
}
