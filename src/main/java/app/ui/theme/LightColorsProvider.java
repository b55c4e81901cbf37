/*
 * Zero-argument lambda used as the default factory for localColors; invoking it returns
 * AppTheme.lightColors, and INSTANCE is the object AppTheme passes.
 */
package app.ui.theme;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LightColorsProvider extends Lambda implements Function0 {
    public static final LightColorsProvider INSTANCE = new LightColorsProvider();

    public LightColorsProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return AppTheme.lightColors;
    }
}
