/*
 * A camera screen that records a liveness video and reacts to CameraFragment callbacks mostly by
 * navigating. It shows a hint video and a start button. A granted permission starts capture, and a
 * denied permission leads to a permission info screen. A camera error or a use-case binding
 * failure leads to a media error screen, and a saved video leads to the preview screen with its
 * file path. The binding-failure and saved-video handlers do their work in suspend lambdas started
 * through ViewBindings.launch on a LifecycleCoroutineScopeImpl for this fragment. The view fields
 * are assigned in onViewCreated, so the helpers that touch them only work once the view exists.
 */
package com.obtafen.mati_sdk.ui.liveness;

import al.m_2;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.a1_2;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import base.BaseFragment;

import camera.CameraFragment;

import com.obtafen.mati_sdk.ui.media.MediaErrorFragment;
import com.obtafen.mati_sdk.widgets.MatiToolbar;
import com.obtafen.mati_sdk.widgets.RoundVideoView;
import com.solvevex.macropay.R;

import app.events.ClickedUserActionEvent;
import app.events.UserActionEvent;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.liveness.VideoCaptureRecovery;

import app.kyc.nav.KycNavigator;

import camera.ui.VideoTextureListener;

import util.ViewBindings;

import viewmodel.ViewModelFactories;

import wl.k0_2;

public final class LivenessFragment extends CameraFragment {

    public static final int DEFAULT_FLAG;
    /**
     * Returned as the screen name and used as the source of the start-recording click event.
     */
    public final String tag = "livenessCamera";
    /**
     * Plain storage behind the getter and setter this class overrides; nothing else in this class
     * reads or writes it.
     */
    public int livenessStep;
    /**
     * The view fields are null until onViewCreated assigns them.
     */
    public RoundVideoView livenessHintVideo;
    public TextView livenessHintText;
    public ImageView actionImage;
    public ImageView indicatorImage;

    static {
        DEFAULT_FLAG = 0;
    }

    public LivenessFragment() {
        super(R.layout.fragment_liveness);
    }

    @Override
    public final int getLivenessStep() {
        return livenessStep;
    }

    @Override
    public final void setLivenessStep(int livenessStep) {
        this.livenessStep = livenessStep;
    }

    @Override
    public final void onRecordingStopped() {
        hideActionAndStop();
    }


    @Override
    public final String getScreenName() {
        return tag;
    }

    @Override
    public final void onRecordingStart() {

    }

    /**
     * Both strings are fixed, so every camera-open failure shows the same title and description on
     * the media error screen.
     */
    @Override
    public final void onCameraError() {
        KycNavigator navigator = getKycNavigator();
        Bundle bundle = new Bundle();
        bundle.putString("ARG_ERROR", "Hardware error");
        bundle.putString("ARG_ERROR_DESCRIPTION", "Could not open the camera");
        Unit unit = Unit.INSTANCE;
        a1_2.q(R.id.to_mediaError, bundle, navigator);
    }

    /**
     * The granted permission names are not checked; any grant starts capture.
     */
    @Override
    public final void onPermissionGranted(String... permissions) {

        startCapture();
    }

    /**
     * The denied permission's name travels under ARG_PERMISSION, so the info screen receives the
     * permission that was refused.
     */
    @Override
    public final void onPermissionDenied(String permission) {
        KycNavigator navigator = getKycNavigator();
        Bundle bundle = new Bundle();
        bundle.putString("ARG_PERMISSION", permission);
        Unit unit = Unit.INSTANCE;
        a1_2.q(R.id.to_permissionDenialInfoFragment, bundle, navigator);
    }
    
    @Override
    public final void onCameraReady() {
        
    }

    @Override
    public final void onUseCaseBindingFailed(Exception e) {
        // The camera is reset first, and the navigation to the error screen is then run as a
        // coroutine.
        resetCamera();
        LifecycleCoroutineScopeImpl scope = m_2.Z(this);
        cm.c_2 dispatcher = k0_2.a;

        // The error text is "Error code " followed by the exception message. A message "bind
        // failed" gives "Error code bind failed", and a null message gives "Error code null"
        // through string concatenation.
        @DebugMetadata(c = "com.obtafen.mati_sdk.ui.liveness.LivenessFragment$onUseCaseBindingFailed$1", f = "LivenessFragment.kt", l = {}, m = "invokeSuspend")
        final class OnBindingFailed extends SuspendLambda implements Function2 {

            public OnBindingFailed(Continuation completion) {
                super(2, completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                ViewModelFactories.checkResult(result);
                BaseFragment fragment = LivenessFragment.this;
                int flag = LivenessFragment.DEFAULT_FLAG;
                KycNavigator navigator = fragment.getKycNavigator();
                int errorFlag = MediaErrorFragment.DEFAULT_FLAG;
                navigator.navigate(MediaErrorFragment.ErrorNavigationFactory.create("Hardware error", "Error code " + e.getMessage()));
                return Unit.INSTANCE;
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                Intrinsics.checkNotNullParameter(completion, "completion");
                return (Continuation<Unit>) (Continuation) new OnBindingFailed(completion);
            }

            @Override
            public final Object invoke(Object first, Object second) {
                return ((OnBindingFailed) (Object) create(first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
            }
        }

        ViewBindings.launch(scope, bm.m_2.a, 0, new OnBindingFailed(null), 2);
    }

    @Override
    public final void onVideoSaved(File file) {
        LifecycleCoroutineScopeImpl scope = m_2.Z(this);
        cm.c_2 dispatcher = k0_2.a;

        @DebugMetadata(c = "com.obtafen.mati_sdk.ui.liveness.LivenessFragment$onVideoSaved$1", f = "LivenessFragment.kt", l = {}, m = "invokeSuspend")
        final class OnVideoSaved extends SuspendLambda implements Function2 {

            public OnVideoSaved(Continuation completion) {
                super(2, completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                ViewModelFactories.checkResult(result);
                actionImage.setEnabled(true);
                resetRecordingIndicator();
                KycNavigator navigator = LivenessFragment.this.getKycNavigator();
                int flag = LivenessPreviewFragment.DEFAULT_FLAG;
                String absolutePath = file.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "file.absolutePath");
                Bundle bundle = new Bundle();
                bundle.putString("ARG_VIDEO_PATH", absolutePath);
                Unit unit = Unit.INSTANCE;
                a1_2.q(R.id.to_liveness_preview, bundle, navigator);
                return Unit.INSTANCE;
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                Intrinsics.checkNotNullParameter(completion, "completion");
                return (Continuation<Unit>) (Continuation) new OnVideoSaved(completion);
            }

            @Override
            public final Object invoke(Object first, Object second) {
                return ((OnVideoSaved) (Object) create(first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
            }
        }

        ViewBindings.launch(scope, bm.m_2.a, 0, new OnVideoSaved(null), 2);
    }

    @Override
    public final void onRecordingError(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        LifecycleCoroutineScopeImpl scope = m_2.Z(this);
        cm.c_2 dispatcher = k0_2.a;
        // Recovery after a recording error is handed to VideoCaptureRecovery, which receives this
        // fragment, in a coroutine on the same scope.
        ViewBindings.launch(scope, bm.m_2.a, 0, new VideoCaptureRecovery(this, null), 2);
    }

    /**
     * Stops and hides the recording indicator and shows the hint text. It then reruns
     * setupActionButton, which makes the button visible again and installs a fresh click listener.
     */
    public final void resetRecordingIndicator() {
        indicatorImage.clearAnimation();
        indicatorImage.setVisibility(View.INVISIBLE);
        livenessHintText.setVisibility(View.VISIBLE);
        setupActionButton();
    }

    /**
     * The order matters here: resetRecordingIndicator makes the hint and button visible, so they
     * are set to INVISIBLE after it. Swapping the steps would leave both showing while recording
     * is stopped.
     */
    public final void hideActionAndStop() {
        actionImage.setEnabled(false);
        resetRecordingIndicator();
        livenessHintText.setVisibility(View.INVISIBLE);
        actionImage.setVisibility(View.INVISIBLE);
        if (videoRecorder != null) {
            videoRecorder.y();
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public final void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // These lookups must come before setupActionButton, which uses actionImage straight away.
        actionImage = view.findViewById(R.id.action_primary);
        livenessHintText = view.findViewById(R.id.liveness_hint_tv);
        livenessHintVideo = view.findViewById(R.id.liveness_hint_rvv);
        indicatorImage = view.findViewById(R.id.recording_indicator_img);

        setupActionButton();

        livenessHintText.setVisibility(View.VISIBLE);
        livenessHintText.setText(R.string.label_start);

        // Builds an android.resource URI from this app's package name and the raw resource id of
        // the hint video.
        Uri uri = Uri.parse("android.resource://" + requireContext().getPackageName() + '/' + R.raw.ic_liveness);
        int flag = RoundVideoView.DEFAULT_FLAG;
        // The hint playback is attached to the TextureView's surface callbacks rather than started
        // here, so it is set up once the surface becomes available.
        livenessHintVideo.textureView.setSurfaceTextureListener(new VideoTextureListener(livenessHintVideo, 0.0F, uri, true));
    }

    public final void setupActionButton() {
        actionImage.setVisibility(View.VISIBLE);
        actionImage.setImageResource(R.drawable.ic_start_liveness);
        // Each click first logs the start-recording event and then hands a StartRecordingAction to
        // BaseFragment.runAction.
        ViewBindings.setClickListener(actionImage, new Function1() {

            public Object invoke(Object clicked) {
                Intrinsics.checkNotNullParameter((View) clicked, "it");
                ViewBindings.trackEvent(new UserActionEvent("startRecordingButton", new ClickedUserActionEvent(), LivenessFragment.this.tag));
                BaseFragment.runAction(LivenessFragment.this, new StartRecordingAction(this));

                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public final void configureToolbar(MatiToolbar toolbar) {
        toolbar.setTheme(MatiToolbar.Theme.NONE);
    }
}
