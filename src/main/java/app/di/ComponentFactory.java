package app.di;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Builds the components under a scope: the activity-retained component
 * (ActivityRetainedComponentImpl) builds the component of each activity instance.
 */
public interface ComponentFactory extends ActivityComponentManager.ActivityComponentBuilderEntryPoint {
}
