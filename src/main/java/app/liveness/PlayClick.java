/*
 * Click handler for the play button on the liveness preview. It logs a "playButton" user action
 * under the "LivenessPreview" tag, hides the play image and restarts the fragment's player when
 * one exists. It returns Unit.
 */
package app.liveness;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import com.obtafen.mati_sdk.ui.liveness.LivenessPreviewFragment;

import app.events.ClickedUserActionEvent;
import app.events.UserActionEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import util.ViewBindings;

public final class PlayClick extends Lambda implements Function1 {

    public final LivenessPreviewFragment fragment;

    @Override
    public final Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((View)p1, "it");

        ClickedUserActionEvent event = new ClickedUserActionEvent();
        String tag = "LivenessPreview";
        ViewBindings.trackEvent(new UserActionEvent("playButton", event, tag));

        ImageView view = fragment.playImage;
        // A null playImage means the view was never bound; the Kotlin uninitialized-property error
        // names "playIv".
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playIv");
        }
        // INVISIBLE hides the button but keeps its layout space.
        view.setVisibility(View.INVISIBLE);

        // The player is null until PreviewTextureListener stores one and again after
        // PreviewUploadClick releases it, so the tap only hides the button then.
        if (fragment.mediaPlayer != null) {
            MediaPlayer mp = fragment.mediaPlayer;
            mp.start();
        }

        return Unit.INSTANCE;
    }

    public PlayClick(LivenessPreviewFragment fragment_) {
        // Arity 1: invoke takes the clicked View.
        super(1);
        fragment = fragment_;
    }
}
