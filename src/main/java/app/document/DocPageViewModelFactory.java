package app.document;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.flow.FlowController;
import app.verification.DocPageStep;

/** Builds the upload screen's DocPageViewModel for its page, with the verification's request kit. */
public final class DocPageViewModelFactory implements ViewModelProvider.Factory {
    public final FlowController requestKit;
    public final DocPageStep<?> docPageStep;

    public DocPageViewModelFactory(FlowController requestKit, DocPageStep<?> docPageStep) {
        this.requestKit = requestKit;
        this.docPageStep = docPageStep;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new DocPageViewModel(requestKit, docPageStep);
    }
}
