/*
 * Material Shapes whose first two slots use size 4 and whose third uses size 0.
 */
package app.ui.theme;

import androidx.compose.material.Shapes;

public final class SpacingTokens {

    public static final Shapes spacing;

    static {
        float size;
        spacing = new Shapes(ComposeBridge.roundedCornerShape(size = 4), ComposeBridge.roundedCornerShape(size), ComposeBridge.roundedCornerShape(0));
    }
}
