/*
 * Shows a progress screen while a flow's data is prefetched. When the activity it started returns,
 * it passes that result code and data back to its own caller and finishes. The client id, flow id
 * and metadata come from the launching intent's extras through lazy readers. They are packed into
 * the PrefetchContext that serves as the view model's factory only when the view model is first
 * read. Each onResume before a result starts a DataPrefetchStateObserver in the lifecycle scope,
 * and the primary action button reruns the flow data load on the view model's scope.
 */
package com.obtafen.mati_sdk.ui.data_prefetch;

import android.app.Application;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.ViewModelLazy;

import compat.BaseActivity;
import common.ViewBindings;
import defaults.Lazy;
import defaults.MathUtils;
import app.mati.prefetch2.PrefetchData;
import app.mati.prefetch.DataPrefetchStateObserver;
import app.mati.prefetch.DataPrefetchViewModel;
import app.mati.prefetch.LoadFlowDataJob;
import prefetch.PrefetchContext;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class DataPrefetchActivity extends BaseActivity {
    /**
     * Bound in onCreate and read elsewhere through the static access$ getters below, which throw
     * if onCreate has not run.
     */
    public ProgressBar progressBar;
    public Group errorGroup;
    /**
     * Set in onActivityResult, and keeps onResume from starting another observer once a result is
     * in.
     */
    public boolean resultReceived;
    /**
     * The intent extras are read through these wrappers when a value is requested, not in the
     * constructor, where the activity has no intent yet.
     */
    public final Lazy clientId$delegate;
    public final Lazy flowId$delegate;
    public final Lazy metadata$delegate;
    public final ViewModelLazy viewModel$delegate;

    public DataPrefetchActivity() {
        super(com.solvevex.macropay.R.layout.activity_data_prefetch);
        clientId$delegate = new Lazy<>(new ClientIdArgReader());
        flowId$delegate = new Lazy<>(new FlowIdArgReader());
        metadata$delegate = new Lazy<>(new MetadataArgReader());
        // The store comes from this activity, and the PrefetchContext built by
        // PrefetchViewModelFactory serves as the factory; neither supplier runs until getValue is
        // first called.
        viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(DataPrefetchViewModel.class), new ActivityViewModelStoreProvider(this), new PrefetchViewModelFactory());
    }

    /** The prefetch view model, read by DataPrefetchStateObserver. */
    @SuppressWarnings("unchecked")
    public final ViewModelLazy<DataPrefetchViewModel> getViewModel() {
        // Hands out the holder itself; getValue on it builds or returns the view model.
        return viewModel$delegate;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Start observing the prefetch only while no result has come back yet
        if (!this.resultReceived) {
            // The observer runs on the main dispatcher in the activity's lifecycle scope, so it is
            // cancelled when the activity is destroyed.
            LifecycleCoroutineScopeImpl lifecycleScope = MathUtils.getLifecycleScope(this);
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            ViewBindings.launch(lifecycleScope, MainDispatcherLoader.dispatcher, 0, (scope, c) -> new DataPrefetchStateObserver(this).observe((kotlin.coroutines.Continuation) c), 2);
        }
    }

    /**
     * Static accessor for the error group; a call before onCreate has bound it throws the
     * uninitialized-property error naming errorGroup.
     */
    public static final Group access$getErrorGroup$p(DataPrefetchActivity $this) {
        Group group = $this.errorGroup;
        if (group == null) {
            Intrinsics.throwUninitializedPropertyAccessException("errorGroup");
            throw null;
        }
        return group;
    }

    public static final ProgressBar access$getProgressBar$p(DataPrefetchActivity $this) {
        ProgressBar progressBar = $this.progressBar;
        if (progressBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressBar");
            throw null;
        }
        return progressBar;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Android calls onActivityResult just before onResume, so this flag must be set here for
        // the following onResume to skip the observer.
        this.resultReceived = true;
        // The returned result code and data are forwarded unchanged to the caller.
        setResult(resultCode, data);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View findViewById = findViewById(com.solvevex.macropay.R.id.progress_bar);
        // A missing view fails here with its id in the message rather than on first use.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.progress_bar)");
        this.progressBar = (ProgressBar) findViewById;
        View findViewById2 = findViewById(com.solvevex.macropay.R.id.error_components);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.error_components)");
        this.errorGroup = (Group) findViewById2;
        ((TextView) findViewById(com.solvevex.macropay.R.id.action_primary)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Retry: getValue builds the view model on first use, and the load then runs in
                // the view model's scope on its own dispatcher, so it outlives a configuration
                // change but stops when the view model is cleared.
                DataPrefetchViewModel viewModel = (DataPrefetchViewModel) DataPrefetchActivity.this.viewModel$delegate.getValue();
                ViewBindings.launch(MathUtils.getViewModelScope(viewModel), viewModel.dispatcher, 0, (scope, c) -> new LoadFlowDataJob(viewModel).run((kotlin.coroutines.Continuation) c), 2);
            }
        });
    }

    /**
     * Returns ARG_CLIENT_ID, or null when the intent has no extras or no such key.
     */
    private final class ClientIdArgReader extends Lambda<String> implements Function0<String> {
        ClientIdArgReader() {
            super(0);
        }

        @Override
        public final String invoke() {
            Intent intent = DataPrefetchActivity.this.getIntent();
            Intrinsics.checkNotNullExpressionValue(intent, "intent");
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                return extras.getString("ARG_CLIENT_ID");
            }
            return null;
        }
    }

    /**
     * Returns ARG_FLOW_ID, or null under the same conditions.
     */
    private final class FlowIdArgReader extends Lambda<String> implements Function0<String> {
        FlowIdArgReader() {
            super(0);
        }

        @Override
        public final String invoke() {
            Intent intent = DataPrefetchActivity.this.getIntent();
            Intrinsics.checkNotNullExpressionValue(intent, "intent");
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                return extras.getString("ARG_FLOW_ID");
            }
            return null;
        }
    }

    /**
     * Returns the ARG_METADATA parcelable cast to PrefetchData, or null when absent.
     */
    private final class MetadataArgReader extends Lambda<PrefetchData> implements Function0<PrefetchData> {
        MetadataArgReader() {
            super(0);
        }

        @Override
        public final PrefetchData invoke() {
            Intent intent = DataPrefetchActivity.this.getIntent();
            Intrinsics.checkNotNullExpressionValue(intent, "intent");
            Bundle extras = intent.getExtras();
            if (extras != null) {
                return (PrefetchData) extras.getParcelable("ARG_METADATA");
            }
            return null;
        }
    }

    private final class PrefetchViewModelFactory extends Lambda<PrefetchContext> implements Function0<PrefetchContext> {
        PrefetchViewModelFactory() {
            super(0);
        }

        @Override
        public final PrefetchContext invoke() {
            Application application = DataPrefetchActivity.this.getApplication();
            Intrinsics.checkNotNullExpressionValue(application, "application");
            String clientId = (String) DataPrefetchActivity.this.clientId$delegate.getValue();
            // The client id is required: if the intent lacked it, this throws and the view model
            // is never built, while a null flow id or metadata passes through.
            Intrinsics.checkNotNull(clientId);
            String flowId = (String) DataPrefetchActivity.this.flowId$delegate.getValue();
            PrefetchData metadata = (PrefetchData) DataPrefetchActivity.this.metadata$delegate.getValue();
            DataPrefetchActivity activity = DataPrefetchActivity.this;
            return new PrefetchContext(application, clientId, flowId, metadata, activity);
        }
    }
}
