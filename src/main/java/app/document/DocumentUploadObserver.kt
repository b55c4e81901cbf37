/*
 * Collects the upload states of the fragment's view model and turns each one into an analytics
 * event followed by navigation. When a page completes, it logs a processed event. It then either
 * opens the back-side hint for a two-page document whose first page just finished, or advances the
 * flow. On an error, it logs a failed event with the page's retry count, raises that count in the
 * fragment's arguments, goes back and opens a processing-error screen chosen by the reason id. Any
 * other state is ignored.
 */
package app.document

import analytics.trackEvent
import app.events.DocumentUploadEvent
import app.events.UploadFailedState
import app.events.UploadProcessedState
import com.obtafen.mati_sdk.ui.doc_hint.LanreRaFragment
import com.obtafen.mati_sdk.ui.document.DocumentUploadFragment
import com.obtafen.mati_sdk.ui.media.MediaProcessingErrorFragment
import app.verification.DocPage
import kotlinx.coroutines.flow.collect

/**
 * Holds only the fragment; the view model, page step, arguments and navigation are all read
 * through it again on every emission.
 */
internal class DocumentUploadObserver(
    private val fragment: DocumentUploadFragment
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As the screen launches it (the continuation slot of the compiled lambda, unused). */
    constructor(fragment: DocumentUploadFragment, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(fragment)

    /**
     * The scope passed in is not used; collection runs in whichever coroutine calls invoke and
     * lasts as long as the flow keeps emitting.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = observe()

    suspend fun observe() {
        fragment.viewModel.value.uiState.collect { state ->
            when (state) {
                is DocPageViewModel.UiState.Completed -> {
                    trackEvent(
                        DocumentUploadEvent(
                            docPage = fragment.docPageStep.docPage,
                            state = UploadProcessedState(),
                            group = fragment.docPageStep.group
                        )
                    )

                    val page = fragment.docPageStep.docPage

                    // Finishing the first page of a two-page document opens the hint for the page
                    // numbered one higher; finishing any other page, or a single-page document,
                    // advances.
                    if (page.document.isTwoPage() && page.isFirstPage()) {
                        pushBackSideInstructions(page)
                    } else {
                        fragment.navigation.advance()
                    }
                }

                is DocPageViewModel.UiState.Error -> {
                    // The error screen is picked from the same reason id that is logged as the
                    // error code below.
                    val action =
                        MediaProcessingErrorFragment.ProcessingErrorNavigationFactory.create(state.error.reason.id)
                    val errorCode = state.error.reason.id

                    // The count is read before the increment below, so the first failure logs 0
                    // and stores 1, and the second logs 1 and stores 2.
                    trackEvent(
                        DocumentUploadEvent(
                            docPage = fragment.docPageStep.docPage,
                            state = UploadFailedState(
                                fragment.requireArguments().getInt("ARG_RETRY_COUNT", 0),
                                errorCode,
                                null
                            ),
                            group = fragment.docPageStep.group
                        )
                    )

                    // Count this failure towards the retries of the page
                    fragment.requireArguments().putInt("ARG_RETRY_COUNT", (fragment.requireArguments().getInt("ARG_RETRY_COUNT", 0) + 1))

                    // Back navigation runs before the error destination is opened, so the error
                    // screen is reached from the screen beneath this one.
                    fragment.navigation.goBack()
                    fragment.navigation.navigate(action)
                }

                else -> Unit
            }
        }
    }

    /**
     * Targets the next page of the same document, keeps the step's group and passes false as the
     * last flag.
     */
    private fun pushBackSideInstructions(page: DocPage<*>) {
        fragment.navigation.navigate(
            LanreRaFragment.Directions.buildNavigationAction(
                DocPage(page.document, page.page.inc()),
                fragment.docPageStep.group,
                false
            )
        )
    }
}
