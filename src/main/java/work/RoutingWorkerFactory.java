package work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.Map;

import javax.inject.Provider;

/**
 * WorkerFactory that picks the creator registered under the worker's class name (the role of
 * HiltWorkerFactory). Unknown class names return null, so WorkManager falls back to its default.
 */
public final class RoutingWorkerFactory extends WorkerFactory {
    private final Map<String, Provider<WorkerCreator>> creators;

    public RoutingWorkerFactory(Map<String, Provider<WorkerCreator>> creators) {
        this.creators = creators;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        Provider<WorkerCreator> provider = creators.get(workerClassName);
        if (provider == null) {
            return null;
        }
        return provider.get().create(appContext, workerParameters);
    }
}
