/*
 * Shows the screen reached when verification attempts run out, with content that depends on the
 * ARG_VERIFICATION_TYPE argument parsed into a DocumentType. onViewCreated binds the action, title
 * and icon views and attaches the click listener and a back callback. For EMAIL_VERIFICATION it
 * replaces the text and icon, while other types keep the layout's content. The nested Directions
 * builds the navigation action that opens this screen with PHONE_VERIFICATION.
 */
package com.obtafen.mati_sdk.ui.phonevalidation;

import al.i_2;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtafen.mati_sdk.widgets.MatiToolbar;

import com.solvevex.macropay.R;

import document.DocumentType;

import app.kyc.nav.NavAction;

import ui.phone.AttemptsExhaustedClickListener;

import ui.phone.BackCallback;

import base.BaseFragment;

public final class AttemptsExhaustedFragment extends BaseFragment {
    public static final int INITIAL_STATE;
    public TextView actionView;
    public ImageView iconView;
    public final String screenName;
    public TextView titleView;
    /**
     * Holds the verification type. The function reads ARG_VERIFICATION_TYPE, passes it to ll.i_2.c
     * and converts it with DocumentType.valueOf, which throws IllegalArgumentException for a name
     * that matches no constant.
     */
    public final i_2 verificationType;

    static {
        INITIAL_STATE = 0;
    }

    public AttemptsExhaustedFragment() {
        super(R.layout.fragment_attempts_exhausted);
        this.screenName = "error";
        this.verificationType = new i_2<>(new kotlin.jvm.functions.Function0<Object>() {
            @Override
            public final Object invoke() {
                String value = AttemptsExhaustedFragment.this.requireArguments().getString("ARG_VERIFICATION_TYPE");
                ll.i_2.c(value);
                return DocumentType.valueOf(value);
            }
        });
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        ll.i_2.f(view, "view");
        super.onViewCreated(view, bundle);
        View actionPrimaryView = view.findViewById(R.id.action_primary);
        ll.i_2.e(actionPrimaryView, "view.findViewById(R.id.action_primary)");
        this.actionView = (TextView) actionPrimaryView;
        View titleTextView = view.findViewById(R.id.title_tv);
        ll.i_2.e(titleTextView, "view.findViewById(R.id.title_tv)");
        this.titleView = (TextView) titleTextView;
        View mainImageView = view.findViewById(R.id.main_iv);
        ll.i_2.e(mainImageView, "view.findViewById(R.id.main_iv)");
        this.iconView = (ImageView) mainImageView;
        // The action view is checked before the listener is set. The email branch reads the same
        // field again and checks it a second time.
        TextView action = this.actionView;
        if (action != null) {
            action.setOnClickListener(new AttemptsExhaustedClickListener(this));
            // The callback is registered with the view lifecycle owner, so the dispatcher removes
            // it when the fragment's view is destroyed and a recreated view adds a fresh one.
            requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new BackCallback());
            // Only EMAIL_VERIFICATION changes the content. The PHONE_VERIFICATION value stored by
            // Directions leaves the layout's texts and image as they are.
            if (this.verificationType.getValue() == DocumentType.EMAIL_VERIFICATION) {
                TextView actionText = this.actionView;
                if (actionText != null) {
                    actionText.setText(getString(R.string.label_close));
                    TextView title = this.titleView;
                    if (title != null) {
                        title.setText(getString(R.string.error_description_too_many_resends));
                        ImageView icon = this.iconView;
                        if (icon != null) {
                            icon.setImageResource(R.drawable.ic_email_verification_step);
                        } else {
                            ll.i_2.m("mainIv");
                            throw null;
                        }
                    } else {
                        ll.i_2.m("titleTv");
                        throw null;
                    }
                } else {
                    ll.i_2.m("actionPrimaryTv");
                    throw null;
                }
            }
        } else {
            ll.i_2.m("actionPrimaryTv");
            throw null;
        }
    }

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    /**
     * Calls the base setup first, then hides the toolbar's back image.
     */
    @Override
    public final void setupToolbar(MatiToolbar toolbar) {
        ll.i_2.f(toolbar, "toolbar");
        super.setupToolbar(toolbar);
        toolbar.setBackImageVisibile(false);
    }

    public static final class Directions {
        /**
         * Always stores PHONE_VERIFICATION, so a screen opened through this action never takes the
         * email branch in onViewCreated.
         */
        public static NavAction toAttemptExhausted() {
            Bundle bundle = new Bundle();
            bundle.putString("ARG_VERIFICATION_TYPE", "PHONE_VERIFICATION");
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            return new NavAction(R.id.to_attemptExhausted, bundle);
        }
    }
}
