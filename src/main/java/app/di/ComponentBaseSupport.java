package app.di;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Base type of ViewModelFactory (the view-model component). It adds the listed interfaces and no
 * members.
 */
public abstract class ComponentBaseSupport implements ViewModelComponent,  HiltViewModelFactory.ViewModelFactoriesEntryPoint,  GeneratedComponent  {
}
