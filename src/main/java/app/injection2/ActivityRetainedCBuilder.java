/*
 * Collects the Activity for one ActivityComponent and builds it with a new BaseReaderModule,
 * reusing the reader and retained components this builder was made with.
 */
package app.injection2;

import android.app.Activity;

import com.calnovo.sdk.reader.di.BaseReaderModule;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Builds the component of one activity; ActivityComponentManager calls activity(...) and then
 * build().
 */
public final class ActivityRetainedCBuilder implements ActivityComponentBuilder {
    public final ReaderComponent singletonImpl;
    public final SingletonComponent activityRetainedImpl;
    /**
     * Not set by the constructor; build() needs it assigned through activity(...).
     */
    public Activity activity;

    public ActivityRetainedCBuilder(ReaderComponent singletonCImpl, SingletonComponent activityRetainedImpl) {
        this.singletonImpl = singletonCImpl;
        this.activityRetainedImpl = activityRetainedImpl;
    }

    @Override
    public ActivityRetainedCBuilder activity(Activity activity) {
        // A null activity throws here, so this method never sets the field to null.
        this.activity = dagger.internal.Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public ActivityComponent build() {
        // Throws IllegalStateException if activity(...) was never called.
        dagger.internal.Preconditions.checkBuilderRequirement(activity, Activity.class);
        // Each build returns a new component with a new module.
        return new ActivityComponent(singletonImpl, activityRetainedImpl, new BaseReaderModule(), activity);
    }
}
