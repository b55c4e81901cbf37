package app.camera.capture;

import home.HomeFragment;
import response.ReferenceResponse;

/**
 * Background job merged by R8 (same family as MainThreadTask); kind selects the job.
 * 11: stores HomeFragment's payment references (GET referencias/{sl}) in Room as the only row,
 * id 1, the way MainThreadTask 13 stores the loan order. Runs on the disk-IO executor.
 */
public final class ResultTask implements Runnable {
    public final Object target;
    public final int kind;
    public final Object argument;

    public ResultTask(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 11: {
                HomeFragment fragment = (HomeFragment) target;
                ReferenceResponse response = (ReferenceResponse) argument;
                fragment.database.referenceDao().deleteAll();
                response.setId(1L);
                fragment.database.referenceDao().insert(response);
                return;
            }
            default:
                throw new IllegalStateException("Unhandled task kind " + kind);
        }
    }
}
