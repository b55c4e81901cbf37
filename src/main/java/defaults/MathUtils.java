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

    /** The pass-code view's look when no XML attributes are given: 4 digit boxes. */
    public static com.obtafen.mati_sdk.widgets.PassCodeView.Style defaultStyle(android.content.Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        int line = m3.a_2.b(context, com.solvevex.macropay.R.color.matiViewElement);
        return new com.obtafen.mati_sdk.widgets.PassCodeView.Style(4, Math.round(12 * density), new camera.ui.SymbolView.SymbolStyle(
                Math.round(48 * density), Math.round(56 * density), android.graphics.Color.WHITE, line, Math.round(2 * density),
                8 * density, line, Math.round(24 * density), 0));
    }

    /** The number of digits the pass-code view takes. */
    public static int getCodeLength(com.obtafen.mati_sdk.widgets.PassCodeView view) {
        return view.getStyle$mati_sdk_productionRelease().codeLength;
    }

    /** The digit boxes' text colour (every other part of the symbol style kept). */
    public static void applyTextColor(com.obtafen.mati_sdk.widgets.PassCodeView view, int color) {
        com.obtafen.mati_sdk.widgets.PassCodeView.Style style = view.getStyle$mati_sdk_productionRelease();
        view.setStyle$mati_sdk_productionRelease(com.obtafen.mati_sdk.widgets.PassCodeView.Style.withSymbolViewStyle(style,
                camera.ui.SymbolView.SymbolStyle.copy(style.symbolViewStyle, 0, color, 0x1BF)));
    }

    /** The digit boxes' border colour (every other part of the symbol style kept). */
    public static void applyLineColor(com.obtafen.mati_sdk.widgets.PassCodeView view, int color) {
        com.obtafen.mati_sdk.widgets.PassCodeView.Style style = view.getStyle$mati_sdk_productionRelease();
        view.setStyle$mati_sdk_productionRelease(com.obtafen.mati_sdk.widgets.PassCodeView.Style.withSymbolViewStyle(style,
                camera.ui.SymbolView.SymbolStyle.copy(style.symbolViewStyle, color, 0, 0x1F7)));
    }

    /** Shows the soft keyboard for view. */
    public static void showKeyboard(android.view.View view) {
        ((android.view.inputmethod.InputMethodManager) view.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
    }

    /** Hides the soft keyboard of view's window. */
    public static void hideKeyboard(android.view.View view) {
        ((android.view.inputmethod.InputMethodManager) view.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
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
