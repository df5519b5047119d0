package app.injection2;

import android.app.Activity;

public final class ActivityRetainedCBuilder {
    public final ReaderComponent singletonImpl;
    public final SingletonComponent activityRetainedImpl;
    /**
     * Not set by the constructor; it stays null until a caller assigns it.
     */
    public Activity activity;

    public ActivityRetainedCBuilder(ReaderComponent singletonCImpl, SingletonComponent activityRetainedImpl) {
        this.singletonImpl = singletonCImpl;
        this.activityRetainedImpl = activityRetainedImpl;
    }
}
