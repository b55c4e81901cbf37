/*
 * Defines a light and a dark popup palette and a composition local that carries the active one.
 * ThemedContent resolves darkTheme, taking it from the caller or, when bit 0 of defaults is set,
 * from the system night mode. It then provides the matching palette through localColors and
 * renders content inside MaterialTheme with that palette's Material colors,
 * AppTypography.typography and SpacingTokens.spacing. A restart re-enters the same method with bit
 * 0 of changed set.
 */
package app.ui.theme;

import kotlin.Unit;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function2;

import ll.i_2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.Colors;
import androidx.compose.material.ContentColorKt;
import androidx.compose.material.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.style.TextDecoration;

import kotlin.text.StringsKt;

import app.popup.model.PopupAppColors;

/**
 * Theme for the popup flow: picks the light or dark colors and provides them to the content.
 */
public final class AppTheme {

    public static final PopupAppColors lightColors;
    public static final PopupAppColors darkColors;
    public static final ProvidableCompositionLocal<PopupAppColors> localColors;

    static {
        // Both palettes take a Material base followed by 16 theme-specific colors and the same
        // four shared colors, so only the first 17 arguments differ between light and dark.
        lightColors = new PopupAppColors(ComposeBridge.lightColors(), Palette.lightColor1, Palette.lightColor2, Palette.lightColor3, Palette.lightColor4, Palette.lightColor5, Palette.lightColor6, Palette.lightColor7, Palette.lightColor8, Palette.lightColor9, Palette.lightColor10, Palette.lightColor11, Palette.lightColor12, Palette.lightColor13, Palette.lightColor14, Palette.lightColor15, Palette.lightColor16, Palette.sharedColor1, Palette.sharedColor2, Palette.sharedColor3, Palette.sharedColor4);
        long primary = ColorKt.Color(4290479868L);
        long primaryVariant = ColorKt.Color(4281794739L);
        long secondary = ColorKt.Color(4278442694L);
        long background = ColorKt.Color(4279374354L);
        long surface = ColorKt.Color(4279374354L);
        long error = ColorKt.Color(4291782265L);
        long contrast = ColorKt.Color(0xFF000000L);
        long onSurface = ColorKt.Color(0xFFFFFFFFL);
        // Several slots reuse one value: secondary appears twice, background and surface match,
        // contrast fills three slots and onSurface fills two.
        Colors darkBase = ComposeBridge.colors(primary, primaryVariant, secondary, secondary, background, surface, error, contrast, contrast, onSurface, onSurface, contrast, false);
        darkColors = new PopupAppColors(darkBase, Palette.darkColor1, Palette.darkColor2, Palette.darkColor3, Palette.darkColor4, Palette.darkColor5, Palette.darkColor6, Palette.darkColor7, Palette.darkColor8, Palette.darkColor9, Palette.darkColor10, Palette.darkColor11, Palette.darkColor12, Palette.darkColor13, Palette.darkColor14, Palette.darkColor15, Palette.darkColor16, Palette.sharedColor1, Palette.sharedColor2, Palette.sharedColor3, Palette.sharedColor4);
        // Because of this default factory, code that reads localColors with no provider above it
        // gets lightColors.
        localColors = CompositionLocalKt.staticCompositionLocalOf(LightColorsProvider.INSTANCE);
    }

    // When bit 0 of defaults is set, the dark theme follows the system's night mode.
    public static final void ThemedContent(boolean darkTheme, final Function2 content, Composer composer, final int changed, final int defaults) {
        // dirty collects per-parameter state. Bits 1 to 3 (mask 0xe) describe darkTheme and bits 4
        // to 6 (mask 0x70) describe content; in the darkTheme field 2 means unchanged and 4 means
        // changed, and in the content field the same states are 16 and 32.
        int dirty = changed;
        i_2.f(content, "content");
        Composer restartComposer = composer.startRestartGroup(-1829344369);
        if ((changed & 0xe) == 0) {
            int darkThemeFlag;
            // A defaulted darkTheme is not compared, because its value is recomputed below, so it
            // is marked unchanged.
            if ((defaults & 1) == 0 && restartComposer.changed(darkTheme)) {
                darkThemeFlag = 4;
            } else {
                darkThemeFlag = 2;
            }
            dirty = darkThemeFlag | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(content) ? 32 : 16;
        }
        // The mask 0x5b keeps the force bit and the changed bits of both fields, and the result
        // equals 18 only when both fields read as unchanged and bit 0 is clear. For example, with
        // changed = 0 and both darkTheme and content unchanged, dirty is 2 | 16 = 18, so a
        // skipping composer reuses the last output.
        if ((dirty & 0x5b) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startDefaults();
            // Bit 0 of changed comes from the restart lambda below. When the defaults are still
            // valid, the darkTheme it passes in is already the resolved value, so the night-mode
            // lookup is skipped.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 1) != 0) {
                    dirty &= ~0xe;
                }
            } else if ((defaults & 1) != 0) {
                // uiMode masked with 0x30 is the night-mode field and 32 is its night value, so
                // any other mode, including undefined, chooses light.
                if ((((Configuration) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode & 0x30) == 32) {
                    darkTheme = true;
                } else {
                    darkTheme = false;
                }
                // The resolved value is no longer a caller argument, so its change bits are
                // cleared before they are passed on.
                dirty &= ~0xe;
            }
            final int flags = dirty;
            restartComposer.endDefaults();
            final PopupAppColors colors = darkTheme ? darkColors : lightColors;
            restartComposer.startReplaceableGroup(29909240);
            AnnotatedString.Builder builder = new AnnotatedString.Builder();
            builder.append("For more info click here");
            int start = StringsKt.indexOf("For more info click here", "here", 0, false);
            int end = start + 4;
            ProvidableCompositionLocal<PopupAppColors> colorsLocal;
            builder.addStyle(ComposeBridge.spanStyle(((PopupAppColors) restartComposer.consume(colorsLocal = localColors)).blue47,
                    TextDecoration.Companion.getUnderline()), start, end);
            builder.addStringAnnotation("info", "https://viewtocomposable.com", start, end);
            builder.toAnnotatedString();
            restartComposer.endReplaceableGroup();
            final class ProvidedContent extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer innerComposer = (Composer) o1;
                    if ((((Number) o2).intValue() & 0xb) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        ProvidableCompositionLocal contentColor = ContentColorKt.getLocalContentColor();
                        // Shifting flags left by 6 moves content's bits from 4–6 to 10–12, which
                        // is content's slot as MaterialTheme's fourth argument; 0x1b0 gives the
                        // typography and shape arguments a fixed state.
                        MaterialThemeKt.MaterialTheme(colors.material, AppTypography.typography, SpacingTokens.spacing, content, innerComposer, flags << 6 & 0x1c00 | 0x1b0, 0);
                    }
                    return Unit.INSTANCE;
                }

                public ProvidedContent() {
                    super(2);
                }
            }
            // colorsLocal is localColors, so every composable inside content that reads it sees
            // the palette chosen above rather than the default.
            CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{colorsLocal.provides(colors)}, (Function2) ComposableLambdaKt.composableLambda(restartComposer, -1077403569, true, new ProvidedContent()), restartComposer, 56);
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Captures the resolved darkTheme, so a restart reuses it instead of consulting night
            // mode again.
            final boolean darkThemeArg = darkTheme;
            final class Restart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer innerComposer = (Composer) o1;
                    ((Number) o2).intValue();
                    // Passing changed | 1 sets the force bit checked above, and defaults is passed
                    // through unchanged.
                    AppTheme.ThemedContent(darkThemeArg, content, innerComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public Restart() {
                    super(2);
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
