package androidx.navigation;

import android.view.View;

/**
 * View holder of MainActivity's contact popup (contact_info_popup): b is the popup layout, c the
 * phone icon and d the WhatsApp icon; type tells which layout built it.
 */
public final class i_2 {
    public final View b;
    public final View c;
    public final View d;
    public final int type;

    public i_2(View root, View phone, View whatsapp, int type) {
        this.b = root;
        this.c = phone;
        this.d = whatsapp;
        this.type = type;
    }
}
