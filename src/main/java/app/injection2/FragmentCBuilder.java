package app.injection2;

import androidx.fragment.app.Fragment;

/**
 * Carries the three parent components a fragment component is built from.
 */
public final class FragmentCBuilder {
    public final ReaderComponent singletonImpl;
    public final SingletonComponent activityImpl;
    public final ActivityComponent fragmentCImpl;
    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public Fragment fragment;

    public FragmentCBuilder(ReaderComponent singletonCImpl, SingletonComponent activityRetainedImpl, ActivityComponent activityCImpl) {
        this.singletonImpl = singletonCImpl;
        this.activityImpl = activityRetainedImpl;
        this.fragmentCImpl = activityCImpl;
    }
}
