/*
 * When the welcome video finishes playing, launches a coroutine whose body ignores its scope and
 * calls VideoCompletedCoroutine.INSTANCE.run with the activity and the coroutine's continuation.
 */
package app.ui;

import android.media.MediaPlayer;

import com.solvevex.macropay.activities.WelcomeVideoActivity;

public final class WelcomeVideoCompletionListener implements MediaPlayer.OnCompletionListener {
  public final WelcomeVideoActivity activity;

  public WelcomeVideoCompletionListener(WelcomeVideoActivity welcomeVideoActivity) {
    this.activity = welcomeVideoActivity;
  }

  @Override
  public final void onCompletion(MediaPlayer mediaPlayer) {
    WelcomeVideoActivity activity = this.activity;
    int i = WelcomeVideoActivity.DEFAULT_ROTATION;
    ag.d_2.y0(al.m_2.Z(activity), null, 0, (scope, continuation) -> VideoCompletedCoroutine.INSTANCE.run(activity, continuation), 3);
  }
}
