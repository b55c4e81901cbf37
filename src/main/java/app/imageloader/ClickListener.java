package app.imageloader;

import android.view.View;

/** A click action that a screen holds and runs from its own button's listener. */
public interface ClickListener {
    void onClick(View view);
}
