package com.obtafen.mati_sdk.ui.liveness;

import ag.d_2;

import al.m_2;
import al.o_2;

import android.widget.TextView;

import com.solvevex.macropay.R;

import ll.i_2;
import ll.j_2;

import app.liveness.EnableActionCoroutine;
import app.liveness.VoiceStopClick;

/**
 * Function for if the voice button was clicked.
 * Set the action button to a stop recording button.
 */
public final class DoneVoiceAction extends j_2 implements kl.a_2 {

  public final VoiceLivenessFragment.StartRecordingClick owner;

  /**
   * Constructor for DoneVoiceAction with StartRecordingClick parameter.
   * @param owner StartRecordingClick
   */
  public DoneVoiceAction(VoiceLivenessFragment.StartRecordingClick owner) {
    super(0);
    this.owner = owner;
  }

  /**
   * Function for handle the recording button click.
   * @return Unit
   */
  @Override public final Object z() {
    VoiceLivenessFragment fragment = this.owner.fragment;
    //Disable the action button
    TextView textView = fragment.actionText;
    if (textView == null) {
      i_2.m("actionTv");
      throw null;
    }
    // Disabled first, so taps are ignored while the label and listener are swapped.
    textView.setEnabled(false);
    //Set done label to action button
    TextView textView2 = fragment.actionText;
    if (textView2 == null) {
      i_2.m("actionTv");
      throw null;
    }
    textView2.setText(R.string.label_done);
    //Set to action button the new stop click listener
    TextView textView3 = fragment.actionText;
    if (textView3 == null) {
      i_2.m("actionTv");
      throw null;
    }
    d_2.Q0(textView3, new VoiceStopClick(fragment));
    // Nothing here re-enables the button. Only EnableActionCoroutine, launched in the fragment's
    // lifecycle scope, receives the fragment afterwards.
    d_2.y0(m_2.Z(fragment), null, 0,
      new EnableActionCoroutine(fragment, null), 3
    );
    // finishStep runs only after the button is reconfigured.
    fragment.finishStep();
    return o_2.a;
  }
}
