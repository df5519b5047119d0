/*
 * Joins the Tracker, Publisher and Subscriber interfaces into one type.
 */
package app.tealium;

import messaging.Publisher;
import messaging.Subscriber;

import tracking.Tracker;

public interface TealiumAccessor extends Tracker, Publisher, Subscriber {
}
