/*
 * Runs the voice liveness capture screen. It binds an action button, a digits label and a title,
 * then reacts to the camera, permission and recording callbacks that CameraFragment delivers. The
 * action button cycles through two states: setupActionButton gives it the start label and a
 * StartRecordingClick, and that click runs DoneVoiceAction, which switches the button to a done
 * label with a stop handler. Recording results and binding failures are handed to the lifecycle
 * scope as small coroutine classes, which reset the button and then navigate to the upload or
 * media error screen. Camera and permission failures navigate at once with argument bundles.
 */
package com.obtafen.mati_sdk.ui.liveness;

import al.m_2;
import al.o_2;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.a1_2;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import camera.CameraFragment;

import com.obtafen.mati_sdk.ui.media.MediaErrorFragment;
import com.obtafen.mati_sdk.widgets.MatiToolbar;
import com.solvevex.macropay.R;

import app.events.ClickedUserActionEvent;
import app.events.UserActionEvent;

import fl.i_2;

import base.BaseFragment;

import java.io.File;
import java.util.regex.Pattern;

import app.functions.l_2;
import app.functions.p_2;

import ll.j_2;

import models.MediaType;

import app.kyc.nav.KycNavigator;

import app.liveness.VoiceErrorAction;

import ul.k_2;

import wl.k0_2;

/**
 * Fragment to show a Voice Liveness step.
 */
public final class VoiceLivenessFragment extends CameraFragment {

  public static final int INITIAL_STATE = 0;

  /**
   * Only getStepIndex and setStepIndex touch this value; nothing else in the class changes it.
   */
  public int stepIndex;

  public TextView actionText;
  public TextView digitsText;
  public TextView titleText;

  @Override public String getEventName() {
    return "voicelivenessCamera";
  }

  @Override public int getStepIndex() {
    return stepIndex;
  }

  /**
   * Set step index.
   * @param value Index of the step.
   */
  @Override public void setStepIndex(int value) {
    stepIndex = value;
  }

  @Override public void onPreviewReady() {}

  @Override public void onSessionEnd() {}

  public VoiceLivenessFragment() {
    super(R.layout.fragment_voice_liveness);
  }

  /**
   * Called if the camera had a Binding Failed.
   * @param error Error occurred.
   */
  @Override public void onUseCaseBindingFailed(Exception error) {
    // The camera is released before the coroutine launches. The coroutine then resets the button
    // and puts the exception message after "Error code ", so message "x" gives "Error code x" and
    // a null message gives "Error code null".
    releaseCamera();
    LifecycleCoroutineScopeImpl lifecycleScope = m_2.Z(this);
    cm.c_2 coroutineContext = k0_2.a;
    ag.d_2.y0(lifecycleScope, bm.m_2.a, 0,
      new BindingErrorAction(error, null), 2
    );
  }

  /**
   * Called if recording had an error.
   * @param message Error message
   */
  @Override  public void onRecordingFailed(String message) {
    // The message is only null-checked here: VoiceErrorAction receives the fragment, not the text.
    ll.i_2.f(message, "message");
    LifecycleCoroutineScopeImpl lifecycleScope = m_2.Z(this);
    cm.c_2 coroutineContext = k0_2.a;
    ag.d_2.y0(lifecycleScope, bm.m_2.a, 0,
      new VoiceErrorAction(this, null), 2
    );
  }

  /**
   * Called if permission has been denied for the given permission.
   * @param permission Permission
   */
  @Override public void onPermissionDenied(String permission) {
    KycNavigator navigator = getNavigator();
    Bundle bundle = new Bundle();
    // The denied permission name travels to the permission denial destination under
    // ARG_PERMISSION.
    bundle.putString("ARG_PERMISSION", permission);

    o_2 unit = o_2.a;
    a1_2.q(R.id.to_permissionDenialInfoFragment, bundle, navigator);
  }

  /**
   * Called if all given permissions have been granted.
   * @param permission Permission
   */
  @Override public void onPermissionGranted(String... permission) {
    ll.i_2.f(permission, "permission");
    // Capture starts only once every requested permission is granted; a denial goes through
    // onPermissionDenied instead.
    startCapture();
  }

  /**
   * Called if camera had an error.
   */
  @Override public void onCameraError() {
    KycNavigator navigator = getNavigator();
    Bundle bundle = new Bundle();
    // These are the same keys MediaErrorFragment reads for its title and description, so that
    // screen shows these fixed texts.
    bundle.putString("ARG_ERROR", "Hardware error");
    bundle.putString("ARG_ERROR_DESCRIPTION", "Could not open the camera");

    o_2 unit = o_2.a;
    a1_2.q(R.id.to_mediaError, bundle, navigator);
  }

  /**
   * Called when the recording stops.
   */
  @Override public void onRecordingStopped() {
    TextView textView = actionText;
    if (textView == null) {
      ll.i_2.m("actionTv");
      throw null;
    }
    // 4 is View.INVISIBLE, which hides the button but keeps its layout space. VideoSavedAction
    // sets it back to VISIBLE after a saved video, and setupActionButton has already restored the
    // start state by then.
    textView.setVisibility(4);
    setupActionButton();

    // The recorder may be null here, so y() is only called when one exists.
    if (recorder != null) {
      recorder.y();
    }
  }

  /**
   * Callback called if recording finished successfully.
   * @param file Video file
   */
  @Override public void onVideoSaved(File file) {
    ll.i_2.f(file, "file");
    LifecycleCoroutineScopeImpl lifecycleScope = m_2.Z(this);
    cm.c_2 coroutineContext = k0_2.a;
    // The work is launched on the fragment's lifecycle scope, so it is cancelled along with that
    // scope if the lifecycle ends before it runs.
    ag.d_2.y0(lifecycleScope, bm.m_2.a, 0,
      new VideoSavedAction(file, null), 2
    );
  }

  /**
   * Called from onViewCreated, onRecordingStopped and both coroutine classes. Every path back to
   * idle therefore puts the start label and a fresh StartRecordingClick on the same button.
   */
  public void setupActionButton() {
    TextView textView = actionText;
    if (textView == null) {
      ll.i_2.m("actionTv");
      throw null;
    }
    textView.setText(R.string.label_start);
    TextView textView2 = actionText;
    if (textView2 == null) {
      ll.i_2.m("actionTv");
      throw null;
    }
    ag.d_2.Q0(textView2, new StartRecordingClick(this));
  }

  @Override
  public void setupToolbar(MatiToolbar toolbar) {
    ll.i_2.f(toolbar, "toolbar");
    toolbar.setTheme(MatiToolbar.Theme.NONE);
  }

  /**
   * Callback called after the view created and bind its views.
   * @param view View
   * @param savedInstanceState Save Instance
   */
  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    ll.i_2.f(view, "view");
    super.onViewCreated(view, savedInstanceState);

    //Bind views
    View findViewById = view.findViewById(R.id.doneTv);
    ll.i_2.e(findViewById, "view.findViewById(R.id.doneTv)");
    actionText = (TextView) findViewById;
    View findViewById2 = view.findViewById(R.id.digitsTv);
    ll.i_2.e(findViewById2, "view.findViewById(R.id.digitsTv)");
    digitsText = (TextView) findViewById2;
    View findViewById3 = view.findViewById(R.id.titleTv);
    ll.i_2.e(findViewById3, "view.findViewById(R.id.titleTv)");
    titleText = (TextView) findViewById3;

    // This has to follow the view binding above, because setupActionButton reads actionText and
    // stops on null.
    setupActionButton();
    TextView textView = digitsText;
    if (textView == null) {
      ll.i_2.m("digitsTv");
      throw null;
    }
    textView.setText(getSession().digits);

    String string = requireContext().getString(R.string.LivenessVoiceCapturesayDigits);
    ll.i_2.e(string, "requireContext().getStri…essVoiceCapturesayDigits)");
    // Replace each {placeholder} with its own content, dropping the braces
    while (k_2.v0(string, "{", true)) {
      String substringBefore =
        k_2.M0(k_2.K0(string, "{"), '}');

      // Each pass rewrites only the first brace pair: the lazy pattern stops at the nearest '}',
      // and replaceFirst changes a single match. A title such as "{a} and {b}" therefore takes two
      // passes. The replacement is oa.a_2.E0 applied to the extracted substringBefore value, and
      // the loop ends once no '{' remains.
      Pattern compile = Pattern.compile("\\{(.*?)\\}");
      ll.i_2.e(compile, "compile(pattern)");
      String replacement = oa.a_2.E0(substringBefore);
      ll.i_2.f(replacement, "replacement");
      string = compile.matcher(string).replaceFirst(replacement);
      ll.i_2.e(
        string, "nativePattern.matcher(in…replaceFirst(replacement)"
      );
    }

    TextView textView2 = titleText;
    if (textView2 == null) {
      ll.i_2.m("titleTv");
      throw null;
    }
    textView2.setText(string);
  }

  /**
   * Click on the action button: tracks the event and runs the recording start.
   */
  public static final class StartRecordingClick extends j_2 implements l_2 {

    public final VoiceLivenessFragment fragment;

    public StartRecordingClick(VoiceLivenessFragment fragment) {
      super(1);
      this.fragment = fragment;
    }

    /**
     * Logs the startRecordingButton event under the voicelivenessCamera screen name, then runs
     * DoneVoiceAction. That action disables the button, labels it done, attaches VoiceStopClick,
     * launches EnableActionCoroutine and calls finishStep.
     */
    @Override public final Object L(Object it) {
      ll.i_2.f((View) it, "it");
      ClickedUserActionEvent clickedEvent = new ClickedUserActionEvent();
      ag.d_2.d1(new UserActionEvent("startRecordingButton", clickedEvent, "voicelivenessCamera"));
      BaseFragment.runAction(fragment, new DoneVoiceAction(this));
      return o_2.a;
    }
  }

  /**
   * Coroutine that resets the action button and opens the media error screen.
   */
  @fl.e(c = "com.obtafen.mati_sdk.ui.liveness.VoiceLivenessFragment$onUseCaseBindingFailed$1", f = "VoiceLivenessFragment.kt", l = {}, m = "invokeSuspend")
  final class BindingErrorAction extends i_2 implements p_2 {

    private final Exception error;

    BindingErrorAction(Exception error, dl.d_2 completion) {
      super(2, completion);
      this.error = error;
    }

    @Override public final Object j(Object result) {
      cd.a_2.e0(result);
      // The button returns to its start state before the media error screen is opened.
      VoiceLivenessFragment.this.setupActionButton();
      KycNavigator navigator = VoiceLivenessFragment.this.getNavigator();
      navigator.navigate(MediaErrorFragment.ErrorNavigationFactory.create("Hardware error",
        android.support.v4.media.c_2.o("Error code ").append(error.getMessage()).toString()));
      return o_2.a;
    }

    @Override public final dl.d_2<o_2> h(Object value, dl.d_2<?> completion) {
      ll.i_2.f(completion, "completion");
      // Builds a fresh instance that carries the same exception and the given completion.
      return (dl.d_2<o_2>) (dl.d_2) new BindingErrorAction(error, completion);
    }

    @Override public final Object i0(Object value, Object completion) {
      // i0 creates a copy through h and runs its body j at once, so each launch works on its own
      // instance.
      return ((BindingErrorAction) (Object) h(value, (dl.d_2) completion)).j(o_2.a);
    }
  }

  /**
   * Coroutine that resets the action button and opens the upload of the saved video.
   */
  @fl.e(c = "com.obtafen.mati_sdk.ui.liveness.VoiceLivenessFragment$onVideoSaved$1", f = "VoiceLivenessFragment.kt", l = {}, m = "invokeSuspend")
  final class VideoSavedAction extends i_2 implements p_2 {

    private final File file;

    VideoSavedAction(File file, dl.d_2 completion) {
      super(2, completion);
      this.file = file;
    }

    @Override public final Object j(Object result) {
      cd.a_2.e0(result);
      VoiceLivenessFragment.this.setupActionButton();
      KycNavigator navigator = VoiceLivenessFragment.this.getNavigator();
      String absolutePath = file.getAbsolutePath();
      ll.i_2.e(absolutePath, "file.absolutePath");
      // The upload destination receives the file's absolute path, 0 and the VOICE_LIVENESS media
      // type.
      navigator.navigate(VideoUploadFragment.UploadNavigationFactory.create(absolutePath, 0, MediaType.VOICE_LIVENESS));
      View textView = VoiceLivenessFragment.this.actionText;
      if (textView == null) {
        ll.i_2.m("actionTv");
        throw null;
      }
      // 0 is View.VISIBLE, undoing the INVISIBLE set in onRecordingStopped once the upload
      // navigation has been issued.
      textView.setVisibility(0);
      return o_2.a;
    }

    @Override public final dl.d_2<o_2> h(Object value, dl.d_2<?> completion) {
      ll.i_2.f(completion, "completion");
      // Like BindingErrorAction.h, this makes a new instance that keeps the same saved file.
      return (dl.d_2<o_2>) (dl.d_2) new VideoSavedAction(file, completion);
    }

    @Override public final Object i0(Object value, Object completion) {
      // Runs the fresh copy's body directly with the unit value, so the file path is read only
      // inside j.
      return ((VideoSavedAction) (Object) h(value, (dl.d_2) completion)).j(o_2.a);
    }
  }
}
