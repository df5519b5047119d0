/*
 * Function type whose invoke takes three arguments and returns R.
 */
package app.functions;

import rr.e_2;

public interface Function3<P1, P2, P3, R> extends e_2<R> {
    R invoke(P1 p1, P2 p2, P3 p3);
}
