/*
 * Base for the fragment-level component. It adds the fragment view-model factory entry point to
 * the app's fragment injectors and listeners, and declares no members itself.
 */
package app.di;

import login2.LoginFragmentInjector;

import home.HomeFragmentCallback;
import home.OnDataUpdatedListener;
import home.OnJuegosLoadedListener;

import paymentmethods.ui.FragmentInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public abstract class FragmentComponentBase implements LoginFragmentInjector,  HomeFragmentCallback,  OnJuegosLoadedListener,  OnDataUpdatedListener,  FragmentInjector,  DefaultViewModelFactories.FragmentEntryPoint,  GeneratedComponent  {
}
