package work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/**
 * Builds one kind of worker with its dependencies (the role of Hilt's WorkerAssistedFactory).
 */
public interface WorkerCreator {
    ListenableWorker create(Context context, WorkerParameters parameters);
}
