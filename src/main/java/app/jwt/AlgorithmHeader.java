/*
 * Names an algorithm header that can be copied or validated, validate possibly throwing lq.a_2.
 */
package app.jwt;

public interface AlgorithmHeader {

    String getName();

    AlgorithmHeader validate() throws lq.a_2;

    AlgorithmHeader copy();

}
