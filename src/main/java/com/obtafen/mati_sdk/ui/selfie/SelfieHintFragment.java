/*
 * Shows the selfie hint screen: its primary button passes a capturePhotoButton click event, tagged
 * with this screen's name, to ag.d_2.d1, then moves to the selfie camera destination.
 */
package com.obtafen.mati_sdk.ui.selfie;

import al.m_2;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import base.BaseFragment;

import com.solvevex.macropay.R;

import app.events.ClickedUserActionEvent;
import app.events.UserActionEvent;

import ll.i_2;

import app.kyc.nav.KycNavigator;
import app.kyc.nav.NavAction;

public final class SelfieHintFragment extends BaseFragment {
    public static final int defaultPosition = 0;
    /**
     * getScreenName returns this value, and the click event uses it as its screen, so both carry
     * "selfieHint".
     */
    public final String screenName = "selfieHint";

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        i_2.f(view, "view");
        super.onViewCreated(view, bundle);
        // The primary button is the view m_2.S returns for R.id.action_primary in this fragment,
        // and the cast expects a TextView.
        TextView textView = (TextView) m_2.S(R.id.action_primary, this);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                SelfieHintFragment.onViewCreated$lambda$1(SelfieHintFragment.this, view2);
            }
        });
    }

    /**
     * This is the click handler. The event is passed to ag.d_2.d1 before navigating, and the
     * camera destination gets an empty Bundle, so it receives no arguments from this screen.
     */
    public static final void onViewCreated$lambda$1(SelfieHintFragment selfieHintFragment, View view) {
        ag.d_2.d1(new UserActionEvent("capturePhotoButton", new ClickedUserActionEvent(), selfieHintFragment.screenName));
        KycNavigator navigator = selfieHintFragment.getNavigator();
        int i = SelfieCameraFragment.DEFAULT_INDEX;
        navigator.navigate(new NavAction(R.id.to_selfieCamera, new Bundle()));
    }

    public SelfieHintFragment() {
        super(R.layout.fragment_selfie_hint);
    }
}
