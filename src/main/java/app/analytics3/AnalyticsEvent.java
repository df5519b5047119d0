/*
 * Defines the analytics events for the login and signup flows and a few others, each a nested
 * subclass of Session whose getName returns a fixed snake-case event name. Events that carry no
 * data expose one shared instance. LoginFailedEvent and BrandPreferenceEvent are built per use and
 * return a string map from getProperties. Any of these objects can be passed wherever a Session is
 * expected.
 */
package app.analytics3;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.analytics.Session;

import kotlin.Pair;
import kotlin.collections.MapsKt;


@StabilityInferred(parameters = 1)
public abstract class AnalyticsEvent extends Session {

    // Login flow
    @StabilityInferred(parameters = 1)
    public static final class LoginStartEvent extends AnalyticsEvent {
        /**
         * Shared singleton: the class declares no instance fields, so one object can serve every
         * log call.
         */
        public static final LoginStartEvent instance = new LoginStartEvent();

        @Override
        public String getName() {
            return "login_start";
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class LoginCompleteEvent extends AnalyticsEvent {
        public static final LoginCompleteEvent instance = new LoginCompleteEvent();

        @Override
        public String getName() {
            return "login_complete";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class LoginFailedEvent extends AnalyticsEvent {
        /**
         * A single-entry map built in the constructor; the message goes in as given, because no
         * filter is applied here.
         */
        public final Map<String, String> properties;

        public LoginFailedEvent(
                String errorMessage) {
            properties = MapsKt.mapOf(new Pair<>("error_message", errorMessage));
        }

        @Override
        public String getName() {
            return "login_failed";
        }

        @Override
        public Map<String, String> getProperties() {
            return properties;
        }
    }

    // Signup flow
    @StabilityInferred(parameters = 1)
    public static final class SignupStartedEvent extends AnalyticsEvent {
        public static final SignupStartedEvent instance = new SignupStartedEvent();

        @Override
        public String getName() {
            return "signup_started";
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class SignupCompleteEvent extends AnalyticsEvent {
        public static final SignupCompleteEvent instance = new SignupCompleteEvent();

        @Override
        public String getName() {
            return "signup_complete";
        }
    }

    // Other
    @StabilityInferred(parameters = 1)
    public static final class PasswordRecoveredEvent extends AnalyticsEvent {
        /**
         * The static block below assigns this after instance is built, but getName reads it at
         * call time, so callers see the assigned name.
         */
        public static final String eventName;
        public static final PasswordRecoveredEvent instance = new PasswordRecoveredEvent();

        @Override
        public String getName() {
            return eventName;
        }

        static {
            eventName = "password_recovered";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class BrandPreferenceEvent extends AnalyticsEvent {
        public final LinkedHashMap<String, String> properties;

        /**
         * Either list may be null; a null list leaves its key out of the map rather than storing a
         * null value.
         */
        public BrandPreferenceEvent(boolean skip, ArrayList<String> brands, ArrayList<String> brandIds) {
            // The skip flag picks one of two fixed action strings, so the action_type entry is
            // never null.
            final String action = skip ? "skip" : "save";
            Pair[] pairs = new Pair[4];
            pairs[0] = new Pair<>("action_type", action);
            // ArrayList.toString gives the bracketed, comma-separated form, for example [A, B].
            pairs[1] = new Pair<>("brands", brands != null ? brands.toString() : null);
            pairs[2] = new Pair<>("brands_ids", brandIds != null ? brandIds.toString() : null);
            pairs[3] = new Pair<>("menu_page", "onboarding");
            // Kotlin mapOf keeps pair order, so the filtered copy keeps the surviving keys in the
            // order action_type, brands, brands_ids, menu_page.
            Map<String, String> all = MapsKt.mapOf(pairs);
            // Keep only the entries that have a value
            LinkedHashMap<String, String> filtered = new LinkedHashMap<>();
            // Example: skip true, brands null, brandIds [7] gives {action_type=skip,
            // brands_ids=[7], menu_page=onboarding}.
            for (Map.Entry<String, String> entry : all.entrySet()) {
                if (entry.getValue() != null) {
                    filtered.put(entry.getKey(), entry.getValue());
                }
            }
            // getProperties hands out this same map object, not a copy.
            properties = filtered;
        }

        @Override
        public String getName() {
            return "brand_preference";
        }

        @Override
        public Map<String, String> getProperties() {
            return properties;
        }
    }

}
