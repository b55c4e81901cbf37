/*
 * An iterable source of p0_2 items that also exposes close and reset operations.
 */
package app.tasks;

import app.data.p0_2;

public interface TaskCollection extends Iterable<p0_2> {
    void close();

    void reset();
}
