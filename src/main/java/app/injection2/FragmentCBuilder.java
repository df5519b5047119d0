package app.injection2;

import androidx.fragment.app.Fragment;

import com.calnovo.sdk.story.di.StoryModule;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Carries the three parent components a fragment component is built from;
 * FragmentComponentManager calls fragment(...) and then build().
 */
public final class FragmentCBuilder implements FragmentComponentBuilder {
    public final ReaderComponent singletonImpl;
    public final SingletonComponent activityImpl;
    public final ActivityComponent fragmentCImpl;
    /**
     * Not set by the constructor; build() needs it assigned through fragment(...).
     */
    public Fragment fragment;

    public FragmentCBuilder(ReaderComponent singletonCImpl, SingletonComponent activityRetainedImpl, ActivityComponent activityCImpl) {
        this.singletonImpl = singletonCImpl;
        this.activityImpl = activityRetainedImpl;
        this.fragmentCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
        this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
        return this;
    }

    @Override
    public FragmentComponent build() {
        dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        return new FragmentComponent(singletonImpl, activityImpl, fragmentCImpl, new StoryModule(), fragment);
    }
}
