/*
 * Function type whose invoke takes two arguments and returns R.
 */
package app.functions;

import rr.e_2;

public interface Function2<P1, P2, R> extends e_2<R> {
    R invoke(P1 p1, P2 p2);
}
