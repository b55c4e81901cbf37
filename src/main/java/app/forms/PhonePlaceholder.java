package app.forms;

import app.functions.p_2;

import uc.x0_2;

import app.games.m1_2;

/**
 * Stateless singleton with a fixed spaced sample number; it is shared through
 * FormComposables.phonePlaceholder by every phone field.
 */
public final class PhonePlaceholder extends ll.j_2 implements p_2 {

    public static final PhonePlaceholder INSTANCE = new PhonePlaceholder();

    public PhonePlaceholder() {
        super(2);
    }

    @Override
    public final Object i0(Object composerArg, Object flags) {
        z0.h_2 composer = (z0.h_2) composerArg;
        if ((((Number) flags).intValue() & 0xb) == 2 && composer.m()) {
            composer.q();
        } else {
            m1_2.b("999 123 1234", null, x0_2.p(4285164138L), 0L, null, r2.p_2.w, null, 0L, null, null, 0L, 0,
                    false, 0, null, null, composer, 196998, 0, 65498);
        }
        return al.o_2.a;
    }
}
