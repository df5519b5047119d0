/*
 * Function type taking no arguments; its invoke returns an R.
 */
package app.functions;

import rr.e_2;

public interface Function0<R> extends e_2<R> {
    R invoke();
}
