/*
 * Defines screen events that are also navigation destinations. Each of the four subtypes has no
 * fields and offers one shared static instance for callers to reuse.
 */
package app.events4;

import androidx.compose.runtime.internal.StabilityInferred;

import navigation.NavDestination;

@StabilityInferred(parameters = 1)
public abstract class ScreenEvent implements NavDestination {

    @StabilityInferred(parameters = 1)
    public static final class LoadingEvent extends ScreenEvent {
        /**
         * Constructors are not private and equals comes from Object. A separately built
         * LoadingEvent is therefore not equal to this instance.
         */
        public static final LoadingEvent instance = new LoadingEvent();
    }

    @StabilityInferred(parameters = 1)
    public static final class IdleEvent extends ScreenEvent {
        public static final IdleEvent instance = new IdleEvent();
    }

    @StabilityInferred(parameters = 1)
    public static final class DismissedEvent extends ScreenEvent {
        public static final DismissedEvent instance = new DismissedEvent();
    }

    @StabilityInferred(parameters = 1)
    public static final class RetryEvent extends ScreenEvent {
        public static final RetryEvent instance = new RetryEvent();
    }
}
