/*
 * Row-scoped button content that renders the localized contact-client text with a custom font
 * size. ContactComposables wraps its single INSTANCE as contactButtonContent.
 */
package app.forms;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;


import app.ui.theme.ComposeBridge;

public final class ContactButtonLabel extends Lambda implements Function3 {

    public static final ContactButtonLabel INSTANCE = new ContactButtonLabel();

    public ContactButtonLabel() {
        super(3);
    }

    @Override
    public final Object invoke(Object rowScope, Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) flags).intValue();
        // When the masked flags equal 16 and the composer is skipping, the earlier text is kept.
        // Otherwise the text is emitted again.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeBridge.text(al.m_2.L0(com.solvevex.macropay.R.string.txt_btn_contactar_client, composer), null, 0L,
                    ag.d_2.q0(10), null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 3072, 0,
                    65526);
        }
        return Unit.INSTANCE;
    }
}
