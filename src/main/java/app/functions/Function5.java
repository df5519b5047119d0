/*
 * Function type whose invoke takes five arguments and returns R.
 */
package app.functions;

import rr.e_2;

public interface Function5<P1, P2, P3, P4, P5, R> extends e_2<R> {
    R invoke(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5);
}
