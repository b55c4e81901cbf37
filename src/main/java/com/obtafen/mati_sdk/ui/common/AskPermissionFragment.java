/*
 * Asks the user for the one runtime permission named in the ARG_PERMISSION argument, either camera
 * or microphone. onViewCreated fills the shared error layout for that permission and wires its
 * button to a system request with code 211 or 212. onRequestPermissionsResult reacts only to those
 * two codes. It asks the navigator whether the permission is now held and tracks a granted or
 * denied event. Then it re-shows the current step, goes back or stays, depending on the
 * navigate-back flag from the arguments.
 */
package com.obtafen.mati_sdk.ui.common;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ag.Tracker;

import al.i_2;

import com.solvevex.macropay.R;


import base.BaseFragment;

import app.events.PermissionDeniedAction;
import app.events.PermissionGrantedAction;
import app.events.UserActionEvent;

public final class AskPermissionFragment extends BaseFragment {

    public static final int COMPANION = 0;

    public final String screenName = "permissions";

    /**
     * Reads ARG_NAVIGATE_BACK_ON_PERMISSION_GRANTED, defaulting to false when the key is absent;
     * because it uses requireArguments, reading it throws if the fragment was created without
     * arguments.
     */
    public final i_2 navigateBackOnGranted$delegate = new i_2<>(new kotlin.jvm.functions.Function0() {
        @Override
        public final Object invoke() {
            return Boolean.valueOf(AskPermissionFragment.this.requireArguments().getBoolean("ARG_NAVIGATE_BACK_ON_PERMISSION_GRANTED", false));
        }
    });

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    public AskPermissionFragment() {
        // The error layout is reused; onViewCreated overwrites its icon, title, subtitle and
        // button text for the requested permission.
        super(R.layout.fragment_base_error);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView image = (ImageView) view.findViewById(R.id.icon_error);
        TextView titleTV = (TextView) view.findViewById(R.id.label_title_error);
        TextView descTV = (TextView) view.findViewById(R.id.label_subtitle_error);
        TextView actionTV = (TextView) view.findViewById(R.id.action_primary);
        // A null argument or any permission other than the two below leaves the layout's defaults
        // in place and the button with no listener.
        String string = requireArguments().getString("ARG_PERMISSION");
        if (string != null) {
            // Matches the hash first and then confirms with equals, so a different string with an
            // equal hash falls into the bare return and sets nothing.
            switch (string.hashCode()) {
                case 463403621:
                    if (string.equals("android.permission.CAMERA")) {
                        image.setImageResource(R.drawable.ic_camera_access_first);
                        titleTV.setText(requireContext().getString(R.string.AllowCameraMobiletitle));
                        descTV.setText(requireContext().getString(R.string.AllowCameraMobiledescription));
                        actionTV.setText(requireContext().getString(R.string.label_allow_access));
                        actionTV.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                // Code 211 identifies the camera request;
                                // onRequestPermissionsResult ignores any code other than 211 and
                                // 212.
                                AskPermissionFragment.this.requestPermissions(new String[]{"android.permission.CAMERA"}, 211);
                            }
                        });
                        return;
                    }
                    return;
                case 1831139720:
                    if (string.equals("android.permission.RECORD_AUDIO")) {
                        image.setImageResource(R.drawable.ic_microphone_access_first);
                        titleTV.setText(requireContext().getString(R.string.AllowMicrophoneMobiletitle));
                        descTV.setText(requireContext().getString(R.string.AllowMicrophoneMobiledescription));
                        actionTV.setText(requireContext().getString(R.string.label_allow_access));
                        actionTV.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                // Code 212 identifies the microphone request.
                                AskPermissionFragment.this.requestPermissions(new String[]{"android.permission.RECORD_AUDIO"}, 212);
                            }
                        });
                        return;
                    }
                    return;
            }
        }
    }

    /**
     * The permissions and grantResults arrays are not read; the outcome comes from the navigator's
     * check of the argument's permission. Example: camera denied with the flag false tracks
     * PermissionDeniedAction(1) and then goes back, while camera granted with the flag false
     * tracks PermissionGrantedAction(1) and re-shows the current step.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission kind sent with the event: 1 camera, 2 microphone, 3 other
        int permission;
        int permission2;
        String argument = requireArguments().getString("ARG_PERMISSION");
        // Results for other request codes, or with no permission argument, do nothing at all.
        if (argument != null && (requestCode == 211 || requestCode == 212)) {
            if (!getNavigator().hasPermission(argument)) {
                // Maps the permission to its event kind; the granted branch below repeats the same
                // mapping.
                switch (argument.hashCode()) {
                    case 463403621:
                        if (argument.equals("android.permission.CAMERA")) {
                            permission = 1;
                            break;
                        }
                        permission = 3;
                        break;
                    case 1831139720:
                        if (argument.equals("android.permission.RECORD_AUDIO")) {
                            permission = 2;
                            break;
                        }
                        permission = 3;
                        break;
                    default:
                        permission = 3;
                        break;
                }
                Tracker.track(new UserActionEvent("permissionDialog", new PermissionDeniedAction(permission), getScreenName()));
                // With the flag true, a denial returns here and the user stays on this screen.
                if (((Boolean) this.navigateBackOnGranted$delegate.getValue()).booleanValue()) {
                    return;
                }
            } else {
                switch (argument.hashCode()) {
                    case 463403621:
                        if (argument.equals("android.permission.CAMERA")) {
                            permission2 = 1;
                            break;
                        }
                        permission2 = 3;
                        break;
                    case 1831139720:
                        if (argument.equals("android.permission.RECORD_AUDIO")) {
                            permission2 = 2;
                            break;
                        }
                        permission2 = 3;
                        break;
                    default:
                        permission2 = 3;
                        break;
                }
                Tracker.track(new UserActionEvent("permissionDialog", new PermissionGrantedAction(permission2), getScreenName()));
                // With the flag false, a grant returns to the current step instead of going back.
                if (!((Boolean) this.navigateBackOnGranted$delegate.getValue()).booleanValue()) {
                    // the step that asked for the permission is shown again
                    getNavigator().showStep(getNavigator().stepIndex);
                    return;
                }
            }
            // Reached in only two cases: a denial with the flag false, or a grant with the flag
            // true.
            getNavigator().goBack();
        }
    }
}
