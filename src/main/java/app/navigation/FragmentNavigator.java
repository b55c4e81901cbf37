package app.navigation;

import androidx.fragment.app.Fragment;

import com.solvevex.macropay.R;
import com.solvevex.macropay.activities.MainActivity;

import java.util.ArrayList;

/**
 * Swaps the fragments shown in MainActivity's frame_container and keeps the tags shown, the
 * current one last, for the back button.
 */
public final class FragmentNavigator {
    public static MainActivity host;
    private static final ArrayList<String> tags = new ArrayList<>();

    private FragmentNavigator() {
    }

    public static void navigateTo(Fragment fragment, String tag) {
        host.getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_container, fragment, tag)
                .commitAllowingStateLoss();
        tags.remove(tag);
        tags.add(tag);
    }

    /** The tag of the fragment shown last, or "" when none was shown. */
    public static String currentTag() {
        return tags.isEmpty() ? "" : tags.get(tags.size() - 1);
    }

    public static void removeTag(String tag) {
        tags.remove(tag);
    }
}
