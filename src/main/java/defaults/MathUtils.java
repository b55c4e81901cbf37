package defaults;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stands for the helpers that minification merged under this name in the verification module:
 * the lifecycle-ktx scope getters of a screen and of a view model; the flow's document groups and name.
 */
public final class MathUtils {
    private MathUtils() {
    }

    public static LifecycleCoroutineScopeImpl getLifecycleScope(LifecycleOwner owner) {
        return (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static CoroutineScope getViewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** The flow's document steps, each as the group of documents it accepts (helpers.documentGroups). */
    public static java.util.ArrayList<java.util.List<app.verification.Document>> getDocumentGroups(app.verification.VerificationFlow flow) {
        return new java.util.ArrayList<>(helpers.FlowDescriptionsKt.documentGroups(flow));
    }

    /** The flow's name, as the analytics report it (helpers.flowDescription). */
    public static String getFlowName(app.verification.VerificationFlow flow) {
        return helpers.FlowDescriptionsKt.flowDescription(flow);
    }

    /** The owner's lifecycle scope, as the document upload screen names it. */
    public static LifecycleCoroutineScopeImpl lifecycleScope(LifecycleOwner owner) {
        return getLifecycleScope(owner);
    }

    /** A view of the screen's layout by id (requireView().findViewById, kotlinx.android.synthetic's lookup). */
    public static <T extends android.view.View> T findView(int id, androidx.fragment.app.Fragment fragment) {
        return fragment.requireView().findViewById(id);
    }
}
