/*
 * Shows the final verification-success screen. Done tracks a primary-button click and then runs
 * doneListener, which asks the navigator to complete the verification. The system back button also
 * completes it, through a callback bound to the view's lifecycle, but without tracking an event.
 * The toolbar close icon is hidden.
 */
package com.obtafen.mati_sdk.ui.common;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;

import ag.Tracker;

import com.obtafen.mati_sdk.widgets.MatiToolbar;
import com.solvevex.macropay.R;

import app.imageloader.ClickListener;

import base.BaseFragment;

import app.events.ClickedUserActionEvent;
import app.events.UserActionEvent;

public final class VerificationSuccessFragment extends BaseFragment {

    public static final int COMPANION = 0;

    public final String screenName = "verificationSuccess";

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    /**
     * Done ends the verification: the navigator reports it completed and returns the verification
     * id to the caller.
     */
    public final ClickListener doneListener = new ClickListener() {
        @Override
        public final void onClick(View view) {
            VerificationSuccessFragment.this.getNavigator().completeVerification();
        }
    };

    public VerificationSuccessFragment() {
        super(R.layout.frag_verified);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView innerTitleTV = (TextView) view.findViewById(R.id.inner_title_tv_verified_frag);
        TextView actionTV = (TextView) view.findViewById(R.id.action_primary);
        actionTV.setText(requireContext().getString(R.string.label_done));
        actionTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Tracker.track(new UserActionEvent("primaryButton", new ClickedUserActionEvent(), VerificationSuccessFragment.this.getScreenName()));
                // Routing through the shared listener keeps the button on the same completion path
                // as any other user of doneListener.
                VerificationSuccessFragment.this.doneListener.onClick(view);
            }
        });
        innerTitleTV.setText(requireContext().getString(R.string.label_you_are_done));
        // The callback is enabled from the start and removed with the view's lifecycle, so back
        // completes the verification instead of popping this screen; unlike Done, it sends no
        // click event.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                VerificationSuccessFragment.this.getNavigator().completeVerification();
            }
        });
    }

    @Override
    public final void onToolbarCreated(MatiToolbar toolbar) {
        // The base toolbar setup runs first, and then this screen hides only the close icon,
        // leaving completion to Done or back.
        super.onToolbarCreated(toolbar);
        toolbar.setCloseImageVisibile(false);
    }
}
