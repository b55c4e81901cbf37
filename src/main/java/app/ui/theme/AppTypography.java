/*
 * Builds a Material Typography from one body text style. That style uses the default font family,
 * normal weight and a size that ag.d_2.q0 derives from 16, and ComposeBridge assembles both
 * objects.
 */
package app.ui.theme;

import androidx.compose.material.Typography;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

public final class AppTypography {

    public static final Typography typography;

    static {
        FontFamily fontFamily = FontFamily.Companion.getDefault();
        FontWeight fontWeight = FontWeight.Companion.getNormal();
        long fontSize = ag.d_2.q0(16);
        TextStyle bodyStyle = ComposeBridge.textStyle(fontSize, fontWeight, fontFamily);
        typography = ComposeBridge.typography(bodyStyle);
    }
}
