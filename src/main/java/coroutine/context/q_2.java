package coroutine.context;

public interface q_2<P1, P2, P3, R> extends kotlin.Function<R> {
    R I(P1 param1, P2 param2, P3 param3);
}
