/*
 * Base for the application-level component, as its interfaces show. It carries
 * ApplicationInjector, the receiver injectors and registry, the fragment context-fix flags and the
 * builder entry point for activity-retained components, and it declares no members.
 */
package app.di;

import app.receiver.SimStateReceiverInjector;
import app.location.device.ReceiverBase;

import app.contextfix.FragmentContextFixHelper;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

import receiver.ReceiverRegistry;

public abstract class ViewComponentBase implements ApplicationInjector,  SimStateReceiverInjector,  ReceiverBase,  ReceiverRegistry,  FragmentContextFixHelper.FragmentContextFixFlags,  HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,  GeneratedComponent  {
}
