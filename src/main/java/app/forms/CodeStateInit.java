package app.forms;

/**
 * Starting value for phoneState in DataUpdateContent: oa.a_2.f0 applied to "".
 */
public final class CodeStateInit extends ll.j_2 implements kl.a_2 {

    public static final CodeStateInit instance = new CodeStateInit();

    public CodeStateInit() {
        super(0);
    }

    @Override
    public final Object z() {
        return oa.a_2.f0("");
    }
}
