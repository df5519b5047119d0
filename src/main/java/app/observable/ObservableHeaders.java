/*
 * Combines Headers with Observable typed to Headers, adding no members.
 */
package app.observable;

import app.observers.Headers;

public interface ObservableHeaders extends Headers, Observable<Headers> {
}
