/*
 * Starts a document upload as soon as the view model is built and keeps a UiState in a state flow.
 * The constructor picks the custom-document or the standard upload coroutine from the runtime type
 * of the step's document. It passes itself to that coroutine, which can then reach kitHolder and
 * _uiState. UiState has three cases defined here: the Idle and Completed singletons and an Error
 * carrying an ApiError.
 */
package app.document;

import androidx.lifecycle.ViewModel;

import app.api.ApiError;
import app.common.ViewBindings;
import app.coroutines.CoroutineDispatchers;
import app.lifecycle.ScopeUtils;
import app.flow.FlowController;
import app.verification.CustomDoc;
import app.verification.DocPageStep;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class DocPageViewModel extends ViewModel {

    /**
     * Set to Idle before either upload is launched.
     */
    public final MutableStateFlow _uiState;
    public final RequestKitHolder kitHolder;

    public DocPageViewModel(FlowController requestKit, DocPageStep<?> docPageStep) {
        super();
        // Both arguments are checked first, so a null one fails before any upload starts.
        Intrinsics.checkNotNullParameter(requestKit, "requestKit");
        Intrinsics.checkNotNullParameter(docPageStep, "docPageStep");
        this.kitHolder = new RequestKitHolder(requestKit);
        UiState.Idle idle = UiState.Idle.INSTANCE;
        this._uiState = androidx.emoji2.text.b_2.f(idle);
        // Only the runtime type of the step's document chooses the path: a CustomDoc goes to
        // uploadCustomDocument, and any other document goes to uploadDocument.
        if (docPageStep.docPage.document instanceof CustomDoc) {
            this._uiState.setValue(idle);
            // Launched on the background dispatcher in the view model's scope. The constructor
            // returns without waiting for the upload.
            ViewBindings.launch(ScopeUtils.viewModelScope(this), CoroutineDispatchers.background, 0, (scope, continuation) -> UploadCustomDocumentCoroutineKt.uploadCustomDocument(this, docPageStep, (kotlin.coroutines.Continuation) continuation), 2);
        } else {
            this._uiState.setValue(idle);
            ViewBindings.launch(ScopeUtils.viewModelScope(this), CoroutineDispatchers.background, 0, (scope, continuation) -> UploadDocumentCoroutineKt.uploadDocument(this, docPageStep, (kotlin.coroutines.Continuation) continuation), 2);
        }

    }


    public abstract static class UiState {

        public static final class Idle extends UiState {
            public static final UiState.Idle INSTANCE = new UiState.Idle();
        }

        public static final class Completed extends UiState {
            public static final UiState.Completed INSTANCE = new UiState.Completed();
        }

        public static final class Error extends UiState {
            public final ApiError error;

            public Error(ApiError error) {
                Intrinsics.checkNotNullParameter(error, "error");
                this.error = error;
            }

            @Override
            public final String toString() {
                return android.support.v4.media.c_2.o("Error(error=").append(this.error).append(")").toString();
            }

            @Override
            public final int hashCode() {
                int hash;
                ApiError currentError = this.error;
                if (currentError != null) {
                    hash = currentError.hashCode();
                } else {
                    hash = 0;
                }

                return hash;
            }

            @Override
            public final boolean equals(Object other) {
                boolean result = true;
                if (this != other) {
                    if (other instanceof UiState.Error) {
                        UiState.Error otherError = (UiState.Error)other;
                        if (Intrinsics.areEqual(this.error, otherError.error)) {
                            return result;
                        }
                    }

                    result = false;
                }

                return result;
            }
        }
    }
}
