package app.document;

import com.obtafen.mati_sdk.ui.document.DocumentPreviewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The preview's retry button: back to the camera (or the hint) for another picture. */
public final class RetryClickListener extends Lambda implements Function1 {
    public final DocumentPreviewFragment fragment;

    public RetryClickListener(DocumentPreviewFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object view) {
        fragment.getNavigator().goBack();
        return Unit.INSTANCE;
    }
}
