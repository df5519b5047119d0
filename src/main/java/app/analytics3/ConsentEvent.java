/*
 * Consent-state screen events: each nested subclass of Screen turns one boolean into a fixed name
 * and one of two string values. Both are set once in the constructor and returned by getName and
 * getValue.
 */
package app.analytics3;

import androidx.compose.runtime.internal.StabilityInferred;

import tracking.Screen;

@StabilityInferred(parameters = 1)
public abstract class ConsentEvent extends Screen {

    @StabilityInferred(parameters = 1)
    public static final class LoginStatusEvent extends ConsentEvent {
        public final String name;
        public final String value;

        /**
         * true gives logged_in and false gives logged_out; the name is login_status either way.
         */
        public LoginStatusEvent(boolean loggedIn) {
            name = "login_status";
            value = loggedIn ? "logged_in" : "logged_out";
        }

        @Override
        public String getValue() {
            return value;
        }
        @Override
        public String getName() {
            return name;
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class PushNotificationsEvent extends ConsentEvent {
        public final String name;
        public final String value;

        /**
         * Example: enabled false gives name push_notifications with value disabled.
         */
        public PushNotificationsEvent(boolean enabled) {
            name = "push_notifications";
            value = enabled ? "enabled" : "disabled";
        }


        @Override
        public String getValue() {
            return value;

        }
        @Override
        public String getName() {
            return name;
        }
    }

}
