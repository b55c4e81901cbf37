/*
 * Reads from a DataItem.ResultSource: kind 0 returns the read result itself; any other kind
 * returns that array's length.
 */
package app.data;

import java.util.concurrent.Callable;

public final class ResultCallable implements Callable {

    public final int kind;
    public final DataItem.ResultSource target;

    @Override
    public final Object call() throws Exception {
        switch (kind) {
            case 0:
                return target.read();
            default:
                return target.read().length;
        }
    }

    /**
     * Unlike the sibling tasks, the source comes first and the kind second.
     */
    public ResultCallable(DataItem.ResultSource target, int kind_) {
        kind = kind_;
        this.target = target;
    }
}
