/*
 * Declares a composition local for content alpha that defaults to 1.0 when nothing provides a
 * value.
 */
package app.games;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

public final class ContentAlphaLocals {

    /**
     * Structural equality means readers recompose only when a newly provided alpha is unequal to
     * the old one.
     */
    public static final ProvidableCompositionLocal LocalContentAlpha = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), ContentAlphaDefault.INSTANCE);
}
