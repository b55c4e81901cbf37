/*
 * Click handler for the retry button on the liveness preview: it sends the user back one step
 * through the KYC navigator. No user action is logged.
 */
package app.liveness;

import android.view.View;

import com.obtafen.mati_sdk.ui.liveness.LivenessPreviewFragment;

import base.BaseFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RetryClick extends Lambda implements Function1 {

    public final LivenessPreviewFragment fragment;

    @Override
    public final Object invoke(Object p1) {
        // The View argument is only checked for null; its value is not used.
        Intrinsics.checkNotNullParameter((View)p1, "it");

        BaseFragment fragment_ = fragment;
        int flags = LivenessPreviewFragment.DEFAULT_FLAG;
        fragment_.getKycNavigator().goBack();

        return Unit.INSTANCE;
    }

    public RetryClick(LivenessPreviewFragment fragment_) {
        super(1);
        fragment = fragment_;
    }
}
