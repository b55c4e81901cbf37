package app.document

import al.i_2
import app.api.ApiError
import app.verification.DocPage
import app.verification.DocPageStep
import app.verification.ErrorCode
import androidx.fragment.app.w_2

// The names DocumentUploadObserver reads the upload screen's page, view model and errors under.

/** The page of the upload screen's page step (its lazily read ARG_DOC_PAGE_STEP). */
internal val i_2<*>.docPage: DocPage<*> get() = (value as DocPageStep<*>).docPage

/** The document group of the upload screen's page step. */
internal val i_2<*>.group: Int get() = (value as DocPageStep<*>).group

/** The page view model's upload state. */
internal val DocPageViewModel.uiState get() = _uiState

/** Why the service refused the upload: its error code. */
internal val ApiError.reason: ErrorCode get() = code

/** The upload event, with its arguments named as the observer gives them (the Java constructor's order). */
internal fun DocumentUploadEvent(docPage: DocPage<*>, state: w_2, group: Int): app.events.DocumentUploadEvent =
    app.events.DocumentUploadEvent(docPage, state, group)

/** The error code's key, as the error screen and the failure event take it. */
internal val ErrorCode.id: String get() = key
