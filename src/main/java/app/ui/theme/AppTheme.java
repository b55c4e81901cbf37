package app.ui.theme;

import al.o_2;

import android.content.res.Configuration;

import androidx.compose.ui.platform.y_2;

import app.functions.p_2;

import ll.i_2;
import ll.j_2;

import m2.r_2;

import q1.s_2;

import uc.x0_2;

import ul.k_2;

import app.games.a0_2;
import app.games.g_2;
import app.games.h_2;

import z0.c0_2;
import z0.j0_2;
import z0.l1_2;
import z0.r1_2;
import z0.s1_2;
import z0.t2_2;
import z0.v1_2;

import app.popup.model.PopupAppColors;

/**
 * Theme for the popup flow: picks the light or dark colors and provides them to the content.
 */
public final class AppTheme {

    /**
     * Both color sets are built once during class initialization and never replaced. localColors
     * is created with LightColorsProvider, which returns lightColors.
     */
    public static final PopupAppColors lightColors;
    public static final PopupAppColors darkColors;
    public static final t2_2 localColors;

    static {
        lightColors = new PopupAppColors(h_2.c(), Palette.lightColor1, Palette.lightColor2, Palette.lightColor3, Palette.lightColor4, Palette.lightColor5, Palette.lightColor6, Palette.lightColor7, Palette.lightColor8, Palette.lightColor9, Palette.lightColor10, Palette.lightColor11, Palette.lightColor12, Palette.lightColor13, Palette.lightColor14, Palette.lightColor15, Palette.lightColor16, Palette.sharedColor1, Palette.sharedColor2, Palette.sharedColor3, Palette.sharedColor4);
        long primary = x0_2.p(4290479868L);
        long primaryVariant = x0_2.p(4281794739L);
        long secondary = x0_2.p(4278442694L);
        // Background and surface share one value, and secondary fills two consecutive slots.
        // Changing one of them does not change the other slot.
        long background = x0_2.p(4279374354L);
        long surface = x0_2.p(4279374354L);
        long error = x0_2.p(4291782265L);
        long contrast = s_2.b;
        long onSurface = s_2.c;
        g_2 darkBase = new g_2(primary, primaryVariant, secondary, secondary, background, surface, error, contrast, contrast, onSurface, onSurface, contrast, false);
        darkColors = new PopupAppColors(darkBase, Palette.darkColor1, Palette.darkColor2, Palette.darkColor3, Palette.darkColor4, Palette.darkColor5, Palette.darkColor6, Palette.darkColor7, Palette.darkColor8, Palette.darkColor9, Palette.darkColor10, Palette.darkColor11, Palette.darkColor12, Palette.darkColor13, Palette.darkColor14, Palette.darkColor15, Palette.darkColor16, Palette.sharedColor1, Palette.sharedColor2, Palette.sharedColor3, Palette.sharedColor4);
        localColors = new t2_2<>(LightColorsProvider.INSTANCE);
    }

    // When bit 0 of defaults is set, the dark theme follows the system's night mode.
    public static final void ThemedContent(boolean darkTheme, final p_2<? super z0.h_2, ? super Integer, o_2> content, z0.h_2 composer, final int changed, final int defaults) {
        int dirty = changed;
        i_2.f(content, "content");
        z0.i_2 restartComposer = composer.k(-1829344369);
        // This runs only when the caller left the first parameter's bits empty. darkThemeFlag is 4
        // when F reports a different value and 2 otherwise.
        if ((changed & 0xe) == 0) {
            int darkThemeFlag;
            if ((defaults & 1) == 0 && restartComposer.F(darkTheme)) {
                darkThemeFlag = 4;
            } else {
                darkThemeFlag = 2;
            }
            dirty = darkThemeFlag | changed;
        }
        // Bit 1 of defaults means content was defaulted, recorded as 0x30. Otherwise content is
        // marked 32 or 16 depending on A(content).
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.A(content) ? 32 : 16;
        }
        // 2 | 16 = 18, so the body is skipped only when both parameters are marked unchanged, no
        // other masked bit is set, and m() allows skipping.
        if ((dirty & 0x5b) == 18 && restartComposer.m()) {
            restartComposer.q();
        } else {
            restartComposer.q0();
            // On a forced restart with U() false, darkTheme keeps the value passed in instead of
            // being recomputed from the configuration.
            if ((changed & 1) != 0 && !restartComposer.U()) {
                restartComposer.q();
                if ((defaults & 1) != 0) {
                    dirty &= ~0xe;
                }
            } else if ((defaults & 1) != 0) {
                // 0x30 is Configuration's night-mode mask and 32 is its night-yes value, so only
                // an explicit night mode selects dark.
                if ((((Configuration) restartComposer.p(y_2.a_5)).uiMode & 0x30) == 32) {
                    darkTheme = true;
                } else {
                    darkTheme = false;
                }
                // Clearing these bits stops the resolved darkTheme from being treated as a
                // caller-supplied argument.
                dirty &= ~0xe;
            }
            final int flags = dirty;
            restartComposer.O();
            final PopupAppColors colors = darkTheme ? darkColors : lightColors;
            a0_2.a(null, AppTypography.typography, SpacingTokens.spacing, content, restartComposer, flags << 6 & 0x1c00 | 0x1b0, 1);
            restartComposer.c(29909240);
            m2.b_2.a_2 builder = new m2.b_2.a_2();
            builder.a.append("For more info click here");
            int start = k_2.B0("For more info click here", "here", 0, false, 6);
            // end adds the length of "here", so the literal and this 4 must change together. Here
            // start is 20 and end is 24.
            int end = start + 4;
            r1_2 colorsLocal;
            builder.a(new r_2(((PopupAppColors) restartComposer.p(colorsLocal = localColors)).blue47, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                    x2.i_2.c, null, 12286), start, end);
            builder.d.add(new m2.b_2.a_2.a_3("https://viewtocomposable.com", start, end, "info"));
            builder.c();
            restartComposer.N(false);
            final class ProvidedContent extends j_2 implements p_2 {
                @Override
                public final Object i0(Object o1, Object o2) {
                    z0.h_2 innerComposer = (z0.h_2) o1;
                    if ((((Number) o2).intValue() & 0xb) == 2 && innerComposer.m()) {
                        innerComposer.q();
                    } else {
                        l1_2 contentColor = c0_2.a;
                        a0_2.a(colors.materialColors, AppTypography.typography, SpacingTokens.spacing, content, innerComposer, flags << 6 & 0x1c00 | 0x1b0, 0);
                    }
                    return o_2.a;
                }

                public ProvidedContent() {
                    super(2);
                }
            }
            // Providing the chosen set means lookups of localColors inside the content see it
            // instead of the light default.
            j0_2.a(new s1_2[]{colorsLocal.b(colors)}, x0_2.b0(restartComposer, -1077403569, new ProvidedContent()), restartComposer, 56);
        }
        // A restart scope exists only when composition registered one. Restart re-invokes
        // ThemedContent with the same inputs.
        v1_2 scope = restartComposer.Q();
        if (scope != null) {
            final boolean darkThemeArg = darkTheme;
            final class Restart extends j_2 implements p_2 {
                @Override
                public final Object i0(Object o1, Object o2) {
                    z0.h_2 innerComposer = (z0.h_2) o1;
                    ((Number) o2).intValue();
                    // darkThemeArg holds the already resolved value. changed | 1 makes the restart
                    // skip recomputation at the check on changed bit 1.
                    AppTheme.ThemedContent(darkThemeArg, content, innerComposer, changed | 1, defaults);
                    return o_2.a;
                }

                public Restart() {
                    super(2);
                }
            }
            scope.d = new Restart();
        }
    }
}
