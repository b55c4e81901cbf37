package app.forms;

import app.functions.p_2;

import uc.x0_2;

import app.games.m1_2;

/**
 * Unlike the other placeholders, its text comes from the register_user_data_cellphone string
 * resource, not a literal, so it follows resource translations.
 */
public final class CellphoneLabel extends ll.j_2 implements p_2 {

    public static final CellphoneLabel INSTANCE = new CellphoneLabel();

    public CellphoneLabel() {
        super(2);
    }

    @Override
    public final Object i0(Object composerArg, Object flags) {
        z0.h_2 composer = (z0.h_2) composerArg;
        if ((((Number) flags).intValue() & 0xb) == 2 && composer.m()) {
            composer.q();
        } else {
            m1_2.b(al.m_2.L0(com.solvevex.macropay.R.string.register_user_data_cellphone, composer), null,
                    x0_2.p(4285164138L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer,
                    384, 0, 65530);
        }
        return al.o_2.a;
    }
}
