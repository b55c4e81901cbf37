/*
 * Shows an error screen whose icon and texts are chosen from an integer error code passed in the
 * arguments. Its single button always reads "try again", tracks a primary-button click and
 * navigates back.
 */
package com.obtafen.mati_sdk.ui.common;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ag.Tracker;

import com.solvevex.macropay.R;

import base.BaseFragment;

import app.events.ClickedUserActionEvent;
import app.events.UserActionEvent;

public final class BaseErrorFragment extends BaseFragment {

    public static final int COMPANION = 0;

    public final String screenName = "uploadError";
    /**
     * Stays 0 when the fragment has no arguments, which selects the default unexpected-error
     * texts.
     */
    public int errorCode;

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    public BaseErrorFragment() {
        super(R.layout.fragment_base_error);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView image = (ImageView) view.findViewById(R.id.icon_error);
        TextView titleTV = (TextView) view.findViewById(R.id.label_title_error);
        TextView descTV = (TextView) view.findViewById(R.id.label_subtitle_error);
        TextView actionTV = (TextView) view.findViewById(R.id.action_primary);
        actionTV.setText(requireContext().getString(R.string.label_try_again));
        // The listener is wired before the code switch, so every error code gets the same tracked
        // go-back action.
        actionTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Tracker.track(new UserActionEvent("primaryButton", new ClickedUserActionEvent(), BaseErrorFragment.this.getScreenName()));
                BaseErrorFragment.this.getNavigator().goBack();
            }
        });
        // The null check avoids requireArguments throwing; a bundle without the key also yields 0
        // from getInt.
        if (getArguments() != null) {
            this.errorCode = requireArguments().getInt("EXTRA_ERROR_CODE");
        }
        switch (this.errorCode) {
            // Code -5 alone shows the disk-space icon and out-of-space texts.
            case -5:
                image.setImageResource(R.drawable.ic_disk_space);
                titleTV.setText(requireContext().getString(R.string.label_out_of_space_error_title));
                descTV.setText(requireContext().getString(R.string.label_out_of_space_error_description));
                return;
            // Codes -2 and 408 share the generic title with the check-your-internet description.
            case -2:
            case 408:
                image.setImageResource(R.drawable.ic_error_other);
                titleTV.setText(requireContext().getString(R.string.label_something_went_wrong));
                descTV.setText(requireContext().getString(R.string.label_check_your_internet));
                return;
            // Any other code, for example 0 or 500, shows the generic title with the
            // unexpected-error description.
            default:
                image.setImageResource(R.drawable.ic_error_other);
                titleTV.setText(requireContext().getString(R.string.label_something_went_wrong));
                descTV.setText(requireContext().getString(R.string.label_unexpected_error));
                return;
        }
    }
}
