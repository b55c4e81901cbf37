/*
 * Collects the verification state flow held by the fragment's L0 and redraws the document-hint
 * screen for each emitted state. Loading sets up the capture buttons, the country and title text,
 * the side label and a hint image chosen by document type. Idle hides the actions and shows the
 * progress bar, Done moves to the next step, and Failure shows a toast and then writes Loading
 * back into the same flow. The class is itself a suspend function over a CoroutineScope, so it can
 * be passed wherever such a block is expected; the scope argument is never read.
 */
package app.lanrera

import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.lanrera.VerificationViewModel.VerifyState
import app.imageloader.RemoteImageLoader
import app.resources.DocumentResources
import app.verification.CountryCode
import app.verification.CustomDoc
import app.verification.Document
import app.verification.DrivingLicense
import app.verification.NationalId
import app.verification.Passport
import app.views.ViewBindings
import com.obtafen.mati_sdk.ui.doc_hint.LanreRaFragment
import com.solvevex.macropay.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

internal class LanreRaObserverCoroutine(private val lanreRaFragment: LanreRaFragment) :
    suspend (CoroutineScope) -> Unit {

    /** As the screen launches it (the continuation slot of the compiled lambda, unused). */
    constructor(lanreRaFragment: LanreRaFragment, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(lanreRaFragment)

    override suspend fun invoke(scope: CoroutineScope) {
        // Emissions are handled one at a time on the collecting coroutine, so each branch runs to
        // completion before the next state is drawn.
        lanreRaFragment.L0.value.state.collect { state ->
            if (state is VerifyState.Loading) {
                lanreRaFragment
                    .primaryActionLl.setVisibility(View.VISIBLE)
                lanreRaFragment.progressBar.setVisibility(View.GONE)
                lanreRaFragment.primaryActionTv.setText(
                    lanreRaFragment.requireContext().getString(R.string.label_take_photo)
                )
                // When the D0 check reports support, the gallery action is hidden; otherwise it is
                // shown and gets a fresh click listener on every Loading emission.
                if (lanreRaFragment.D0().isSupported) {
                    lanreRaFragment.secondaryActionLl.setVisibility(View.GONE)
                } else {
                    lanreRaFragment.secondaryActionLl.setVisibility(View.VISIBLE)
                    ViewBindings.setClickListener(
                        lanreRaFragment.secondaryActionLl,
                        PickFromGalleryClick(lanreRaFragment)
                    )
                }
                val document: Document = lanreRaFragment.F0().document
                val country = document.country
                // For example, country "Spain" with region "Madrid" gives "Spain, Madrid", a blank
                // or null region gives "Spain", and a null country leaves the label empty.
                val countryTitle = if (country == null) {
                    ""
                } else if (document.region.isNullOrBlank()) {
                    String.format("%s", country.name)
                } else {
                    String.format(
                        "%s, %s",
                        country.name,
                        document.region
                    )
                }
                lanreRaFragment.countryTv.setText(countryTitle)
                lanreRaFragment.innerTitleTv
                    .setText(DocumentResources.getDocumentTitle(lanreRaFragment, document))
                // One-page documents skip this, so docSideText keeps whatever text it already had.
                if (document.isTwoPage) {
                    val string =
                        if (lanreRaFragment.F0().isFront()) R.string.label_front_side else R.string.label_back_side
                    lanreRaFragment.docSideText.setText(
                        lanreRaFragment.requireContext().getString(string)
                    )
                }
                if (document is Passport) {
                    var spanishPassport = R.drawable.ic_passport
                    // The !! requires every passport reaching this branch to carry a country, or
                    // it throws; a code equal to the ES enum name swaps in the Spain-specific
                    // drawable.
                    if (document.country!!.code == CountryCode.ES.name) {
                        spanishPassport = R.drawable.ic_passport_spain
                    }
                    lanreRaFragment.secondaryActionTv.setText(
                        lanreRaFragment.requireContext().getString(R.string.label_attach_file)
                    )
                    lanreRaFragment.secondaryActionIv
                        .setImageResource(R.drawable.ic_attachfileicon)
                    lanreRaFragment.mainIv.setImageResource(spanishPassport)
                } else {
                    // Defaults to the ID front drawable, which the driving-license branch also
                    // reuses for its front side.
                    var frontIdResource = R.drawable.ic_national_id_front
                    if (document is NationalId) {
                        lanreRaFragment.secondaryActionIv
                            .setImageResource(R.drawable.ic_gallery)
                        lanreRaFragment.secondaryActionTv.setText(
                            lanreRaFragment.requireContext().getString(R.string.label_gallery)
                        )
                        if (!lanreRaFragment.F0().isFront()) {
                            frontIdResource = R.drawable.ic_national_id_back
                        }
                        lanreRaFragment.mainIv.setImageResource(frontIdResource)
                    } else if (document is DrivingLicense) {
                        lanreRaFragment.secondaryActionTv.setText(
                            lanreRaFragment.requireContext().getString(R.string.label_gallery)
                        )
                        lanreRaFragment.secondaryActionIv
                            .setImageResource(R.drawable.ic_gallery)
                        // Only the back side of a driving license gets its own drawable.
                        frontIdResource = if (lanreRaFragment.F0().isFront()) frontIdResource else R.drawable.ic_driving_license_back
                        lanreRaFragment.mainIv.setImageResource(frontIdResource)
                    } else if (document is CustomDoc) {
                        val customDoc: CustomDoc = document
                        // Single-file custom documents drop the camera action, leaving only the
                        // gallery action.
                        if (customDoc.singleFile) {
                            lanreRaFragment.primaryActionLl
                                .setVisibility(View.GONE)
                        }
                        lanreRaFragment.secondaryActionTv.setText(
                            lanreRaFragment.requireContext().getString(R.string.label_gallery)
                        )
                        lanreRaFragment.secondaryActionIv
                            .setImageResource(R.drawable.ic_gallery)
                        lanreRaFragment.photoProgressBar.setVisibility(View.VISIBLE)
                        // The loader is attached as a global layout listener on the image view
                        // rather than run here; showing the back side needs at least two hint
                        // URLs, or the index throws.
                        val mainImage: ImageView = lanreRaFragment.mainIv
                        // Hint images are ordered front side first, then back side.
                        mainImage.viewTreeObserver.addOnGlobalLayoutListener(
                            RemoteImageLoader(
                                mainImage,
                                lanreRaFragment.lifecycleScope,
                                customDoc.hintImageUrls[(if (lanreRaFragment.F0()
                                        .isFront()
                                ) 0 else 1)],
                                HintImageCallback(lanreRaFragment),
                            )
                        )
                    } else {
                        // Any other Document subtype ends collection with this exception, which
                        // propagates out of invoke.
                        throw IllegalArgumentException("Document type not found")
                    }
                }
                // Skip is offered only while y0 holds true.
                lanreRaFragment.skipTv
                    .setVisibility(if (!lanreRaFragment.y0.value) View.GONE else View.VISIBLE)
            } else if (state is VerifyState.Idle) {
                // The raw 8 and 4 are View.GONE and View.INVISIBLE. Single-file custom documents
                // remove the camera action from layout, while the others keep its space but hide
                // it.
                lanreRaFragment.primaryActionLl
                    .setVisibility(if (lanreRaFragment.F0().document is CustomDoc && (lanreRaFragment.F0().document as CustomDoc).singleFile) 8 else 4)
                // Supported devices have the gallery action removed, as in Loading; the rest keep
                // its space while it is hidden.
                lanreRaFragment.secondaryActionLl.setVisibility(
                    if (lanreRaFragment.D0().isSupported) 8 else 4
                )
                // While skip is enabled it turns invisible rather than gone, so the layout does
                // not shift during the busy state.
                lanreRaFragment.skipTv
                    .setVisibility(if (lanreRaFragment.y0.value) View.INVISIBLE else View.GONE)
                lanreRaFragment.progressBar.setVisibility(View.VISIBLE)
            } else if (state is VerifyState.Done) {
                // Done hands control to the fragment's navigator and changes no views here.
                lanreRaFragment.navigator.goNext()
            } else if (state is VerifyState.Failure) {
                Toast.makeText(
                    lanreRaFragment.requireContext(),
                    lanreRaFragment.getString(R.string.label_something_went_wrong),
                    Toast.LENGTH_LONG
                ).show()
                // Writing Loading back into the flow makes this collector receive it next, which
                // rebuilds the capture screen so the user can retry.
                lanreRaFragment.L0.value.state.value = VerifyState.Loading.INSTANCE
            }
        }
    }
}
