package app.forms;

import app.functions.p_2;

/**
 * Captures label and changed so the call can run again; it always passes changed | 1.
 */
public final class StringContentLambda extends ll.j_2 implements p_2 {

    public final String label;
    public final int changed;

    public StringContentLambda(String label, int changed) {
        super(2);
        this.label = label;
        this.changed = changed;
    }

    @Override
    public final Object i0(Object composerArg, Object flags) {
        z0.h_2 composer = (z0.h_2) composerArg;
        al.m_2.f(changed | 1, composer, label);
        return al.o_2.a;
    }
}
