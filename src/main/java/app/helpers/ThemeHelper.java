package app.helpers;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import utils.PreferencesHelper;

/**
 * Applies the company colours stored in the preferences "colorPrimary" and "colorSecondary"
 * (hex strings such as "#1E88E5") to payment screens. A missing or malformed colour falls back to
 * the defaults below. STROKE_COLOR is the card stroke colour, the primary colour once
 * setupToolbar has run.
 */
public final class ThemeHelper {
    public static int STROKE_COLOR = Color.parseColor("#9E9E9E");

    private static final int DEFAULT_PRIMARY = Color.parseColor("#1565C0");

    /** The primary colour, loaded from the preferences by setupToolbar or setupInsets. */
    public static int primaryColor = DEFAULT_PRIMARY;

    private ThemeHelper() {
    }

    private static int parse(String value, int fallback) {
        if (value == null) {
            return fallback;
        }
        try {
            return Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    /** Paints the toolbar and the status bar in the primary colour. */
    public static void setupToolbar(Toolbar toolbar, Activity activity) {
        primaryColor = parse(PreferencesHelper.getString(activity, "colorPrimary"), DEFAULT_PRIMARY);
        STROKE_COLOR = primaryColor;
        toolbar.setBackgroundColor(primaryColor);
        activity.getWindow().setStatusBarColor(primaryColor);
    }

    /**
     * Pads a branded screen's root view by the system bars, which it draws behind, and loads the
     * stored primary colour that the screen paints its status bar and tabs with next.
     */
    public static void setupInsets(View root) {
        primaryColor = parse(PreferencesHelper.getString(root.getContext(), "colorPrimary"), DEFAULT_PRIMARY);
        ViewCompat.setOnApplyWindowInsetsListener(root, (view, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            return insets;
        });
        ViewCompat.requestApplyInsets(root);
    }

    /** White rounded box with a primary-colour border, so the text inside stays readable. */
    public static void styleContainer(View view) {
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        background.setColor(Color.WHITE);
        background.setCornerRadius(12 * view.getResources().getDisplayMetrics().density);
        background.setStroke(2, primaryColor);
        view.setBackground(background);
    }

    public static void styleCard(View view) {
        styleContainer(view);
    }

    /** Fills the button with the primary colour (callers set white text). */
    public static void styleButton(View button) {
        button.setBackgroundTintList(ColorStateList.valueOf(primaryColor));
    }

    public static void styleOutlineButton(View button) {
        styleButton(button);
    }
}
