/*
 * Fetches at most one recent process exit reason for the calling app: a null package, pid 0 for
 * any process, and a limit of 1.
 */
package permissions;

import android.app.ActivityManager;

import java.util.List;

public final class ProcessExitReasonsHelper {
    public static List getProcessExitReasons(ActivityManager activityManager) {
        return activityManager.getHistoricalProcessExitReasons(null, 0, 1);
    }
}
