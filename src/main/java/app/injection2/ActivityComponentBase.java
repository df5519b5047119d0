package app.injection2;

import generated.GeneratedComponent;

import retained.ActivityRetainedComponent;

/**
 * Abstract; SingletonComponent supplies the a() and b() methods these interfaces require.
 */
public abstract class ActivityComponentBase implements ActivityRetainedComponent, dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c.c_2, GeneratedComponent {
}
