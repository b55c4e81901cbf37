package app.ui.theme;

import ll.j_2;

/**
 * Supplies the default for localColors. It always returns AppTheme.lightColors.
 */
public final class LightColorsProvider extends j_2 implements kl.a_2 {
    public static final LightColorsProvider INSTANCE = new LightColorsProvider();

    public LightColorsProvider() {
        super(0);
    }

    @Override
    public final Object z() {
        return AppTheme.lightColors;
    }
}
