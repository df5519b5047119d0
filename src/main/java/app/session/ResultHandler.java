/*
 * Pairs an integer event stream with a setter that takes a status code.
 */
package app.session;

import events.LiveEvent;

public interface ResultHandler {
  LiveEvent<Integer> getEvents();

  void setStatusCode(int statusCode);
}
