package app.ui.theme;

import m2.x_2;

import r2.g_2;
import r2.p_2;

import app.games.p1_2;

public final class AppTypography {

    public static final p1_2 typography;

    static {
        r2.d_2 fontFamily = g_2.v;
        p_2 fontWeight = p_2.z;
        // Only the body style is set here, at font size 16 with weight p_2.z.
        long fontSize = ag.d_2.q0(16);
        x_2 bodyStyle = new x_2(0L, fontSize, fontWeight, null, fontFamily, 0L, null, null, 0L, 262105);
        typography = new p1_2(bodyStyle, 15871);
    }
}
