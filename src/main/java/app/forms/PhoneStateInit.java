package app.forms;

/**
 * Starting value for emailState in DataUpdateContent: oa.a_2.f0 applied to "".
 */
public final class PhoneStateInit extends ll.j_2 implements kl.a_2 {

    public static final PhoneStateInit instance = new PhoneStateInit();

    public PhoneStateInit() {
        super(0);
    }

    @Override
    public final Object z() {

        return oa.a_2.f0("");

    }
}
