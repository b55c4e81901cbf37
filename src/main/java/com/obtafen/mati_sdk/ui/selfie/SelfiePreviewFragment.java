/*
 * Shows the captured selfie from the file path stored in the fragment arguments under ARG_PATH,
 * and offers two choices. The upload button reports a primaryButton click and forwards the same
 * path under the same ARG_PATH key to the selfie upload destination, where SelfieUploadFragment
 * reads it back. The retry button reports a retakeButton click and goes back one step. The toolbar
 * is hidden on this screen.
 */
package com.obtafen.mati_sdk.ui.selfie;

import al.i_2;
import al.m_2;
import kotlin.Unit;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.a1_2;

import base.BaseFragment;

import com.obtafen.mati_sdk.widgets.MatiToolbar;
import com.solvevex.macropay.R;

import app.events.ClickedUserActionEvent;
import app.events.UserActionEvent;

import java.io.File;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.kyc.nav.KycNavigator;

public final class SelfiePreviewFragment extends BaseFragment {
    /**
     * Holds the image path built in the constructor from PathArgument. It is read both to show the
     * preview and to forward the path on upload.
     */
    public final i_2 imagePath$delegate;
    public final String screenName = "selfiePreview";

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    @Override
    public final void e0(View view, Bundle bundle) {
        ll.i_2.f(view, "view");
        super.e0(view, bundle);
        ((ImageView) m_2.S(R.id.main_iv_confirm_selfie_frag, this)).setImageURI(Uri.fromFile(new File((String) this.imagePath$delegate.getValue())));
        m_2.S(R.id.uploadIv, this).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                SelfiePreviewFragment.onViewCreated$lambda$1(SelfiePreviewFragment.this, view2);
            }
        });
        m_2.S(R.id.retryIv, this).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                SelfiePreviewFragment.onViewCreated$lambda$2(SelfiePreviewFragment.this, view2);
            }
        });
    }

    /**
     * Handles the upload click. It copies the path into a fresh Bundle under ARG_PATH and passes
     * it to a1_2.q along with R.id.to_selfieUpload and the navigator.
     */
    public static final void onViewCreated$lambda$1(SelfiePreviewFragment selfiePreviewFragment, View view) {
        ag.d_2.d1(new UserActionEvent("primaryButton", new ClickedUserActionEvent(), selfiePreviewFragment.screenName));
        KycNavigator navigator = selfiePreviewFragment.getNavigator();
        int i = SelfieUploadFragment.defaultPosition;
        String str = (String) selfiePreviewFragment.imagePath$delegate.getValue();
        ll.i_2.e(str, "path");
        Bundle bundle = new Bundle();
        bundle.putString("ARG_PATH", str);
        Unit unit = Unit.INSTANCE;
        a1_2.q(R.id.to_selfieUpload, bundle, navigator);
    }

    /**
     * Handles the retake click: goBack returns to the previous step, and nothing is passed back.
     */
    public static final void onViewCreated$lambda$2(SelfiePreviewFragment selfiePreviewFragment, View view) {
        ag.d_2.d1(new UserActionEvent("retakeButton", new ClickedUserActionEvent(), selfiePreviewFragment.screenName));
        selfiePreviewFragment.getNavigator().goBack();
    }

    @Override
    public final void configureToolbar(MatiToolbar matiToolbar) {
        ll.i_2.f(matiToolbar, "toolbar");
        // Theme NONE makes MatiToolbar.setTheme set the toolbar to GONE, so this screen shows no
        // toolbar.
        matiToolbar.setTheme(MatiToolbar.Theme.NONE);
    }

    public SelfiePreviewFragment() {
        super(R.layout.fragment_selfie_preview);
        // Reads the image path from the fragment arguments on first use.
        final class PathArgument extends Lambda implements Function0 {
            public PathArgument() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // getString returns null when ARG_PATH is absent, and that value is passed to
                // ll.i_2.c before being returned.
                String string = SelfiePreviewFragment.this.p0().getString("ARG_PATH");
                ll.i_2.c(string);
                return string;
            }
        }
        this.imagePath$delegate = new i_2<>(new PathArgument());
    }
}
