/*
 * Declares a log sink that has an enabled check, message output with fields, and warn and info
 * levels.
 */
package app.events2;

public interface EventSink {
    boolean isEnabled();

    void logWith(String message, OwnershipListener fields);

    void warn(String message);

    void info(String message);
}
