/*
 * Acts as the activity-retained component for reader activities. It hands out an
 * ActivityRetainedCBuilder for each activity and one retained lifecycle, created on the first
 * request and then shared.
 */
package app.injection2;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

public final class SingletonComponent extends ActivityComponentBase {
    public final SingletonComponent self = this;
    /**
     * Passed to every activity builder, so each activity component reaches the same app-wide
     * providers.
     */
    public final ReaderComponent singletonImpl;
    public final Provider<ActivityRetainedLifecycle> lazyNavigatorProvider;

    public SingletonComponent(ReaderComponent singletonCImpl) {
        this.singletonImpl = singletonCImpl;
        // DoubleCheck makes getActivityRetainedLifecycle() return one shared lifecycle per
        // SingletonComponent.
        this.lazyNavigatorProvider = DoubleCheck.provider(new SingletonProvider<>());
    }

    @Override
    public final ActivityRetainedCBuilder activityComponentBuilder() {
        // A new builder on every call, carrying this component, through self, as the retained
        // parent.
        return new ActivityRetainedCBuilder(this.singletonImpl, this.self);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return this.lazyNavigatorProvider.get();
    }

    public static final class SingletonProvider<T> implements Provider<T> {
        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            // A new lifecycle on every call; the caching comes from the DoubleCheck wrapper.
            return (T) new RetainedLifecycleImpl();
        }
    }
}
