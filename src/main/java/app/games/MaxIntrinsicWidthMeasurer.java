/*
 * Adapts IntrinsicMeasurable.maxIntrinsicWidth to a two-argument function, held as one shared
 * instance.
 */
package app.games;

import androidx.compose.ui.layout.IntrinsicMeasurable;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MaxIntrinsicWidthMeasurer extends Lambda implements Function2 {
    public static final MaxIntrinsicWidthMeasurer INSTANCE = new MaxIntrinsicWidthMeasurer();

    public MaxIntrinsicWidthMeasurer() {
        super(2);
    }

    @Override
    public final Object invoke(Object measurable, Object size) {
        IntrinsicMeasurable intrinsicMeasurable = (IntrinsicMeasurable) measurable;
        // The second argument is the available height; an argument of another type fails the cast
        // with ClassCastException, and the width comes back boxed.
        int intValue = ((Number) size).intValue();
        return intrinsicMeasurable.maxIntrinsicWidth(intValue);
    }
}
