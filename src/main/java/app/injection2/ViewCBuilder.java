/*
 * Produces a new SingletonComponent over the reader component once a SavedStateHandleHolder has
 * been set.
 */
package app.injection2;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Builds the activity-retained component from the reader component; ActivityRetainedComponentManager
 * calls savedStateHandleHolder(...) and then build().
 */
public final class ViewCBuilder implements ActivityRetainedComponentBuilder {
    public final ReaderComponent singletonImpl;
    public SavedStateHandleHolder savedStateHandleHolder;

    public ViewCBuilder(ReaderComponent singletonCImpl) {
        this.singletonImpl = singletonCImpl;
    }

    @Override
    public ViewCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
        // A null holder throws here and leaves the field unchanged.
        this.savedStateHandleHolder = dagger.internal.Preconditions.checkNotNull(savedStateHandleHolder);
        return this;
    }

    @Override
    public SingletonComponent build() {
        // Throws IllegalStateException when savedStateHandleHolder(...) was never called. Each
        // successful build returns a new SingletonComponent, and so a new retained lifecycle.
        dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
        return new SingletonComponent(singletonImpl);
    }
}
