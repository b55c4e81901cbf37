package app.lanrera;

import app.kyc.nav.NavAction;
import app.verification.DocPage;

import com.obtafen.mati_sdk.ui.doc_hint.LanreRaFragment.Companion;

/**
 * The navigation to the document hint (LanreRaFragment.Companion.buildNavigationAction) for the
 * hint's Directions: inside the fragment the name Companion is its base's companion field.
 */
public final class HintDirections {
    private HintDirections() {
    }

    public static NavAction toHint(DocPage page, int documentGroup, boolean skippable) {
        return Companion.buildNavigationAction(page, documentGroup, skippable);
    }
}
