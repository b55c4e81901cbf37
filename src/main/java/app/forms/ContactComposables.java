/*
 * Holds one untracked composable lambda with a fixed group key, which renders ContactButtonLabel
 * as button content.
 */
package app.forms;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;


public final class ContactComposables {
    public static ComposableLambda contactButtonContent = ComposableLambdaKt.composableLambdaInstance(-968242689, false, ContactButtonLabel.INSTANCE);
}
