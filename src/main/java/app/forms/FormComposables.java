/*
 * Holds four untracked composable lambdas, each with its own fixed key, that form fields can use
 * as placeholder or label content.
 */
package app.forms;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;


public final class FormComposables {
    public static ComposableLambda rfcPlaceholder = ComposableLambdaKt.composableLambdaInstance(939857608, false, RfcPlaceholder.INSTANCE);
    public static ComposableLambda emailPlaceholder = ComposableLambdaKt.composableLambdaInstance(-1467253569, false, EmailPlaceholder.INSTANCE);
    /**
     * cellphonePlaceholder wraps CellphoneLabel, which renders a localized label rather than a
     * sample value.
     */
    public static ComposableLambda cellphonePlaceholder = ComposableLambdaKt.composableLambdaInstance(-437259295, false, CellphoneLabel.INSTANCE);
    public static ComposableLambda phonePlaceholder = ComposableLambdaKt.composableLambdaInstance(-303672384, false, PhonePlaceholder.INSTANCE);
}
