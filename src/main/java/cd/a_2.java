package cd;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Stands for androidx.fragment's FragmentViewModelLazyKt (the minified build's name): v is
 * createViewModelLazy, a view model created on first use in the given store by the given factory.
 */
public final class a_2 {
    private a_2() {
    }

    @SuppressWarnings("unchecked")
    public static <VM extends ViewModel> ViewModelLazy<VM> v(Fragment fragment, KClass<VM> viewModelClass, Function0<ViewModelStore> storeProducer, Function0<?> factoryProducer) {
        return new ViewModelLazy<>(viewModelClass, storeProducer, (Function0<ViewModelProvider.Factory>) factoryProducer);
    }
}
