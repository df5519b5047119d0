/*
 * Abstract Session subtype for tracking events whose nested subclasses supply their event name
 * through getName; ClickedCta is a stateless shared instance that always reports clicked_CTA.
 */
package app.analytics5;

import androidx.compose.runtime.internal.StabilityInferred;

import app.analytics.Session;

@StabilityInferred(parameters = 1)
public abstract class TrackingEvent extends Session {

    @StabilityInferred(parameters = 1)
    public static final class ClickedCta extends TrackingEvent {
        public static final ClickedCta INSTANCE = new ClickedCta();
        public static final String NAME = "clicked_CTA";

        @Override
        public final String getName() {
            return NAME;
        }
    }
}
