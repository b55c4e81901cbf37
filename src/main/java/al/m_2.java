package al;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stands for the lifecycle-ktx scope getters that minification merged under al.m_2:
 * ViewModelKt.getViewModelScope (i0) and LifecycleOwnerKt.getLifecycleScope (Z).
 */
public final class m_2 {
    private m_2() {
    }

    public static CoroutineScope i0(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static LifecycleCoroutineScope Z(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
