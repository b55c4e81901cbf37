package app.di;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Base type of ViewModelFactory. It adds the two listed interfaces and no members.
 */
public abstract class ComponentBaseSupport implements HiltViewModelFactory.ViewModelFactoriesEntryPoint,  GeneratedComponent  {
}
