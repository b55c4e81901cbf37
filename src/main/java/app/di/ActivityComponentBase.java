/*
 * Base for the activity-retained component. It declares no members and only combines the
 * retained-component marker, the builder entry point for activity components and the
 * retained-lifecycle entry point.
 */
package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ActivityComponentBase implements ActivityRetainedComponent,  ActivityComponentManager.ActivityComponentBuilderEntryPoint,  HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,  GeneratedComponent  {
}
