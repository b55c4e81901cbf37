package app.forms;

/**
 * Starting value for curpState in DataUpdateContent: oa.a_2.f0 applied to "".
 */
public final class NoteStateInit extends ll.j_2 implements kl.a_2 {

    public static final NoteStateInit instance = new NoteStateInit();

    public NoteStateInit() {
        super(0);
    }

    @Override
    public final Object z() {
        return oa.a_2.f0("");
    }
}
