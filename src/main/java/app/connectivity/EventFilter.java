/*
 * Filter that accepts or rejects each event and reports whether it is ready.
 */
package app.connectivity;

import events.Event;

import filters.Filter;

public interface EventFilter extends Filter {
    boolean accepts(Event event);

    boolean isReady();
}
