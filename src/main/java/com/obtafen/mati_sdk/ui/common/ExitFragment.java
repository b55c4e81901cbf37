/*
 * Asks the user to confirm leaving the verification. Exit cancels it through the navigator, and
 * continue returns to the previous screen. Each tap is tracked under its own button name before
 * the navigation runs. The toolbar close icon is hidden on this screen. ExitActions builds the
 * navigation action that opens it.
 */
package com.obtafen.mati_sdk.ui.common;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import ag.Tracker;

import com.obtafen.mati_sdk.widgets.MatiToolbar;
import com.solvevex.macropay.R;

import base.BaseFragment;

import app.events.ClickedUserActionEvent;
import app.events.UserActionEvent;

import app.kyc.nav.NavAction;

/**
 * Asks the user to confirm leaving the verification.
 */
public final class ExitFragment extends BaseFragment {

    public static final int COMPANION = 0;

    /** Read by the toolbar's close action before it opens this screen, as the language screen's. */
    public static final int defaultPosition = 0;

    /**
     * Sent with both button events, so analytics can tell exit clicks here from clicks on other
     * screens.
     */
    public final String screenName = "verificationExit";

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    public ExitFragment() {
        super(R.layout.fragment_exit);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView titleTV = (TextView) view.findViewById(R.id.inner_title_tv_exit_fragment);
        TextView subtitleTV = (TextView) view.findViewById(R.id.inner_subtitle_tv_exit_fragment);
        TextView actionTV = (TextView) view.findViewById(R.id.action_primary);
        TextView continueVerificationTV = (TextView) view.findViewById(R.id.label_continue_verification);
        titleTV.setText(requireContext().getString(R.string.label_want_to_leave_verification));
        subtitleTV.setText(requireContext().getString(R.string.label_you_will_lose_all_uploaded_information));
        actionTV.setText(requireContext().getString(R.string.label_exit));
        continueVerificationTV.setText(requireContext().getString(R.string.label_continue_verification));
        // Tracks the click before cancelVerification, so the event is recorded before the flow is
        // torn down.
        actionTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Tracker.track(new UserActionEvent("primaryButton", new ClickedUserActionEvent(), ExitFragment.this.getScreenName()));
                ExitFragment.this.getNavigator().cancelVerification();
            }
        });
        // Goes back without cancelling, leaving the verification where the user left it.
        continueVerificationTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Tracker.track(new UserActionEvent("continueButton", new ClickedUserActionEvent(), ExitFragment.this.getScreenName()));
                ExitFragment.this.getNavigator().goBack();
            }
        });
    }

    @Override
    public final void onToolbarCreated(MatiToolbar toolbar) {
        // Runs the base toolbar setup first; this screen then overrides only the close icon's
        // visibility.
        super.onToolbarCreated(toolbar);
        toolbar.setCloseImageVisibile(false);
    }

    public static final class ExitActions {
        /**
         * Each call builds a new empty Bundle, so the exit destination receives no arguments.
         */
        public static final NavAction navigateToExit() {
            return new NavAction(R.id.to_exit, new Bundle());
        }
    }
}
