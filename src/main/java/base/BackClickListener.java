package base;

import android.app.Activity;
import android.view.View;

/** Back button of a screen's header: closes the screen (kind 1, RecuperarPassActivity). */
public final class BackClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public BackClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
