package loading;

import android.view.View;

/**
 * Shows and hides a loading view.
 */
public final class LoadingController {
    public final View view;

    public LoadingController(View view) {
        this.view = view;
    }

    public void show() {
        view.setVisibility(View.VISIBLE);
    }

    public void hide() {
        view.setVisibility(View.GONE);
    }
}
