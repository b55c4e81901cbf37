package app.games;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ContentAlphaLocals {

    /**
     * Its default comes from ContentAlphaDefault.INSTANCE, which yields 1.0f.
     */
    public static final ProvidableCompositionLocal LocalContentAlpha = CompositionLocalKt.c(ContentAlphaDefault.INSTANCE);
}
