package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

/**
 * The component that lives as long as an activity's retained state, under the application
 * component. It owns the retained lifecycle that Hilt clears with the activity's view models, and
 * builds the component of each activity instance.
 */
public final class ActivityRetainedComponentImpl extends ActivityComponentBase implements ComponentFactory {
    public final AppComponent singletonComponent;
    public final RetainedLifecycleImpl activityRetainedLifecycle = new RetainedLifecycleImpl();

    public ActivityRetainedComponentImpl(AppComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return activityRetainedLifecycle;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // Called by ActivityComponentManager once per activity instance.
        return new ActivityComponentBuilderImpl(singletonComponent, this);
    }
}
