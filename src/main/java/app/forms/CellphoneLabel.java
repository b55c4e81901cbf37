/*
 * Composable content lambda with no inputs that renders the localized cellphone label in a fixed
 * color. FormComposables exposes its shared INSTANCE as cellphonePlaceholder.
 */
package app.forms;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ColorKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;



import app.ui.theme.ComposeBridge;

public final class CellphoneLabel extends Lambda implements Function2 {

    public static final CellphoneLabel INSTANCE = new CellphoneLabel();

    public CellphoneLabel() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        // Emits nothing new when the flags report no change and the composer is skipping, so the
        // earlier output stays in place. Otherwise the text is emitted again.
        if ((((Number) flags).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeBridge.text(al.m_2.L0(com.solvevex.macropay.R.string.register_user_data_cellphone, composer), null,
                    ColorKt.Color(4285164138L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer,
                    384, 0, 65530);
        }
        return Unit.INSTANCE;
    }
}
