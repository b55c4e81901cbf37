package defaults;

/**
 * The base of the verification screens' small function objects (kotlin.jvm.internal.Lambda, as the
 * screens' argument readers and factories extend it while each implements its own typed FunctionN):
 * it holds the function's arity.
 */
public abstract class Lambda {
    private final int arity;

    protected Lambda(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
