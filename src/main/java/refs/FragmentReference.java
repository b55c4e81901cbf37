package refs;

import android.content.Intent;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;

import com.solvevex.macropay.activities.MainActivity;
import com.solvevex.macropay.activities.WelcomeVideoActivity;

import login2.LoginFragment;

/**
 * Receives the "welcome video watched" flag after a login (kind is the R8 merge selector; 1 is
 * the login tab): not watched opens WelcomeVideoActivity through the fragment's videoLauncher,
 * watched opens MainActivity and closes the login screen.
 */
public final class FragmentReference implements Consumer<Boolean> {
    public final int kind;
    public final LoginFragment fragment;

    public FragmentReference(int kind, LoginFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Boolean watched) {
        final FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        if (watched == null || !watched) {
            fragment.videoLauncher.launch(new Intent(activity, WelcomeVideoActivity.class));
        } else {
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        }
    }
}
