/*
 * Zero-argument Kotlin function that, each time it is invoked, looks up the label_text view inside
 * the button and returns it as a TextView; nothing is cached.
 */
package app.mati.prefetch2;

import android.widget.TextView;

import com.obtafen.mati_sdk.MatiButton;
import com.solvevex.macropay.R;

import kotlin.jvm.internal.Lambda;

public final class LabelTextSupplier extends Lambda implements kotlin.jvm.functions.Function0 {
    public final MatiButton button;

    public LabelTextSupplier(MatiButton button) {
        super(0);
        this.button = button;
    }

    @Override
    public final Object invoke() {
        return (TextView) button.findViewById(R.id.label_text);
    }
}
