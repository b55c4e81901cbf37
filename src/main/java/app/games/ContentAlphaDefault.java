/*
 * Supplies the default content alpha as a zero-argument function that returns a boxed 1.0f, held
 * in one shared instance.
 */
package app.games;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContentAlphaDefault extends Lambda implements Function0 {
    public static final ContentAlphaDefault INSTANCE = new ContentAlphaDefault();

    public ContentAlphaDefault() {
        // The argument 0 declares the function's arity.
        super(0);
    }

    @Override
    public final Object invoke() {
        return 1.0f;
    }
}
