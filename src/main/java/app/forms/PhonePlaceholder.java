/*
 * Composable placeholder with no inputs that shows the sample phone text "999 123 1234" in normal
 * weight and a fixed color. FormComposables exposes its INSTANCE as phonePlaceholder.
 */
package app.forms;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ColorKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;



import app.ui.theme.ComposeBridge;

public final class PhonePlaceholder extends Lambda implements Function2 {

    public static final PhonePlaceholder INSTANCE = new PhonePlaceholder();

    public PhonePlaceholder() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        // Emits nothing new when the flags report no change and the composer is skipping.
        // Otherwise the sample text is drawn again.
        if ((((Number) flags).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeBridge.text("999 123 1234", null, ColorKt.Color(4285164138L), 0L, null, FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0,
                    false, 0, null, null, composer, 196998, 0, 65498);
        }
        return Unit.INSTANCE;
    }
}
