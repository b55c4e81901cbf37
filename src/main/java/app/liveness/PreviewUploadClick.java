/*
 * Click handler for the upload button on the liveness preview. It logs an "uploadButton" user
 * action under the "LivenessPreview" tag, notes how far playback got, releases the player and
 * navigates to the video upload screen. The video path, that position and
 * BiometryType.SELFIE_VIDEO go with the navigation.
 */
package app.liveness;

import android.media.MediaPlayer;
import android.view.View;

import com.obtafen.mati_sdk.ui.liveness.LivenessPreviewFragment;
import com.obtafen.mati_sdk.ui.liveness.VideoUploadFragment;

import app.events.ClickedUserActionEvent;
import app.events.UserActionEvent;
import app.kyc.nav.KycNavigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import util.ViewBindings;
import verification2.BiometryType;

public final class PreviewUploadClick extends Lambda implements Function1 {

    public final LivenessPreviewFragment fragment;

    @Override
    public final Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((View)p1, "it");

        ClickedUserActionEvent event = new ClickedUserActionEvent();
        String tag = "LivenessPreview";
        ViewBindings.trackEvent(new UserActionEvent("uploadButton", event, tag));

        int at = 0;
        // The position must be read before release; with no player it stays 0.
        if (fragment.mediaPlayer != null) {
            MediaPlayer mp = fragment.mediaPlayer;
            at = mp.getCurrentPosition();
        }
        MediaPlayer player = fragment.mediaPlayer;
        if (player != null) {
            player.release();
        }

        // Cleared so PlayClick finds no released player to start.
        fragment.mediaPlayer = null;
        KycNavigator navigator = fragment.getKycNavigator();
        int flags = VideoUploadFragment.DEFAULT_INDEX;
        String path = (String)fragment.videoPath.getValue();
        // A null path fails here, before navigation.
        Intrinsics.checkNotNullExpressionValue(path, "path");
        BiometryType biometryType = BiometryType.SELFIE_VIDEO;

        // E.g. a tap at 3.5 s into playback passes at = 3500 with the path.
        navigator.navigate(VideoUploadFragment.NavArgs.videoUploadDirections(path, at, biometryType));

        return Unit.INSTANCE;
    }

    public PreviewUploadClick(LivenessPreviewFragment fragment_) {
        super(1);
        fragment = fragment_;
    }
}
