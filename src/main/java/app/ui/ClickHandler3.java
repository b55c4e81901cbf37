package app.ui;

import android.view.View;

import com.solvevex.macropay.activities.SendSmsActivity;
import com.solvevex.macropay.activities.SignActivity;

/**
 * Click listener that R8 merged; kind selects the job and the class target is cast to.
 * 3: SendSmsActivity "Reenviar": asks for a new SMS code.
 * 4: SignActivity "Borrar": clears the signature pad.
 */
public final class ClickHandler3 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickHandler3(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 3:
                ((SendSmsActivity) target).sendSms();
                return;
            case 4:
                ((SignActivity) target).signaturePad.clear();
                return;
            default:
                throw new IllegalStateException("Unhandled click kind " + kind);
        }
    }
}
