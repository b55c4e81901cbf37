/*
 * Composable lambda that renders ErrorMessageText for a label captured at construction, using
 * flags also captured then.
 */
package app.forms;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;


public final class StringContentLambda extends Lambda implements Function2 {

    public final String label;
    /**
     * These are the captured flags. invoke adds the force bit to them and ignores the flags it
     * receives, so each call renders the message again.
     */
    public final int changed;

    public StringContentLambda(String label, int changed) {
        super(2);
        this.label = label;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        ErrorMessageTextKt.ErrorMessageText(label, composer, changed | 1);
        return Unit.INSTANCE;
    }
}
