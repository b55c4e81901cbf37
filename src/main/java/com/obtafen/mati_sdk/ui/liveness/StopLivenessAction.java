package com.obtafen.mati_sdk.ui.liveness;

import ag.d_2;

import al.m_2;
import al.o_2;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvevex.macropay.R;

import ll.i_2;
import ll.j_2;

import app.liveness.EnableViewCoroutine;
import app.liveness.StopRecordingClick;

/**
 * Function to execute if we need to stop the Liveness.
 * It changes the action button to a stop button.
 */
public final class StopLivenessAction extends j_2 implements kl.a_2 {

  public final LivenessOwner owner;

  /**
   * Constructor with owner.
   * @param owner LivenessOwner
   */
  public StopLivenessAction(LivenessOwner owner) {
    super(0);
    this.owner = owner;
  }

  /**
   * Invoke the StopLivenessAction.
   * @return Object
   */
  @Override public final Object z() {
    // Views are read from the owner's fragment. Each must already be bound, or its null check
    // throws.
    final LivenessFragment fragment = this.owner.fragment;
    //Disable the action button and turn it into a stop button
    ImageView imageView = fragment.actionImage;
    if (imageView == null) {
      i_2.m("actionIv");
      throw null;
    }
    imageView.setEnabled(false);
    imageView.setImageResource(R.drawable.ic_stop_liveness);
    d_2.Q0(imageView, new StopRecordingClick(fragment));
    // Nothing in this method re-enables the button. The stop listener is attached while the button
    // is still disabled, and the coroutine receives that same view.
    d_2.y0(m_2.Z(fragment), null, 0,
      new EnableViewCoroutine(imageView, null), 3
    );
    //Set visible the indicator Image
    ImageView imageView5 = fragment.indicatorImage;
    if (imageView5 == null) {
      i_2.m("indicatorIv");
      throw null;
    }
    imageView5.setVisibility(View.VISIBLE);

    //Set blinking with animation to the indicator
    final Animation aa = new AlphaAnimation(0.0F, 1.0F);
    // Alpha fades from 0 to 1 over 500 ms, and REVERSE fades it back. A repeat count of -1
    // (Animation.INFINITE) keeps it blinking, so one on-off cycle lasts 1000 ms after a 20 ms
    // start offset.
    aa.setDuration(500L);
    aa.setStartOffset(20L);
    aa.setRepeatMode(Animation.REVERSE);
    aa.setRepeatCount(-1);
    o_2 unit = o_2.a;
    imageView5.startAnimation(aa);

    //Set text invite to stop
    TextView textView = fragment.livenessHintText;
    if (textView == null) {
      i_2.m("livenessHintTv");
      throw null;
    }
    textView.setText(R.string.label_stop);
    // finishStep runs last, after the button, indicator and hint are set.
    fragment.finishStep();
    return unit;
  }
}
