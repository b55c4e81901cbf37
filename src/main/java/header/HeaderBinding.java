package header;

import android.view.View;
import android.widget.TextView;

/** The header of the loyalty screen: its root and the campaign's title. */
public final class HeaderBinding {
    public final View root;
    public final TextView title;

    public HeaderBinding(View root, TextView title) {
        this.root = root;
        this.title = title;
    }
}
