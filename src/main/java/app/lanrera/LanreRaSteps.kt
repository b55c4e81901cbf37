package app.lanrera

import app.kyc.nav.KycNavigator
import com.obtafen.mati_sdk.ui.doc_hint.LanreRaFragment

/** The flow's next step, once the document hint's page is done (skipped). */
internal fun KycNavigator.goNext() = advance()

/** Called when the custom document's hint image is shown: hides the photo's progress. */
internal class HintImageCallback(private val fragment: LanreRaFragment) : () -> Unit {
    override fun invoke() {
        HidePhotoProgress(fragment).invoke()
    }
}
