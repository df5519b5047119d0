/*
 * Combines Observer2 with Observable typed to Observer2, adding no members.
 */
package app.observable;

import app.observers.Observer2;

public interface ObservableValues extends Observer2, Observable<Observer2> {
}
