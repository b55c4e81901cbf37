package x3;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * Stands for androidx.core-ktx's ViewGroup.children (the minified build put the sequence under this
 * name): the group's child views in order.
 */
public final class f0_2 implements Sequence<View> {
    private final ViewGroup group;

    public f0_2(ViewGroup group) {
        this.group = group;
    }

    @Override
    public Iterator<View> iterator() {
        return androidx.core.view.ViewGroupKt.iterator(group);
    }
}
