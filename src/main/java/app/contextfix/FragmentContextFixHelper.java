/*
 * Looks up a Hilt entry point on the application, reads a multibound set of Boolean flags, and
 * turns it into one answer on whether the fragment context fix is turned off.
 */
package app.contextfix;

import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.internal.Preconditions;

import android.content.Context;

import java.util.Set;

public final class FragmentContextFixHelper {

    public interface FragmentContextFixFlags {
        Set<Boolean> getDisableFlags();
    }

    public static boolean isContextFixDisabled(Context context) {
        Set<Boolean> disableFlags = ((FragmentContextFixFlags) EntryPointAccessors.fromApplication(context, FragmentContextFixFlags.class)).getDisableFlags();
        // A second binding makes this check throw, so the code below sees zero or one value.
        Preconditions.checkArgument(disableFlags.size() <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
        // Without a bound flag the fix counts as disabled
        return disableFlags.isEmpty() || disableFlags.iterator().next().booleanValue();
    }
}
