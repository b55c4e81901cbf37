package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ReceiptBinding {
    public final TextView txtPaymentMade;

    /**
     * Only txtPaymentMade is kept; the root and imgVelocimetro are accepted but not stored.
     */
    public ReceiptBinding(LinearLayout rootView, ImageView imgVelocimetro,
            TextView txtPaymentMade) {
        this.txtPaymentMade = txtPaymentMade;
    }

}
