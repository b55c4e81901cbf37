package app.ui.theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Colour values of the popup palette, as packed Compose colours (ColorKt.Color of an ARGB long).
 * Slots 1-16 follow PopupAppColors' constructor order (appBgColor ... purple011) for the light and
 * the dark set; the shared slots 1-4 are blue47, titleCierre, titleTexfiel and redError.
 */
public final class Palette {

    public static final long lightColor1 = ColorKt.Color(0xFFFFFFFFL); // appBgColor
    public static final long lightColor2 = ColorKt.Color(0xFF094593L); // secondaryColor
    public static final long lightColor3 = ColorKt.Color(0xFFFFFFFFL); // onSecondaryColor
    public static final long lightColor4 = ColorKt.Color(0xFF212121L); // noteTitleColor
    public static final long lightColor5 = ColorKt.Color(0xFF6A6A6AL); // noteContentColor
    public static final long lightColor6 = ColorKt.Color(0xFFE53935L); // red001
    public static final long lightColor7 = ColorKt.Color(0xFFD81B60L); // pink002
    public static final long lightColor8 = ColorKt.Color(0xFFFB8C00L); // orange003
    public static final long lightColor9 = ColorKt.Color(0xFFF4511EL); // orange004
    public static final long lightColor10 = ColorKt.Color(0xFFFFDC00L); // yellow005
    public static final long lightColor11 = ColorKt.Color(0xFF43A047L); // green006
    public static final long lightColor12 = ColorKt.Color(0xFF2E7D32L); // green007
    public static final long lightColor13 = ColorKt.Color(0xFF1B5E20L); // green008
    public static final long lightColor14 = ColorKt.Color(0xFF1E88E5L); // blue009
    public static final long lightColor15 = ColorKt.Color(0xFF0047BAL); // blue010
    public static final long lightColor16 = ColorKt.Color(0xFF8E24AAL); // purple011

    public static final long darkColor1 = ColorKt.Color(0xFF121212L); // appBgColor
    public static final long darkColor2 = ColorKt.Color(0xFF035EF2L); // secondaryColor
    public static final long darkColor3 = ColorKt.Color(0xFFFFFFFFL); // onSecondaryColor
    public static final long darkColor4 = ColorKt.Color(0xFFE0E0E0L); // noteTitleColor
    public static final long darkColor5 = ColorKt.Color(0xFFB0B0B0L); // noteContentColor
    public static final long darkColor6 = ColorKt.Color(0xFFEF5350L); // red001
    public static final long darkColor7 = ColorKt.Color(0xFFF06292L); // pink002
    public static final long darkColor8 = ColorKt.Color(0xFFFFB74DL); // orange003
    public static final long darkColor9 = ColorKt.Color(0xFFFF8A65L); // orange004
    public static final long darkColor10 = ColorKt.Color(0xFFFFE57FL); // yellow005
    public static final long darkColor11 = ColorKt.Color(0xFF81C784L); // green006
    public static final long darkColor12 = ColorKt.Color(0xFF66BB6AL); // green007
    public static final long darkColor13 = ColorKt.Color(0xFF4CAF50L); // green008
    public static final long darkColor14 = ColorKt.Color(0xFF64B5F6L); // blue009
    public static final long darkColor15 = ColorKt.Color(0xFF42A5F5L); // blue010
    public static final long darkColor16 = ColorKt.Color(0xFFBA68C8L); // purple011

    public static final long sharedColor1 = ColorKt.Color(0xFF035EF2L); // blue47
    public static final long sharedColor2 = ColorKt.Color(0xFF094593L); // titleCierre
    public static final long sharedColor3 = ColorKt.Color(0xFF6A6A6AL); // titleTexfiel
    public static final long sharedColor4 = ColorKt.Color(0xFFD32F2FL); // redError

    private Palette() {
    }
}
