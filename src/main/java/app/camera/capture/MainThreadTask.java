/*
 * Runnable carrying a selector, a target and an argument; when run, it performs the action that
 * kind picks. The actions are: submitting capture requests, attaching use cases, updating a
 * Camera2 config, shutting CameraX down, passing data to observers, surface or video callbacks,
 * fulfilling a deferred Firebase provider, dispatching an event, loading a payment image, or
 * replacing the stored loan order. Each case casts target and argument to the types it needs, so
 * the constructor's values must fit the chosen kind.
 */
package app.camera.capture;

import android.view.Surface;
import android.widget.ImageView;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.camera2.internal.Camera2CameraImpl;
import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.CameraX;
import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.Observable;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Consumer;

import com.bumptech.glide.Glide;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.components.OptionalProvider;
import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.solvevex.macropay.activities.payment_methods.AntadActivity;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import home.HomeFragment;
import app.loan.LoanOrder;
import app.loan.PaymentImages;
import androidx.camera.core.VideoCapture;

/**
 * Runnable that performs one of several deferred actions, selected by {@code kind}.
 */
public final class MainThreadTask implements Runnable {
    /**
     * Values 0 to 12 have their own cases; any other value runs the final branch that rewrites the
     * balance table.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((Camera2CameraControlImpl) this.target).submitCaptureRequestsInternal((List) this.argument);
                return;
            case 1: {
                final Camera2CameraImpl e0 = (Camera2CameraImpl) this.target;
                final Collection set = (Collection) this.argument;
                try {
                    e0.tryAttachUseCases(set);
                } finally {
                    // The finally block lowers the use count even when tryAttachUseCases throws.
                    e0.mCameraControlInternal.decrementUseCount();
                }
                return;
            }
            case 2:
                ((Camera2CameraControl) this.target).updateConfig((CallbackToFutureAdapter.Completer) this.argument);
                return;
            case 3: {
                // Shuts CameraX down according to its current state.
                final CameraX cameraX = (CameraX) this.target;
                CallbackToFutureAdapter.Completer aVar = (CallbackToFutureAdapter.Completer) this.argument;
                ListenableFuture observableFuture;
                synchronized (cameraX.mInitializeLock) {
                    // Messages queued under the "retry_token" token are removed first, so none of
                    // them runs once shutdown begins.
                    cameraX.mSchedulerHandler.removeCallbacksAndMessages("retry_token");
                    // Ordinal 0 switches to SHUTDOWN and completes at once with null. Ordinal 1
                    // throws, because shutdown during initialization is refused. Ordinal 2
                    // switches to SHUTDOWN and starts deinit of the camera repository. Any higher
                    // ordinal reuses the stored mShutdownInternalFuture, so a repeated shutdown
                    // waits on the first one.
                    int ordinal = cameraX.mInitState.ordinal();
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            throw new IllegalStateException("CameraX could not be shutdown when it is initializing.");
                        }
                        if (ordinal == 2) {
                            cameraX.mInitState = CameraX.InternalInitState.SHUTDOWN;
                            // The new future takes deinit's outcome and is stored, so later
                            // shutdown calls return the same future instead of running deinit
                            // again.
                            cameraX.mShutdownInternalFuture = CallbackToFutureAdapter.getFuture(
                                    completer -> { Futures.propagate(cameraX.mCameraRepository.deinit(), completer); return "CameraX shutdownInternal"; });
                        }
                        observableFuture = cameraX.mShutdownInternalFuture;
                    } else {
                        cameraX.mInitState = CameraX.InternalInitState.SHUTDOWN;
                        observableFuture = Futures.immediateFuture(null);
                    }
                }
                // The completer is tied to the chosen future outside the lock, so it finishes only
                // when that future does.
                Futures.propagate(observableFuture, aVar);
                return;
            }
            case 4: {
                Object source = this.target;
                Observable.Observer present = (Observable.Observer) this.argument;
                // Cases 4 and 5 both hand target to the observer in argument as its new data.
                present.onNewData(source);
                return;
            }
            case 5: {
                final Object outer = this.target;
                ((Observable.Observer) this.argument).onNewData(outer);
                return;
            }
            case 6:
                ((Consumer) this.target).accept(SurfaceRequest.Result.of(4, (Surface) this.argument));
                return;
            case 7: {
                VideoCapture.OnVideoSavedCallback g_2 = (VideoCapture.OnVideoSavedCallback) this.target;
                VideoCapture.OutputFileResults f_2 = (VideoCapture.OutputFileResults) this.argument;
                g_2.onVideoSaved(f_2);
                return;
            }
            case 8: {
                Preview.SurfaceProvider provider = (Preview.SurfaceProvider) this.target;
                provider.onSurfaceRequested((SurfaceRequest) this.argument);
                return;
            }
            case 9:
                Collections.emptyList();
                throw null;
            case 10: {
                OptionalProvider u_2 = (OptionalProvider) this.target;
                Provider b_2 = (Provider) this.argument;
                // Only one provide() is accepted: delegate must still hold the marker EMPTY_PROVIDER.
                if (u_2.delegate != OptionalProvider.EMPTY_PROVIDER) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                Deferred.DeferredHandler a_3;
                // The handler is read and cleared, and delegate is set, in one synchronized block;
                // the handler is then called outside the lock with the new provider.
                synchronized (u_2) {
                    a_3 = u_2.handler;
                    u_2.handler = null;
                    u_2.delegate = b_2;
                }
                a_3.handle(b_2);
                return;
            }
            case 11:
                ((EventHandler) ((Map.Entry) this.target).getKey()).handle((Event) this.argument);
                return;
            case 12: {
                AntadActivity antadActivity = (AntadActivity) this.target;
                List images = (List) this.argument;
                int i = AntadActivity.DEFAULT_CODE;
                // Only the first image's antad_image is loaded; an empty list throws
                // IndexOutOfBoundsException.
                String antadImage = ((PaymentImages) images.get(0)).antad_image;
                ImageView imageView = antadActivity.binding.contentBinding.ivPaymentMethod;
                Glide.with(antadActivity).load(antadImage).into(imageView);
                return;
            }
            default: {
                HomeFragment homeFragment = (HomeFragment) this.target;
                LoanOrder loanOrder = (LoanOrder) this.argument;
                // All balance rows are deleted before the order is inserted, and its id is forced
                // to 1, so the new order takes the place of whatever was stored.
                homeFragment.database.balanceDao().deleteAll();
                loanOrder.setId(1L);
                homeFragment.database.balanceDao().insert(loanOrder);
                return;
            }
        }
    }

    /**
     * The parameter order is target, kind, argument, unlike DispatchRunnable, which takes kind
     * last.
     */
    public MainThreadTask(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }
}
