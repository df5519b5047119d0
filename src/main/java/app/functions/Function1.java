/*
 * Function type whose invoke takes one argument and returns R.
 */
package app.functions;

import rr.e_2;

public interface Function1<P1, R> extends e_2<R> {
    R invoke(P1 p1);
}
