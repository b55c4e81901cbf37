package app.ui.theme;

import t0.g_2;

import app.games.l0_2;

public final class SpacingTokens {

    public static final l0_2 spacing;

    static {
        float size;
        // size is assigned inline, so the first two values are both 4. The third is 0.
        spacing = new l0_2(g_2.a(size = 4), g_2.a(size), g_2.a(0));
    }
}
