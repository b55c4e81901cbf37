package al;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.ui.theme.ComposeBridge;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stands for the lifecycle-ktx scope getters that minification merged under al.m_2:
 * ViewModelKt.getViewModelScope (i0) and LifecycleOwnerKt.getLifecycleScope (Z); and Compose's
 * Updater.set (C0, through ComposeBridge: Updater is a value class) and stringResource (L0); and the
 * Compose text Locale's java.util.Locale (P0, from its BCP-47 tag).
 */
public final class m_2 {
    private m_2() {
    }

    public static CoroutineScope i0(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static androidx.lifecycle.LifecycleCoroutineScopeImpl Z(LifecycleOwner owner) {
        return (androidx.lifecycle.LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static <T, V> void C0(Composer composer, V value, Function2<? super T, ? super V, kotlin.Unit> block) {
        ComposeBridge.updaterSet(composer, value, block);
    }

    public static String L0(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static java.util.Locale P0(androidx.compose.ui.text.intl.Locale locale) {
        return java.util.Locale.forLanguageTag(locale.toLanguageTag());
    }

    // A fragment's view lookup, requireView().findViewById
    public static <T extends android.view.View> T S(int id, androidx.fragment.app.Fragment fragment) {
        return fragment.requireView().findViewById(id);
    }

    /** A document id as the analytics events list it (a string template's value). */
    public static String r(Object value) {
        return String.valueOf(value);
    }

    // The module's keyboard helper, hiding the soft keyboard from the view's window
    public static void l0(android.view.View view) {
        android.view.inputmethod.InputMethodManager manager = androidx.core.content.ContextCompat.getSystemService(view.getContext(), android.view.inputmethod.InputMethodManager.class);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
