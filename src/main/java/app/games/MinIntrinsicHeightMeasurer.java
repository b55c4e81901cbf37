/*
 * Adapts IntrinsicMeasurable.minIntrinsicHeight to a two-argument function, held as one shared
 * instance.
 */
package app.games;

import androidx.compose.ui.layout.IntrinsicMeasurable;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MinIntrinsicHeightMeasurer extends Lambda implements Function2 {
    public static final MinIntrinsicHeightMeasurer INSTANCE = new MinIntrinsicHeightMeasurer();

    public MinIntrinsicHeightMeasurer() {
        super(2);
    }

    @Override
    public final Object invoke(Object measurable, Object size) {
        IntrinsicMeasurable intrinsicMeasurable = (IntrinsicMeasurable) measurable;
        // The second argument is the available width; an argument of another type fails the cast
        // with ClassCastException, and the height comes back boxed.
        int intValue = ((Number) size).intValue();
        return intrinsicMeasurable.minIntrinsicHeight(intValue);
    }
}
