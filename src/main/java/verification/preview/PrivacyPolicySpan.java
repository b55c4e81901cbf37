/*
 * A clickable text span that opens the privacy policy page in a viewer app through the hosting
 * fragment.
 */
package verification.preview;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import com.obtafen.mati_sdk.ui.start.StartVerificationFragment;

public final class PrivacyPolicySpan extends ClickableSpan {
    public final StartVerificationFragment fragment;

    public PrivacyPolicySpan(StartVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View widget) {
        // Needs the fragment to be attached to an activity. Android throws
        // ActivityNotFoundException if no app can handle ACTION_VIEW for the URI.
        fragment.startActivity(
                new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://identity-sdk.example/privacypolicy")
                )
        );
    }

}
