package app.observable;

import app.observers.Tokens;

/**
 * Observable form of {@link Tokens}
 */
public interface ObservableTokens extends Tokens, Observable<Tokens> {
}
