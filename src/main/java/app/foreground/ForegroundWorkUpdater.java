/*
 * Looks up a work spec by id through the database's g() accessor. If the spec exists and its b()
 * check passes, it is recorded in the dispatcher's B map and C collection, and the whole updated C
 * is passed to D.b.
 */
package app.foreground;

import androidx.annotation.NonNull;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.SystemForegroundDispatcher;

import t5.p_2;
import t5.r_2;

public final class ForegroundWorkUpdater implements Runnable {
  @NonNull public final SystemForegroundDispatcher processor;
  @NonNull public final WorkDatabase workDatabase;
  @NonNull public final String workSpecId;

  public ForegroundWorkUpdater(
      @NonNull SystemForegroundDispatcher processor,
      @NonNull WorkDatabase workDatabase,
      @NonNull String workSpecId
  ) {
    this.processor = processor;
    this.workDatabase = workDatabase;
    this.workSpecId = workSpecId;
  }

  @Override public final void run() {
    p_2 workSpec = ((r_2) workDatabase.g()).h(workSpecId);
    if (workSpec != null && workSpec.b()) {
      // All three updates happen under the dispatcher's y lock. This means other code that locks y
      // never sees B and C out of step. D always receives the full C, not only the new entry.
      synchronized (processor.y) {
        processor.B.put(workSpecId, workSpec);
        processor.C.add(workSpec);
        processor.D.b(processor.C);
      }
    }
  }
}
