package app.document;

import android.os.Bundle;

import com.obtafen.mati_sdk.ui.document.DocumentPreviewFragment;
import com.solvevex.macropay.R;

import app.kyc.nav.NavAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The preview's upload button: the page goes on to the upload screen (ARG_DOC_PAGE_STEP). */
public final class UploadClickListener extends Lambda implements Function1 {
    public final DocumentPreviewFragment fragment;

    public UploadClickListener(DocumentPreviewFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object view) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("ARG_DOC_PAGE_STEP", fragment.p0().getParcelable("ARG_DOC_PAGE"));
        arguments.putBoolean("ARG_SHOW_FRAMES", fragment.p0().getBoolean("ARG_SHOW_FRAMES"));
        fragment.getNavigator().navigate(new NavAction(R.id.to_documentUpload, arguments));
        return Unit.INSTANCE;
    }
}
