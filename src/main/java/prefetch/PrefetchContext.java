package prefetch;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import app.mati.prefetch.DataPrefetchViewModel;
import app.mati.prefetch2.PrefetchData;

/**
 * Builds the prefetch screen's view model with what the button handed over (client id, flow id,
 * metadata) and the saved state of the activity that owns it, so a recreated screen finds its
 * prefetched data again.
 */
public final class PrefetchContext extends AbstractSavedStateViewModelFactory {
    private final Application application;
    private final String clientId;
    private final String flowId;
    private final PrefetchData metadata;

    public PrefetchContext(Application application, String clientId, String flowId, PrefetchData metadata,
            SavedStateRegistryOwner owner) {
        super(owner, null);
        this.application = application;
        this.clientId = clientId;
        this.flowId = flowId;
        this.metadata = metadata;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    protected <T extends ViewModel> T create(@NonNull String key, @NonNull Class<T> modelClass, @NonNull SavedStateHandle handle) {
        return (T) new DataPrefetchViewModel(application, clientId, flowId, metadata, handle);
    }
}
