/*
 * Shows the selfie being uploaded and starts UploadSelfieCoroutine with this fragment from P,
 * using the fragment's lifecycle scope. The image path arrives under ARG_PATH, as
 * SelfiePreviewFragment sends it, and is shown from its file in e0. uploadSelfie reports an
 * UploadFailedState with the current retry count, stores the count plus one back into the same
 * arguments Bundle, and then swaps this screen for the given destination.
 */
package com.obtafen.mati_sdk.ui.selfie;

import al.i_2;
import al.m_2;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import base.BaseFragment;

import verification2.BiometryType;

import com.obtafen.mati_sdk.widgets.MatiToolbar;
import com.solvevex.macropay.R;

import app.events.BiometryNavigationEvent;
import app.events.UploadFailedState;

import java.io.File;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.kyc.nav.NavAction;

import selfie.upload.UploadSelfieCoroutine;

import wl.k0_2;

public final class SelfieUploadFragment extends BaseFragment {
    public static final int defaultPosition = 0;
    public final i_2 imagePath$delegate;
    public final String screenName = "selfieUpload";

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    // Logs the failed attempt, counts the retry and moves on to the given destination.
    public final void uploadSelfie(NavAction navAction, String str, String str2) {
        // The event carries the count from before the increment below. The first call reports 0
        // and stores 1; the second reports 1 and stores 2. str and str2 go into the
        // UploadFailedState unchanged.
        ag.d_2.d1(new BiometryNavigationEvent(new UploadFailedState(p0().getInt("ARG_RETRY_COUNT", 0), str, str2), BiometryType.SELFIE));
        p0().putInt("ARG_RETRY_COUNT", p0().getInt("ARG_RETRY_COUNT", 0) + 1);
        // The order is goBack first, then navigate with navAction, so the new destination is
        // requested after this screen's back step.
        getNavigator().goBack();
        getNavigator().navigate(navAction);
    }

    @Override
    public final void P(Bundle bundle) {
        super.P(bundle);
        // Starts the upload in the fragment's lifecycle scope.
        LifecycleCoroutineScopeImpl lifecycleScope = m_2.Z(this);
        kotlinx.coroutines.CoroutineDispatcher dispatcher = k0_2.a;
        ag.d_2.y0(lifecycleScope, bm.m_2.a, 0, new UploadSelfieCoroutine(this, null), 2);
    }

    @Override
    public final void configureToolbar(MatiToolbar matiToolbar) {
        ll.i_2.f(matiToolbar, "toolbar");
        matiToolbar.setTheme(MatiToolbar.Theme.NONE);
    }

    @Override
    public final void e0(View view, Bundle bundle) {
        ll.i_2.f(view, "view");
        super.e0(view, bundle);
        ((ImageView) view.findViewById(R.id.main_iv_confirm_selfie_frag)).setImageURI(Uri.fromFile(new File((String) this.imagePath$delegate.getValue())));
    }

    public SelfieUploadFragment() {
        super(R.layout.fragment_selfie_upload);
        // Reads the image path from the fragment arguments on first use.
        final class PathArgument extends Lambda implements Function0 {
            public PathArgument() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // getString returns null when ARG_PATH is absent, and that value is passed to
                // ll.i_2.c before being returned.
                String string = SelfieUploadFragment.this.p0().getString("ARG_PATH");
                ll.i_2.c(string);
                return string;
            }
        }
        this.imagePath$delegate = new i_2<>(new PathArgument());
    }
}
